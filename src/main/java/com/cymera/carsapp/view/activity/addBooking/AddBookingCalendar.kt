/*
 * Lets the user choose pickup and drop-off dates for a new booking and then opens the car
 * selection screen. parseIntentData seeds the view model from dates already held in
 * BookingCycleModel, or from intent extras when those are absent. loadMinAndMaxDateConfigurations
 * then observes the operating-country list and applies the pickup branch's country limits before
 * handing control to the base class. On submit, three checks run in order; if every one passes,
 * the chosen dates are written back to BookingCycleModel. Destroying the activity clears the
 * model's calendar-page data.
 */
package com.cymera.carsapp.view.activity.addBooking

import android.content.Intent
import com.cymera.carsapp.R
import com.cymera.carsapp.entity.model.BookingCycleModel
import com.cymera.carsapp.network.networkCall.ServerCallBack
import com.cymera.carsapp.util.Constants
import com.cymera.carsapp.view.activity.CalendarActivity
import com.cymera.carsapp.view.dialog.YeloAlertDialog
import java.util.Calendar

class AddBookingCalendar: CalendarActivity() {

    /**
     * A stored model date always wins over the matching extra. An extra is read only when the
     * stored date is null, and a value of 0 or less is ignored.
     */
    override fun parseIntentData() {
        // With no intent, nothing is set, including the limit extras further down.
        val intent = intent ?:return
        if (BookingCycleModel.pickUpDate != null) {
            BookingCycleModel.pickUpDate?.let {
                val calendar = Calendar.getInstance().apply {
                    time = it
                }
                viewModel.setChosenStartDate(calendar.timeInMillis)
            }
        } else{
            if (intent.hasExtra("chosen_start_date")) {
                intent.getLongExtra("chosen_start_date", 0L)
                    .takeIf { it > 0L }?.let { viewModel.setChosenStartDate(it) }
            }
        }

        if (BookingCycleModel.dropOffDate != null) {
            BookingCycleModel.dropOffDate?.let {
                val calendar = Calendar.getInstance().apply {
                    time = it
                }
                viewModel.setChosenEndDate(calendar.timeInMillis)
            }
        }else{
            if (intent.hasExtra("chosen_end_date")) {
                intent.getLongExtra("chosen_end_date", 0L)
                    .takeIf { it > 0L }?.let { viewModel.setChosenEndDate(it) }
            }
        }


        // The limit extras are read whatever the stored dates are. A missing key leaves the view
        // model's current limit untouched.
        if (intent.hasExtra("minimum_pickup_date")) {
            intent.getIntExtra("minimum_pickup_date", 0)
                .let { viewModel.setMinPickupDate(it) }
        }
        if (intent.hasExtra("maximum_pickup_date")) {
            intent.getIntExtra("maximum_pickup_date", 0)
                .let { viewModel.setMaxPickupDate(it) }
        }
        if (intent.hasExtra("minimum_drop_off_date")) {
            intent.getIntExtra("minimum_drop_off_date", 0)
                .let { viewModel.setMinDropOffDate(it) }
        }
        if (intent.hasExtra("maximum_drop_off_date")) {
            intent.getIntExtra("maximum_drop_off_date", 0)
                .let { viewModel.setMaxDropOffDate(it) }
        }
    }

    // Takes the date limits from the pickup branch's country before applying them
    override fun loadMinAndMaxDateConfigurations() {
        viewModel.operatingCountries.observe(this){ callBack ->
            when(callBack.status){
                ServerCallBack.Status.LOADING -> {
                    showDefaultLoading()
                }
                ServerCallBack.Status.SUCCESS -> {
                    hideDefaultLoading()
                    // Country limits replace earlier values only when the list is present and a
                    // country matches the pickup branch's code. Even then, each limit is replaced
                    // only if its field is non-null.
                    callBack.data?.data?.let {
                        viewModel.getOperatingCountry(BookingCycleModel.pickupBranch?.countryCode)?.let { countryInfo ->
                            viewModel.operatingCountry = countryInfo
                            countryInfo.minHoursToBook?.let { viewModel.setMinPickupDate(it) }
                            countryInfo.maxDaysToBook?.let { viewModel.setMaxPickupDate(it) }
                            countryInfo.bookingDropOffMinHours?.let { viewModel.setMinDropOffDate(it) }
                            countryInfo.bookingDropOffMaxDays?.let { viewModel.setMaxDropOffDate(it) }
                        }
                    }
                    // The base configuration runs after a success and also after an error, so it
                    // runs in both outcomes. LOADING only shows the spinner, and any other status
                    // is ignored.
                    super.loadMinAndMaxDateConfigurations()
                }
                ServerCallBack.Status.ERROR -> {
                    hideDefaultLoading()
                    super.loadMinAndMaxDateConfigurations()
                }
                else -> {}
            }
        }
    }


    override fun onSubmit() {
        if (isAllValid()) {
            BookingCycleModel.pickUpDate = viewModel.getSelectedStartDateTime()
            BookingCycleModel.dropOffDate = viewModel.getSelectedEndDateTime()
            navigateToFleet()
        }
    }

    private fun navigateToFleet() {
        startActivity(Intent(this, ChooseBookingCarActivity::class.java))
    }

    /**
     * Because && short-circuits, only the first failing check shows its warning. For example, a
     * missing pickup date means the drop-off and duration checks never run.
     */
    private fun isAllValid(): Boolean = isValidPickupDate() && isValidDropOffDate() && isValidBookingDuration()

    fun isValidPickupDate(): Boolean {
        if (viewModel.selectedStartDate != null && viewModel.validPickupDate(viewModel.selectedStartDate!!)) {
            return true
        }
        getString(R.string.please_select_pickup_date_message).also { displayWarningMessage(it) }
        return false
    }

    fun isValidDropOffDate(): Boolean {
        // Inside isAllValid this runs only after isValidPickupDate has confirmed that a start date
        // exists.
        if (viewModel.selectedEndDate != null && viewModel.validDropOffDate(startDate = viewModel.selectedStartDate!!, endDate = viewModel.selectedEndDate!!)) {
            return true
        }
        getString(R.string.please_select_drop_off_date_message).also { displayWarningMessage(it) }
        return false
    }

    fun isValidBookingDuration(): Boolean {
        if (viewModel.isValidDurationInHours()) {
            return true
        }
        // The message's hour value comes from the operating country. It falls back to the default
        // constant, as text, when no country was matched or its field is null.
        getString(R.string.pickup_and_drop_off_date_error_message,
            viewModel.operatingCountry?.bookingDropOffMinHours
                ?: Constants.DEFAULT_MIN_HOURS_TO_DROP_OFF.toString()
        ).also { displayWarningMessage(it) }
        return false
    }

    private fun displayWarningMessage(message: String){
        // The dialog has only an OK button, which dismisses it and leaves the user on this screen.
        YeloAlertDialog(this)
            .setTitle(getString(R.string.warning))
            .setMessage(message)
            .setCancelButtonVisibility(false)
            .setOkText(getString(R.string.ok))
            .setOkBtnClickListener { dialog, _ ->
                dialog?.dismiss()
            }
            .build()
    }

    override fun onDestroy() {
        super.onDestroy()
        // This runs after the base teardown.
        BookingCycleModel.destroyCalendarPageData()
    }

}
