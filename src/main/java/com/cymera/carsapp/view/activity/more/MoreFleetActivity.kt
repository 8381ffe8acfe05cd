/*
 * Browses the fleet from the More section. After channel configuration it loads countries, then
 * operating countries, then available cars. Each step starts only after the step before it reports
 * SUCCESS. A failure at any step offers a retry of that step or closing the screen. Booking a car
 * stores the choice in BookingCycleModel and restarts MainActivity on the Book Now tab.
 */
package com.cymera.carsapp.view.activity.more

import android.content.Intent
import com.cymera.carsapp.entity.model.BookingCycleModel
import com.cymera.carsapp.entity.model.FleetCarModel
import com.cymera.carsapp.entity.response.booking.CarModel
import com.cymera.carsapp.network.networkCall.ServerCallBack
import com.cymera.carsapp.util.YeloEnums
import com.cymera.carsapp.view.activity.MainActivity
import com.cymera.carsapp.view.activity.addBooking.FleetActivity
import com.cymera.carsapp.view.extentions.startFailureScreen

class MoreFleetActivity : FleetActivity() {
    /**
     * This hook starts the country chain once channel configuration is available.
     */
    override fun doAfterChannelConfigurationRetrieved() {
        getCountries()
    }

    private fun getCountries() {
        viewModel.countries.observe(this) { res ->
            when (res.status) {
                ServerCallBack.Status.LOADING -> showDefaultLoading()
                ServerCallBack.Status.ERROR -> {
                    hideDefaultLoading()
                    startFailureScreen(res.message, error = res.data?.error, onRetry = { getCountries() }, onOkAction = { finish() })
                }
                ServerCallBack.Status.SUCCESS -> {
                    hideDefaultLoading()
                    // Operating countries are requested only after countries succeed, and cars
                    // only after operating countries succeed, so the three requests always run in
                    // this order.
                    getOperatingCountries()
                }
            }
        }
    }

    private fun getOperatingCountries() {
        viewModel.operatingCountries.observe(this) { res ->
            when (res.status) {
                ServerCallBack.Status.LOADING -> showDefaultLoading()
                ServerCallBack.Status.ERROR -> {
                    hideDefaultLoading()
                    startFailureScreen(res.message, error = res.data?.error, onRetry = { getOperatingCountries() }, onOkAction = { finish() })
                }
                ServerCallBack.Status.SUCCESS -> {
                    hideDefaultLoading()
                    getAvailableCars()
                }
            }
        }
    }

    override fun onBookNowClicked(car: CarModel) {
        // The chosen car reaches the booking flow through the shared BookingCycleModel field, not
        // through intent extras.
        BookingCycleModel.fleetSelectedCarModel = FleetCarModel(car?.bookingKey, car?.modelName, car?.modelYear, car?.imagePath, car?.categoryName)
        val intent = Intent(this, MainActivity::class.java)
        // NEW_TASK with CLEAR_TASK replaces the whole task with a new MainActivity. The navigate
        // extra tells it to open Book Now, and finish() then ends this screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        intent.putExtra("navigate", YeloEnums.BottomNavigation.BookNow.destinationId)
        startActivity(intent)
        finish()
    }
}
