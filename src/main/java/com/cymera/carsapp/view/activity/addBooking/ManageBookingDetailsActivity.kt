/*
 * Reuses the BookingDetailsActivity screen to review an existing booking. It shows the edit
 * controls and hides confirmation, coupon and trip-day controls. Each edit link opens the screen
 * that changes one part of the booking: car, dates, locations or extras. Pressing back clears
 * BookingCycleModel before the normal back handling runs.
 */
package com.cymera.carsapp.view.activity.addBooking

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.cymera.carsapp.analytics.Analytics
import com.cymera.carsapp.entity.model.BookingCycleModel
import com.cymera.carsapp.view.activity.MainActivity

class ManageBookingDetailsActivity : BookingDetailsActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // These changes read binding, so they must stay after super.onCreate.
        showEditAndHideConfirmButtons()
        hideCoupon()
        binding.editCarTv.setOnClickListener {
            Analytics.setEvent(this, "edit_car")
            startActivity(Intent(this, ChooseBookingCarActivity::class.java))
        }
        binding.changeDatesTv.setOnClickListener {
            Analytics.setEvent(this, "edit_date")
            startActivity(Intent(this, AddBookingCalendar::class.java))
        }
        binding.changeLocations.setOnClickListener {
            Analytics.setEvent(this, "editLocation")
            // Editing the locations sends the user to MainActivity rather than to a dedicated
            // booking screen.
            startActivity(Intent(this, MainActivity::class.java))
        }
        binding.changeExtras.setOnClickListener {
            Analytics.setEvent(this, "edit_addition")
            startActivity(Intent(this, AddBookingExtrasActivity::class.java))
        }
    }

    override fun setScreenName() {
        Analytics.setScreenName(this, "manageBookingDetails")
    }

    private fun hideCoupon() {
        binding.applyCouponBtn.visibility = View.GONE
        binding.couponEt.visibility = View.GONE
    }

    private fun showEditAndHideConfirmButtons() {
        binding.editCarTv.visibility = View.VISIBLE
        binding.changeDatesTv.visibility = View.VISIBLE
        binding.changeLocations.visibility = View.VISIBLE
        binding.extrasTv.visibility = View.VISIBLE
        binding.changeExtras.visibility = View.VISIBLE
        binding.view8.visibility = View.VISIBLE
        binding.confirmBtn.visibility = View.GONE
        // INVISIBLE keeps the space these views take up, unlike GONE, so the surrounding layout
        // does not shift.
        binding.tripDaysTv.visibility = View.INVISIBLE
        binding.tripDaysValueTv.visibility = View.INVISIBLE
    }

    override fun onBackPressed() {
        // Shared booking state is cleared only on a back press, and before the activity finishes.
        BookingCycleModel.destroy()
        super.onBackPressed()
    }
}
