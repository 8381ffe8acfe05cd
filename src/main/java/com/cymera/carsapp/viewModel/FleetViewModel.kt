/*
 * Holds the car list for a fleet screen and derives the list that is shown from it. prepareFleet
 * stores the cars in allCars and filteredCars, which then point to the same list, so the pinning
 * step also reorders allCars. The booked car is then pinned, categories and price bounds are
 * derived, and the out-of-stock choice is applied. applyFilter rebuilds filteredCars from allCars
 * by category, then narrows it by price and stock, and the sort methods reorder whatever results.
 * Booking inputs come from the shared BookingCycleModel and channel settings from
 * DataSessionManager.
 */
package com.cymera.carsapp.viewModel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.cymera.carsapp.entity.model.BookingCycleModel
import com.cymera.carsapp.entity.model.FleetFiltrationData
import com.cymera.carsapp.entity.response.booking.Amount
import com.cymera.carsapp.entity.response.booking.AvailableCars
import com.cymera.carsapp.entity.response.booking.AvailableCarsResponse
import com.cymera.carsapp.entity.response.booking.CarCategory
import com.cymera.carsapp.entity.response.booking.CarModel
import com.cymera.carsapp.entity.response.booking.ChannelConfiguration
import com.cymera.carsapp.network.networkCall.ServerCallBack
import com.cymera.carsapp.repository.BookingRepo
import com.cymera.carsapp.util.DataSessionManager
import com.cymera.carsapp.util.DateUtil
import com.cymera.carsapp.util.YeloEnums

class FleetViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Supplies the server's default out-of-stock choice when fleetFiltrationData has none.
     */
    var availableCars: AvailableCars? = null
    var allCars: ArrayList<CarModel>? = null
    var filteredCars: ArrayList<CarModel>? = null
    var defaultBookingChannel: ChannelConfiguration? = null
    var allCategories: ArrayList<CarCategory>? = null
    /**
     * The user's filter choices; while null, applyFilter changes nothing through category or
     * price.
     */
    var fleetFiltrationData: FleetFiltrationData? = null
    /**
     * Set by preparePrices from the list as it stands after pinning, before any stock filtering.
     */
    var minPrice: Amount? = null
    var maxPrice: Amount? = null
    /**
     * Records the last direction asked for; the list is reordered only inside the sort methods.
     */
    var sortType: YeloEnums.SortType = YeloEnums.SortType.ASC
    /**
     * Starts true and changes only when BookingCycleModel holds a fleet-selected model.
     */
    var isMoreFleetSelectedCarModelAvailable: MutableLiveData<Boolean> = MutableLiveData(true)


    fun setDefaultChannel() {
        defaultBookingChannel = DataSessionManager.getDefaultChannelConfiguration()
    }

    /**
     * A null id or an unknown channel counts as the default, because a failed lookup falls through
     * to true.
     */
    fun isDefaultChannel(bookingChannelId: String?): Boolean {
        return DataSessionManager.getChannelConfigurationById(bookingChannelId)?.isDefaultChannel
            ?: true
    }

    /**
     * The pickup branch's channel wins; the fallback stays null until setDefaultChannel has run.
     */
    fun getChannelConfiguration(): ChannelConfiguration? {
        return DataSessionManager.getChannelConfigurationById(BookingCycleModel.pickupBranch?.bookingChannelId)
            ?: defaultBookingChannel
    }


    /**
     * Builds a new list, so filteredCars no longer shares storage with allCars; a car with a null
     * price sorts before every priced car.
     */
    fun sortAscending() {
        sortType = YeloEnums.SortType.ASC
        filteredCars?.let {
            filteredCars = ArrayList<CarModel>().apply {
                addAll(it.sortedBy { car -> car.totalCostWithoutPayNowDiscount?.valueInBookingCurrency })
            }
        }
    }

    /**
     * Cars with a null price end up last here.
     */
    fun sortDescending() {
        sortType = YeloEnums.SortType.DESC
        filteredCars?.let {
            filteredCars = ArrayList<CarModel>().apply {
                addAll(it.sortedByDescending { car -> car.totalCostWithoutPayNowDiscount?.valueInBookingCurrency })
            }
        }
    }

    /**
     * A missing branch, date or booking id is sent as an empty string, and the country falls back
     * to getDefaultCountry.
     */
    fun getAvailableCars(): MutableLiveData<ServerCallBack<AvailableCarsResponse>> {
        return BookingRepo.getAvailableCars(
            pickupBranchId = (BookingCycleModel.pickupBranch?.id ?: ""),
            dropOffBranchId = BookingCycleModel.dropOffBranch?.id ?: "",
            pickUpDate = getPickUpDate(),
            dropOffDate = getDropOff(),
            bookingChannelId = getBookingChannelId(),
            bookingKey = BookingCycleModel.bookingId ?: "",
            countryCode = (BookingCycleModel.pickupBranch?.countryCode ?: getDefaultCountry())
        )
    }

    /**
     * Looks up the country by networkCountryCode, passes its id as text to getOperatingCountry and
     * returns that result's id as text, or null when there is none.
     */
    private fun getDefaultCountry():String?{
        return getOperatingCountry(DataSessionManager.getCountryByCountryShortName(
            networkCountryCode)?.id.toString())?.id?.toString()
    }

    /**
     * Returns an empty string when no pickup date is set.
     */
    private fun getPickUpDate(): String {
        return if (BookingCycleModel.pickUpDate != null)
            DateUtil.getDateFromServerFormat(BookingCycleModel.pickUpDate)
        else
            ""
    }

    private fun getDropOff(): String {
        return if (BookingCycleModel.dropOffDate != null)
            DateUtil.getDateFromServerFormat(BookingCycleModel.dropOffDate)
        else
            ""
    }

    /**
     * Once a pickup branch exists its channel id is used even if it is null; the default channel
     * is used only when there is no branch.
     */
    private fun getBookingChannelId(): String? {
        return if (BookingCycleModel.pickupBranch != null)
            BookingCycleModel.pickupBranch?.bookingChannelId
        else
            DataSessionManager.getDefaultChannelConfiguration()?.bookingChannelId
    }

    /**
     * Order matters: pinning runs before the price bounds are taken, so the bounds include
     * unavailable cars, and the selection check runs last on the stock-filtered list.
     */
    fun prepareFleet(carsModels: ArrayList<CarModel>?) {
        allCars = carsModels
        filteredCars = carsModels
        checkForManageCycle()
        prepareCategories()
        preparePrices()
        checkOutOfStockFilter()
        checkFleetSelectCarModel()
    }

    /**
     * A car matches when its bookingKey equals modelId, its modelYear matches and it is available;
     * if nothing matches, the LiveData becomes false.
     */
    private fun checkFleetSelectCarModel() {
        val fleetSelectedCarModel = BookingCycleModel.fleetSelectedCarModel
        if (fleetSelectedCarModel != null) {
            var isAvailableToSelect = false
            filteredCars?.let {
                for (carModel in it) {
                    if (carModel.bookingKey == fleetSelectedCarModel.modelId && carModel.modelYear == fleetSelectedCarModel.modelYear && carModel.isAvailable == true) {
                        isAvailableToSelect = true
                        break
                    }
                }
            }
            isMoreFleetSelectedCarModelAvailable.value = isAvailableToSelect
        }
    }

    /**
     * Only when managing an existing booking, moves the booked car to the front. [A,B,C] with B
     * booked becomes [B,A,C]; if the booked car D is absent, the stored model is inserted, giving
     * [D,A,B,C].
     */
    private fun checkForManageCycle() {
        if (!BookingCycleModel.bookingId.isNullOrEmpty()) {
            if (BookingCycleModel.carModel != null) {
                filteredCars?.let {
                    var fixedCar = BookingCycleModel.carModel
                    for (i in 0..it.lastIndex) {
                        if ((BookingCycleModel.carModel?.bookingKey == it[i].bookingKey) &&
                            (BookingCycleModel.carModel?.modelYear == it[i].modelYear)
                        ) {
                            fixedCar = it[i]
                            it.removeAt(i)
                            break
                        }
                    }
                    if (fixedCar != null) {
                        it.add(0, fixedCar)
                    }
                }
            }
        }
    }

    private fun preparePrices() {
        // Null prices sort first, so a car without a price makes minPrice that car's amount.
        minPrice = filteredCars?.sortedBy { car -> car.totalCostWithoutPayNowDiscount?.valueInBookingCurrency }?.firstOrNull()?.totalCostWithoutPayNowDiscount
        maxPrice = filteredCars?.sortedByDescending { car -> car.totalCostWithoutPayNowDiscount?.valueInBookingCurrency }?.firstOrNull()?.totalCostWithoutPayNowDiscount
    }

    /**
     * Takes categories from allCars, keeps the first entry for each id and marks all of them
     * unselected.
     */
    private fun prepareCategories() {
        val listOfCars = ArrayList<CarCategory>()
        allCars?.let {
            if (it.isNotEmpty()) {
                for (car in it) {
                    listOfCars.add(CarCategory(car.categoryKey, car.categoryName, false))
                }
            }
        }
        allCategories =
            ArrayList(listOfCars.distinctBy { it.id })
    }

    /**
     * The category step restarts from allCars, so an earlier price or stock result is dropped
     * before narrowing again.
     */
    fun applyFilter() {
        applyCategoryFilter()
        applyPriceFilter()
        checkOutOfStockFilter()
    }

    private fun applyCategoryFilter() {
        val finalCars = ArrayList<CarModel>()
        fleetFiltrationData?.let { filterationData ->
            filterationData.categories.let { ids ->
                if (!ids.isNullOrEmpty()) {
                    allCars?.let {
                        for (car in it) {
                            // A car is added once for each matching id, so a repeated id in the
                            // selection adds that car twice.
                            for (id in ids) {
                                if (car.categoryKey == id) {
                                    finalCars.add(car)
                                }
                            }
                        }
                    }
                } else {
                    allCars?.let {
                        finalCars.addAll(it)
                    }
                }
            }
            // When no car matches, filteredCars keeps its previous contents rather than becoming
            // empty.
            if (finalCars.isNotEmpty()) {
                filteredCars = ArrayList<CarModel>().apply {
                    addAll(finalCars)
                }
            }

        }
    }

    /**
     * Both bounds must be set and are inclusive: with 100 to 300, a car at 100 stays and one at
     * 301 goes. Cars without a price are dropped, and if none pass, the list is left unchanged.
     */
    private fun applyPriceFilter() {
        val finalCars = ArrayList<CarModel>()
        fleetFiltrationData?.let { filterationData ->
            filterationData.minPrice?.let { minPrice ->
                filterationData.maxPrice?.let { maxPrice ->
                    filteredCars?.let {
                        for (car in it) {
                            car.totalCostWithoutPayNowDiscount?.valueInBookingCurrency?.let {
                                if (minPrice <= it && it <= maxPrice) {
                                    finalCars.add(car)
                                }
                            }
                        }
                    }
                }
            }
            if (finalCars.isNotEmpty()) {
                filteredCars = ArrayList<CarModel>().apply {
                    addAll(finalCars)
                }
            }
        }
    }

    /**
     * The user's stock choice overrides the server default; when neither exists, the list is left
     * as it is.
     */
    private fun checkOutOfStockFilter() {
        if (fleetFiltrationData?.isOutOfStockFilterSelected != null) {
            fleetFiltrationData?.let {
                it.isOutOfStockFilterSelected?.let {
                    applyOutOfStockFilter(it)
                }
            }
        } else {
            availableCars?.outOfStockCarsFilter?.selected?.let {
                applyOutOfStockFilter(it)
            }
        }
    }

    /**
     * Puts available cars first and appends unavailable ones only when showOutOfStock is true. A
     * car whose isAvailable is null is dropped either way, so [A off, B on, C null] with true
     * becomes [B, A].
     */
    private fun applyOutOfStockFilter(showOutOfStock: Boolean) {
        try {
            val finalAvailableCars = ArrayList<CarModel>()
            val unAvailableCars = ArrayList<CarModel>()
            val availableCars = ArrayList<CarModel>()
            val allCars: MutableList<CarModel>? = filteredCars
            allCars?.let {
                availableCars.addAll(it.filter { carModel -> carModel.isAvailable == true })
                unAvailableCars.addAll(it.filter { carModel -> carModel.isAvailable != null && carModel.isAvailable == false })
                finalAvailableCars.addAll(availableCars)
                if (showOutOfStock) {
                    finalAvailableCars.addAll(unAvailableCars)
                }
                filteredCars= ArrayList<CarModel>().apply { addAll(finalAvailableCars) }
            }
        } catch (e: Throwable) {
            // failures leave the current list as it is
        }

    }

    /**
     * Clears the fleet page state held in the shared BookingCycleModel.
     */
    fun destroyAddBookingSingletonData() {
        BookingCycleModel.destroyFleetPageDate()
    }
}
