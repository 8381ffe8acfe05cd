/*
 * Payment screen for editing an existing booking, reusing BookingPaymentActivity and supplying
 * only the operation type, the analytics screen name and the step taken after payment is
 * finalized. After payment it opens the shared success screen, and both of its actions lead to the
 * booking summary.
 */
package com.cymera.carsapp.view.activity.addBooking

import android.content.Intent
import android.view.View
import com.cymera.carsapp.R
import com.cymera.carsapp.analytics.Analytics
import com.cymera.carsapp.util.YeloEnums
import com.cymera.carsapp.view.activity.bookings.BookingPaymentActivity
import com.cymera.carsapp.view.extentions.startSuccessScreen

/**
 * Edit Booking payment
 *
 */
class EditBookingPaymentActivity : BookingPaymentActivity() {

	override val operationType: YeloEnums.PaymentOperationType
		get() = YeloEnums.PaymentOperationType.EditBooking

	override fun setScreenName() {
		Analytics.setScreenName(this, "editBookingPayment")
	}

	override fun doAfterFinalizePayment() {
		startSuccessScreen()
	}

	private fun startSuccessScreen() {
		val message = getString(R.string.successful_payment)
		val firstActionText = getString(R.string.done)
		val firstActionClickListener =
			View.OnClickListener { navigateToBookingSummary() }
		// Both actions go to the same place, so Done and the second action behave identically.
		val secondActionClickListener =
			View.OnClickListener { navigateToBookingSummary() }
		this.startSuccessScreen(message, firstActionText, firstActionClickListener, secondActionClickListener)
	}

	private fun navigateToBookingSummary() {
		val intent = Intent(this, BookingSummaryActivity::class.java)
		// CLEAR_TOP removes the activities above any BookingSummaryActivity already in the task,
		// so the user returns to the summary instead of stacking the payment screens beneath it.
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
		startActivity(intent)
	}
}
