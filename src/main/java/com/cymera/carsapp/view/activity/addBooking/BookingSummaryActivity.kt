/*
 * Shows the confirmation for a booking that has just been created. Every value is read from the
 * shared BookingCycleModel singleton filled by the earlier booking steps, not from intent extras.
 * Car details, dates and totals are set only when present; otherwise the layout's own text stays.
 * The Done button and Back both clear the shared model and open the main screen on its bookings
 * tab. The model is therefore read in onCreate before it is destroyed.
 */
package com.cymera.carsapp.view.activity.addBooking

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.cymera.carsapp.R
import com.cymera.carsapp.analytics.Analytics
import com.cymera.carsapp.databinding.ActivityBookingSummaryBinding
import com.cymera.carsapp.entity.model.BookingCycleModel
import com.cymera.carsapp.util.DateUtil
import com.cymera.carsapp.util.StringUtil
import com.cymera.carsapp.util.YeloEnums
import com.cymera.carsapp.view.activity.BaseActivity
import com.cymera.carsapp.view.activity.MainActivity
import com.cymera.carsapp.view.extentions.setTransparentStatusWithBlackIcons
import com.cymera.carsapp.viewModel.BaseViewModel

class BookingSummaryActivity: BaseActivity() {


    val viewModel: BaseViewModel by viewModels()
    lateinit var  binding:ActivityBookingSummaryBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setTransparentStatusWithBlackIcons()
        // The binding must be inflated here, before any of its views are accessed below.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_booking_summary)

        BookingCycleModel.carModel?.let {carModel->

            binding.carModelNameLbl.text = carModel.modelName

            Glide.with(this)
                .load(carModel.imagePath)
                .error(R.drawable.car)
                .into(binding.carImageIv)
        }

        binding.bookingNumberValue.text= BookingCycleModel.bookingNumber

        binding.pickupBranchTv.text = BookingCycleModel.pickupBranch?.name

        binding.dropOffBranchTv.text = BookingCycleModel.dropOffBranch?.name

        // The pattern gives text such as "Monday, 5 Jun at 02:30 pm", though the exact output
        // depends on how DateUtil applies it.
        BookingCycleModel.pickUpDate?.let { localDate ->
            binding.pickupDateLbl.text = DateUtil.formatDate(
                date = localDate,
                outputFormat = "EEEE, d MMM 'at' hh:mm aaa",
            )
        }

        BookingCycleModel.dropOffDate?.let { localDate ->
            binding.dropOffDateLbl.text = DateUtil.formatDate(
                date = localDate,
                outputFormat = "EEEE, d MMM 'at' hh:mm aaa",
            )
        }


        // Prefer the discounted total; fall back to the plain total cost
        BookingCycleModel.paymentDetails?.totalCostWithDiscounts?.valueInBookingCurrency?.let {
            BookingCycleModel.paymentDetails?.totalCostWithDiscounts?.let {
                // The discounted value is printed with its default string form, so 150.5 appears
                // as "150.5" followed by the currency code.
                val amount= "${it.valueInBookingCurrency} ${it.bookingCurrencyIsoCode}"

                binding.rentTotalValue.text= amount
            }


        }?: (BookingCycleModel.paymentDetails?.totalCost)?.let {
            BookingCycleModel.paymentDetails?.totalCost?.let {
                // "%.2f" gives two decimals, e.g. 150.5 becomes "150.50", followed by the
                // currency code.
                val amount= StringUtil.formatNumberToEnglishString(
                    "%.2f",
                    it.valueInBookingCurrency
                ) + " " + it.bookingCurrencyIsoCode

                binding.rentTotalValue.text= amount
            }

        }

        binding.doneBtn.setOnClickListener {
            // The shared model is cleared before leaving, so the next booking starts from empty
            // state. Nothing may read it after this point.
            BookingCycleModel.destroy()
            navigateToMyBookings()
        }

    }

    private fun navigateToMyBookings() {
        val intent = Intent(this, MainActivity::class.java)
        // The "navigate" extra carries the bookings tab's destination id so that MainActivity can
        // open that tab.
        intent.putExtra(
            "navigate",
            YeloEnums.BottomNavigation.Bookings.destinationId
        )
        // CLEAR_TOP removes the booking screens that sit above an existing MainActivity, so Back
        // does not return into the finished flow.
        val flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
        intent.addFlags(flags)
        startActivity(intent)
    }


    override fun setScreenName() {
        Analytics.setScreenName(this, "booking_confirmation")
    }

    /**
     * Back behaves like Done: it does not return to earlier booking screens but clears the model
     * and goes to the bookings tab.
     */
    override fun onBackPressed() {
        BookingCycleModel.destroy()
        navigateToMyBookings()
    }

}
