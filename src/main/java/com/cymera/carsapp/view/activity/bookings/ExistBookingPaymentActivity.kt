/*
 * Pays an additional amount on an existing booking. It fixes the operation type and screen name,
 * and after a successful finalize it shows a success screen whose two actions both reset the
 * booking state and return to the bookings tab.
 */
package com.cymera.carsapp.view.activity.bookings

import android.content.Intent
import android.view.View
import com.cymera.carsapp.R
import com.cymera.carsapp.analytics.Analytics
import com.cymera.carsapp.entity.model.BookingCycleModel
import com.cymera.carsapp.util.YeloEnums
import com.cymera.carsapp.view.activity.MainActivity
import com.cymera.carsapp.view.extentions.startSuccessScreen

class ExistBookingPaymentActivity : BookingPaymentActivity() {

    override val operationType: YeloEnums.PaymentOperationType =
        YeloEnums.PaymentOperationType.AddPaymentOnBooking

    override fun setScreenName() {
        Analytics.setScreenName(this, "existBookingPayment")
    }

    override fun doAfterFinalizePayment() {
        startSuccessScreen(
            message = getString(R.string.successful_payment),
            actionText = getString(R.string.done),
            onSuccess = View.OnClickListener { navigateToMyBookings() },
            onClose = View.OnClickListener { navigateToMyBookings() }
        )
    }

    private fun navigateToMyBookings() {
        // The shared booking state is cleared before leaving so a later booking flow does not
        // reuse it.
        BookingCycleModel.destroy()
        val intent = Intent(this, MainActivity::class.java)
        intent.putExtra(
            "navigate",
            YeloEnums.BottomNavigation.Bookings.destinationId
        )
        // CLEAR_TOP brings an existing MainActivity forward and removes the payment screens above
        // it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
    }

    override fun onSupportNavigateUp(): Boolean {
        // Leaving through up navigation also discards the shared booking state.
        BookingCycleModel.destroy()
        onBackPressed()
        return super.onSupportNavigateUp()
    }
}
