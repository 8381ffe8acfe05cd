/*
 * Holds the fleet filter screen state: the car categories, the price bounds, the out-of-stock
 * filter and the saved FleetFiltrationData. applyFiltrationData copies the saved category ids onto
 * the category list as selections.
 */
package com.cymera.carsapp.viewModel

import android.app.Application
import com.cymera.carsapp.entity.model.FleetFiltrationData
import com.cymera.carsapp.entity.response.booking.Amount
import com.cymera.carsapp.entity.response.booking.CarCategory
import com.cymera.carsapp.entity.response.booking.OutOfStockCarsFilter

class FilterViewModel(application: Application) : BaseViewModel(application) {


    var categories: ArrayList<CarCategory>? = null
    var minPrice: Amount? = null
    var maxPrice: Amount? = null
    var fleetFiltrationData : FleetFiltrationData? = null
    var outOfStockCarsFilter: OutOfStockCarsFilter? = null

    /**
     * Only sets selected to true and never clears it. Categories must be assigned before this
     * call, or nothing gets marked.
     */
    fun applyFiltrationData(){
        if (fleetFiltrationData != null){
            fleetFiltrationData?.categories?.let {categoriesIds ->
                categories?.let { categories ->
                    categories.forEach { carCategory ->
                        if (categoriesIds.contains(carCategory.id))
                            carCategory.selected = true
                    }
                }
            }
        }
    }

    /**
     * Creates FleetFiltrationData when it is missing, so the out-of-stock toggle is kept even
     * before any other filter has been saved.
     */
    fun setOutOfStockFilter(isChecked: Boolean) {
        if (fleetFiltrationData == null)
            fleetFiltrationData = FleetFiltrationData()
        fleetFiltrationData?.isOutOfStockFilterSelected = isChecked

    }
}
