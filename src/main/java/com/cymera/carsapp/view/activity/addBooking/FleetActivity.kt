/*
 * Shows the cars available for a booking after first fetching a channel configuration, and lets
 * the user sort and filter them. onCreate starts the channel request; on success the view model
 * sets a default channel and calls the open hook doAfterChannelConfigurationRetrieved, which is
 * empty here, so subclasses decide when getAvailableCars runs. Server results are stored in the
 * view model, which prepares, sorts and exposes filteredCars, and displayCars builds a new
 * FleetAdapter from that list each time. Filtering goes through FleetFilterActivity using
 * Gson-encoded extras, and the returned FleetFiltrationData is applied again with the current sort
 * direction.
 */
package com.cymera.carsapp.view.activity.addBooking

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.google.gson.Gson
import com.cymera.carsapp.R
import com.cymera.carsapp.adapter.FleetAdapter
import com.cymera.carsapp.adapter.FleetListener
import com.cymera.carsapp.analytics.Analytics
import com.cymera.carsapp.databinding.ActivityFleetBinding
import com.cymera.carsapp.entity.model.FleetFiltrationData
import com.cymera.carsapp.entity.response.Error
import com.cymera.carsapp.entity.response.booking.AvailableCars
import com.cymera.carsapp.entity.response.booking.CarModel
import com.cymera.carsapp.network.networkCall.ServerCallBack
import com.cymera.carsapp.util.Constants
import com.cymera.carsapp.util.YeloEnums
import com.cymera.carsapp.view.activity.BaseActivity
import com.cymera.carsapp.view.extentions.setTransparentStatusWithBlackIcons
import com.cymera.carsapp.view.extentions.startFailureScreen
import com.cymera.carsapp.viewModel.FleetViewModel

/**
 * Open so subclasses can fill in the empty hooks; as FleetListener it receives onBookNowClicked
 * from the adapter.
 */
open class FleetActivity : BaseActivity(), FleetListener {

    val viewModel: FleetViewModel by viewModels()

    lateinit var binding: ActivityFleetBinding
    /**
     * Replaced with a new instance on every displayCars call, including after each sort or filter.
     */
    var adapter: FleetAdapter? = null
    /**
     * Captured in onCreateOptionsMenu; while it is null, the sort handler skips the icon change
     * through safe calls.
     */
    var menu: Menu? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTransparentStatusWithBlackIcons()
        binding = DataBindingUtil.setContentView(this,
            R.layout.activity_fleet
        )
        setToolBar(binding.toolbar)
        // Starts in the has-data state with the no-car error hidden, so the empty state is not
        // shown before any response arrives.
        binding.hasData = true
        binding.displayNoCarAvailableError = false
        getChannelConfigurations()
    }

    override fun setScreenName() {
        Analytics.setScreenName(this, "booking_choose_car")
    }

    private fun getChannelConfigurations() {
        viewModel.requestChannelConfiguration().observe(this) {
            when (it.status) {
                ServerCallBack.Status.ERROR -> {
                    hideDefaultLoading()
                    displayNoData()
                    Analytics.setEvent(this, "booking_error_channelConfiguration")
                    this.startFailureScreen(
                        message =  it.message,
                        onRetry = {getChannelConfigurations()},
                        error = it.data?.error)

                }
                ServerCallBack.Status.LOADING -> {
                    showDefaultLoading()
                }
                ServerCallBack.Status.SUCCESS -> {
                    hideDefaultLoading()
                    // Both the response wrapper and its payload must be present; otherwise loading
                    // is hidden and no further step runs.
                    if (!(it.data == null || it.data.data == null)) {
                        // The default channel is set before the hook, and displayCars later reads
                        // it through getChannelConfiguration.
                        viewModel.setDefaultChannel()
                        doAfterChannelConfigurationRetrieved()
                    }
                }
            }
        }
    }
    open fun doAfterChannelConfigurationRetrieved() {
    }

    open fun displayNoData() {
        binding.hasData = false
    }

    open fun displayCars() {
        binding.hasData = true
        val data = viewModel.filteredCars
        // When filteredCars is null the adapter and RecyclerView keep their previous content,
        // although hasData has already been set to true.
        data?.let {
            adapter = FleetAdapter(
                allCars = it,
                listener = this,
                channelConfigurations = viewModel.getChannelConfiguration()
            )
            binding.fleetRv.adapter = adapter
        }
    }

    open fun getAvailableCars() {
        viewModel.getAvailableCars().observe(this) { availableCars ->
            when (availableCars.status) {
                ServerCallBack.Status.ERROR -> {
                    logPushIoErrorEvent(availableCars.message, availableCars.data?.data)
                    Analytics.setEvent(this, "booking_error_cars")
                    // Pickup-closed or drop-off-closed codes go to handleBranchClosed without
                    // hiding loading here; any other error shows the empty state and a failure
                    // screen whose retry issues the request again.
                    if (hasBranchClosedError(availableCars.data?.error))
                        handleBranchClosed(availableCars.data?.error)
                    else {
                        hideDefaultLoading()
                        displayNoData()
                        this.startFailureScreen(
                            message = availableCars.message,
                            onRetry = { getAvailableCars() },
                            error = availableCars.data?.error)
                    }
                }
                ServerCallBack.Status.LOADING -> {
                    showDefaultLoading()
                }
                ServerCallBack.Status.SUCCESS -> {
                    hideDefaultLoading()
                    // A null payload leaves the list untouched, but the success event is still
                    // logged with null.
                    availableCars.data?.data?.let {
                        viewModel.availableCars = it
                        viewModel.prepareFleet(it.carModels)
                        // Fresh results are sorted ascending, whatever direction was picked
                        // earlier.
                        viewModel.sortAscending()
                        if (viewModel.filteredCars.isNullOrEmpty().not())
                            displayCars()
                        else displayNoData()
                    }
                    logPushIOSuccessEvent(availableCars.data?.data)
                }
            }

        }
    }

    open fun logPushIOSuccessEvent(availableCars: AvailableCars?) {
    }

    open fun logPushIoErrorEvent(message: String?, availableCars: AvailableCars?) {
    }

    private fun hasBranchClosedError(error: Error?): Boolean {
        return error?.code == YeloEnums.ClosedBranchErrorCodes.PickupClosed.code ||
                error?.code == YeloEnums.ClosedBranchErrorCodes.DropOffClosed.code
    }

    open fun handleBranchClosed(error: Error?) {

    }

    override fun onBookNowClicked(car: CarModel) {
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.fleet_menu, menu)
        this.menu = menu
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.filter_menu_item -> {
                onFilterClicked()
            }
            R.id.sort_menu_item -> {
                if (viewModel.filteredCars.isNullOrEmpty().not()) {
                    // Toggles the direction: DESC switches to ascending with an up arrow, and any
                    // other value switches to descending with a down arrow. The icon of the first
                    // menu item is the one changed. Nothing happens while filteredCars is null or
                    // empty.
                    if (viewModel.sortType == YeloEnums.SortType.DESC) {
                        viewModel.sortAscending()
                        menu?.getItem(0)?.icon = ContextCompat.getDrawable(this, R.drawable.ic_baseline_arrow_upward_24)
                    } else {
                        viewModel.sortDescending()
                        menu?.getItem(0)?.icon = ContextCompat.getDrawable(this, R.drawable.ic_baseline_arrow_downward_24)
                    }
                    displayCars()
                }
            }
        }
        // Returns the superclass result even when the item was handled above.
        return super.onOptionsItemSelected(item)
    }

    private fun onFilterClicked() {
        if (viewModel.allCars.isNullOrEmpty().not()) {
            // The filter screen opens only when there are at least two cars, so a tap with zero or
            // one car does nothing.
            if (viewModel.allCars?.size!! > 1) {
                val intent = Intent(this, FleetFilterActivity::class.java)
                intent.putExtra(
                    "car_category",
                    Gson().toJson(viewModel.allCategories)
                )
                intent.putExtra("car_min_price", Gson().toJson(viewModel.minPrice))
                intent.putExtra("car_max_price", Gson().toJson(viewModel.maxPrice))
                // The out-of-stock option is passed only when the server sent it. Earlier filter
                // choices are passed only if a filter was applied before, so the filter screen can
                // restore them.
                viewModel.availableCars?.outOfStockCarsFilter?.let {
                    intent.putExtra(
                        "show_out_of_stock_filter_check_box",
                        Gson().toJson(it)
                    )
                }

                if (viewModel.fleetFiltrationData != null) {
                    intent.putExtra(
                        "filter_data",
                        Gson().toJson(viewModel.fleetFiltrationData)
                    )
                }
                // The answer arrives in onActivityResult under this same request code.
                startActivityForResult(intent, Constants.FILTER_REQUEST_CODE)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // FILTER_REQUEST_CODE is the request code used in onFilterClicked. Results without
        // "filtration_result" leave the current list unchanged.
        if (requestCode == Constants.FILTER_REQUEST_CODE && resultCode == RESULT_OK && data != null) {
            if (data.hasExtra("filtration_result")) {
                viewModel.fleetFiltrationData =
                    Gson().fromJson(data.getStringExtra("filtration_result"), FleetFiltrationData::class.java)
                applyFilter()
            }
        }
    }

    private fun applyFilter() {
        viewModel.applyFilter()
        // Applies the direction last chosen from the menu again, so the filtered list keeps that
        // order.
        if (viewModel.sortType == YeloEnums.SortType.DESC) {
            viewModel.sortDescending()
        } else {
            viewModel.sortAscending()
        }
        if (viewModel.filteredCars.isNullOrEmpty().not())
            displayCars()
        else displayNoData()

    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the shared add-booking data held through the view model when this activity is
        // destroyed.
        viewModel.destroyAddBookingSingletonData()
    }
}
