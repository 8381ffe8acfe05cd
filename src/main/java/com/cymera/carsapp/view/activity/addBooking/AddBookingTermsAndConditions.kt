/*
 * Shows the terms for the booking being made and, once the user accepts, creates that booking.
 * Before the base screen loads the page, it puts the current channel's terms URL into the intent.
 * Accepting calls the view model, whose LiveData result moves through loading, success and error
 * states. On success the returned ids go into the shared BookingCycleModel and the user is sent to
 * payment or to the summary. On error a failure screen is shown, and its retry runs the creation
 * again.
 */
package com.cymera.carsapp.view.activity.addBooking

import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.cymera.carsapp.analytics.Analytics
import com.cymera.carsapp.analytics.PushIO
import com.cymera.carsapp.entity.model.BookingCycleModel
import com.cymera.carsapp.network.networkCall.ServerCallBack
import com.cymera.carsapp.util.DataSessionManager
import com.cymera.carsapp.util.LanguageUtil
import com.cymera.carsapp.view.activity.TermsAndConditionsActivity
import com.cymera.carsapp.view.extentions.startFailureScreen
import com.cymera.carsapp.viewModel.AddBookingTermsAndConditionsViewModel
import java.net.URLEncoder

class AddBookingTermsAndConditions: TermsAndConditionsActivity() {
    val viewModel: AddBookingTermsAndConditionsViewModel by viewModels()

    override fun setScreenName() {
        Analytics.setScreenName(this, "addBookingTermsConditions")
    }


    /**
     * The URL is put into the intent before super runs, so the extra already holds it when the
     * base implementation runs.
     */
    override fun loadTermsAndConditions() {
        // The default channel uses the web terms page; other channels carry their own URL
        val termsUrl= DataSessionManager.getChannelConfigurationById(BookingCycleModel.bookingChannelId).run {
            if (this?.isDefaultChannel == true)  {
                return@run String.format(
                    "https://www.carrental.example/Booking/TermsAndConds?countryid=%s&language=%s",
            URLEncoder.encode(BookingCycleModel.pickupBranch?.countryCode ?: "" , "UTF-8") ,
                    URLEncoder.encode(LanguageUtil.getLocal(), "UTF-8")
                )
            }
            // Non-default channels use their own termsConditionsUrl; when no configuration is
            // found for the channel id, this is null.
            this?.termsConditionsUrl
        }
        // A null URL is stored as an empty string, so the extra is never null.
        intent.putExtra("terms_and_conditions_url", termsUrl ?: "")
        super.loadTermsAndConditions()
    }

    override fun onAcceptClicked() {
        createBooking()
    }

    private fun createBooking() {
        // Each call, including a retry, gets a new LiveData from the view model and attaches a new
        // observer to it.
        viewModel.createBooking().observe(this, Observer {
            when (it.status) {
                ServerCallBack.Status.LOADING -> showDefaultLoading()

                ServerCallBack.Status.SUCCESS -> {
                    hideDefaultLoading()
                    // If the response holds no booking data, the loader is hidden but nothing else
                    // happens and the user stays on this screen.
                    val bookingInfo = it.data?.data
                    bookingInfo?.let {
                        BookingCycleModel.bookingNumber = bookingInfo.bookingId
                        // A missing reference id is stored as an empty string rather than null.
                        BookingCycleModel.bookingId = bookingInfo.bookingRefId?.toString() ?: ""
                        // User chose pay now -> navigate to payment
                        BookingCycleModel.isUserChoosesPayNow?.let {
                            // When isUserChoosesPayNow is null, none of the branches runs and the
                            // screen does not navigate. For example, pay now with an amount of 0
                            // goes to the summary, not to payment.
                            if (it && viewModel.getAmountToPay() > 0){
                                navigateToPaymentPage()
                            }
                            // User chose pay now and nothing to pay -> navigate to booking summary
                            else if (it && viewModel.getAmountToPay() <= 0) {
                                navigateToBookingSummary()
                            }
                            // User chose pay later -> navigate to booking summary
                            else if (!it) {
                                navigateToBookingSummary()
                            }
                        }
                    }
                }
                ServerCallBack.Status.ERROR -> {
                    hideDefaultLoading()
                    Analytics.setEvent(binding.root.context, "booking_error_save")
                    // Only a pay-later failure is logged to PushIO; a pay-now or unset choice
                    // skips this event.
                    if (BookingCycleModel.isUserChoosesPayNow == false){
                       PushIO.logEvent(
                            this,
                            PushIO.getBookingConfirmationProperties(
                                BookingCycleModel,
                                "Failed",
                                "Paylater",
                                it.message
                           )
                       )
                    }
                    // The retry listener calls createBooking again, which repeats the whole
                    // request and registers a fresh observer.
                    this.startFailureScreen(it.message, onRetry = View.OnClickListener {
                                               createBooking()
                                           }, error = it.data?.error)
                }
            }
        })
    }



    private fun navigateToPaymentPage(){
        // The payment event is logged before the payment screen opens, using the booking state
        // already stored above.
        PushIO.logEvent(this, PushIO.getPaymentProperties(BookingCycleModel))
        startActivity(Intent(this, AddBookingPaymentActivity::class.java))
    }

    private fun navigateToBookingSummary() {
        Analytics.setEvent(this, "new_booking")
        // Both routes that end on the summary log the same success event, labelled "Paylater".
        PushIO.logEvent(
            this,
            PushIO.getBookingConfirmationProperties(
                BookingCycleModel,
                "Success",
                "Paylater",
                null
            )
        )
        val intent = Intent(this, BookingSummaryActivity::class.java)
        // These flags drop any activities above an existing BookingSummaryActivity in the task
        // instead of stacking a second copy.
        val flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
        intent.addFlags(flags)
        startActivity(intent)
    }



}
