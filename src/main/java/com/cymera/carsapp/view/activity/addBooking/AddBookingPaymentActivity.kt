/*
 * Runs the shared BookingPaymentActivity flow for a new booking: operationType tells the base
 * class this is AddBooking, and once the base calls doAfterFinalizePayment the screen logs
 * new_booking and opens BookingSummaryActivity.
 */
package com.cymera.carsapp.view.activity.addBooking

import android.content.Intent
import com.cymera.carsapp.analytics.Analytics
import com.cymera.carsapp.analytics.PushIO
import com.cymera.carsapp.util.YeloEnums
import com.cymera.carsapp.view.activity.bookings.BookingPaymentActivity

class AddBookingPaymentActivity : BookingPaymentActivity()
{

    override val operationType = YeloEnums.PaymentOperationType.AddBooking

    override fun setScreenName()
    {
        Analytics.setScreenName(this, "addBookingPayment")
        PushIO.setBookingStepEvent(this, "payment")
    }

    ////////////////////////////////
    // Override methods
    ////////////////////////////////

    override fun doAfterFinalizePayment()
    {
        navigateToBookingSummary()
    }

    ////////////////////////////////
    // Helper methods
    ////////////////////////////////

    private fun navigateToBookingSummary()
    {
        Analytics.setEvent(this, "new_booking")
        val intent = Intent(this, BookingSummaryActivity::class.java)
        // FLAG_ACTIVITY_CLEAR_TOP removes activities above an existing BookingSummaryActivity in
        // the task instead of stacking another copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    }
}
