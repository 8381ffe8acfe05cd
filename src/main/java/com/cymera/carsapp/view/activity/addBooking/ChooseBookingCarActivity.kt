/*
 * Lists the cars available at the chosen pickup branch and moves the chosen car into the booking
 * flow, relying on FleetActivity for loading and display. Once the channel configuration is
 * retrieved it calls getAvailableCars, and choosing a car opens an "or similar" dialog whose OK
 * writes the car and the last availability response into the shared BookingCycleModel before
 * opening the extras screen. When the car picked earlier is not available, buttons let the user
 * check other branches, change the time by closing this screen, or restart from the main screen.
 * Analytics events are logged for search results, search errors and the chosen vehicle.
 */
package com.cymera.carsapp.view.activity.addBooking

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import com.cymera.carsapp.R
import com.cymera.carsapp.analytics.PushIO
import com.cymera.carsapp.entity.model.BookingCycleModel
import com.cymera.carsapp.entity.response.Error
import com.cymera.carsapp.entity.response.booking.AvailableCars
import com.cymera.carsapp.entity.response.booking.CarModel
import com.cymera.carsapp.view.activity.MainActivity
import com.cymera.carsapp.view.dialog.YeloAlertDialog

class ChooseBookingCarActivity : FleetActivity() {

	override fun onCreate(savedInstanceState: Bundle?)
	{
		super.onCreate(savedInstanceState)

		binding.chooseSameCarInOtherBranchesBtn.setOnClickListener {
			carAvailabilityInOtherBranchesActivityResult.launch(Intent(this, CarAvailabilityInOtherBranchesActivity::class.java))
		}

		// The not-available notice can show only when the pickup branch's booking channel matches
		// the view model's default channel and the model reports the car unavailable; for any
		// other channel it stays hidden.
		viewModel.isMoreFleetSelectedCarModelAvailable.observe(this) { available ->
			if (BookingCycleModel.pickupBranch?.bookingChannelId == viewModel.defaultBookingChannel?.bookingChannelId) {
				binding.selectedCarNotAvailableGroup.visibility = if (available) View.GONE else View.VISIBLE
			} else {
				binding.selectedCarNotAvailableGroup.visibility = View.GONE
			}
		}
		binding.changeTheTimeBtn.setOnClickListener {
			finish()
		}

		binding.explorOtherBranchesBtn.setOnClickListener {
			val intent = Intent(this, MainActivity::class.java)
			// Clearing the task and starting a new one leaves MainActivity as the only screen, so
			// Back cannot return to the booking steps.
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT)
			startActivity(intent)
			finish()
		}
	}

	override fun doAfterChannelConfigurationRetrieved() {
		getAvailableCars()
	}

	/**
	 * The launcher is created as a property initializer because the Activity Result API requires
	 * registration before the activity is started.
	 */
	private val carAvailabilityInOtherBranchesActivityResult = registerForActivityResult(
			ActivityResultContracts.StartActivityForResult()
	) { result ->
		if (result.resultCode == Activity.RESULT_CANCELED){
			// A cancel whose extra says the car is not available at nearby branches hides the
			// other-branches option and its labels, leaving only the other cars here; a cancel
			// with no data changes nothing.
			if (result.data != null && !result.data!!.getBooleanExtra("car_nearest_branches_availability", false)) {
				binding.chooseSameCarInOtherBranchesBtn.visibility = View.GONE
				binding.selectedCarNotAvailableLabelTv.visibility = View.GONE
				binding.divider.visibility = View.GONE
				binding.anotherCarsInSameBranchTv.text = getString(R.string.find_below_other_cars_or_start_new_booking)
			}
		} else if (result.resultCode == Activity.RESULT_OK){
			// An OK result reloads the available cars through the same path used after the channel
			// configuration arrives.
			doAfterChannelConfigurationRetrieved()
		}
	}

	/**
	 * The error's code and message are passed on, or null when error is null, and this screen is
	 * closed.
	 */
	override fun handleBranchClosed(error: Error?) {
		val intent = Intent(this, BranchClosedActivity::class.java)
		intent.putExtra("branchClosedErrorCode", error?.code)
		intent.putExtra("branchClosedErrorMessage", error?.message)
		startActivity(intent)
		finish()
	}

	/**
	 * The non-default-channel message is used only when the pickup branch has a booking channel id
	 * that isDefaultChannel rejects; a missing branch or id falls back to the default-channel
	 * message.
	 */
	override fun onBookNowClicked(car: CarModel) {
		// if selected car is displayed
		car?.also {
			if (BookingCycleModel.pickupBranch != null && BookingCycleModel.pickupBranch?.bookingChannelId != null) {
				// if car is shown from default channel
				if (viewModel.isDefaultChannel(BookingCycleModel.pickupBranch?.bookingChannelId)) {
					displayOrSimilarDialog(getString(R.string.or_similar_default_channel_message), it)
				} else {// if car is shown from non-default channel
					displayOrSimilarDialog(getString(R.string.or_similar_non_default_channel_message), it)
				}
			} else {
				displayOrSimilarDialog(getString(R.string.or_similar_default_channel_message), it)
			}
		}
	}

	override fun displayNoData() {
		// The no-car error is flagged only when no car model was selected earlier in the flow.
		binding.displayNoCarAvailableError = BookingCycleModel.fleetSelectedCarModel == null

		super.displayNoData()
	}

	override fun displayCars() {
		binding.displayNoCarAvailableError = false

		super.displayCars()
	}

	/**
	 * The dialog has only an OK button, and OK both dismisses it and proceeds to the extras
	 * screen.
	 */
	private fun displayOrSimilarDialog(message: String, car: CarModel?){
		YeloAlertDialog(this).setTitle(getString(R.string.or_similar_title))
			.setMessage(message)
			.setCancelButtonVisibility(false).setOkText(getString(R.string.ok))
			.setOkBtnClickListener{ dialogInterface, _ ->
				dialogInterface?.dismiss()
				navigateToExtraPage(car)
			}.build()
	}

	private fun navigateToExtraPage(car: CarModel?){
		// These values come from the last availability response, so they become null if that
		// response is missing.
		BookingCycleModel.carModel = car
		BookingCycleModel.payLaterAllowed = viewModel.availableCars?.isPayLaterAllowed
		BookingCycleModel.daysNumber = viewModel.availableCars?.daysNo
		BookingCycleModel.hoursNumber = viewModel.availableCars?.hoursNo
		BookingCycleModel.bookingChannelId = viewModel.availableCars?.bookingChannelId
		// The event is logged after the model is updated, so its properties include the chosen
		// car.
		PushIO.logEvent(this,
				PushIO.getSelectedVehicleProperties(BookingCycleModel))
		startActivity(Intent(this, AddBookingExtrasActivity::class.java))
	}

	override fun logPushIOSuccessEvent(data: AvailableCars?){
		PushIO.logEvent(this,
				PushIO.getSearchVehicleProperties(BookingCycleModel,
						data?.daysNo))
	}

	/**
	 * Same search event as the success case, with the error message added.
	 */
	override fun logPushIoErrorEvent(message: String?, data: AvailableCars?) {
		PushIO.logEvent(this,
				PushIO.getSearchVehicleProperties(BookingCycleModel,
						data?.daysNo, message))
	}
}
