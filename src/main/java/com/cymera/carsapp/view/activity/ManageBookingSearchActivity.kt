/*
 * Lets a user look up a booking by booking number and last name, then opens the booking profile
 * for it. Both fields are checked against regular expressions before the view model's
 * getOfflineBooking call is made. The LiveData it returns drives one of three outcomes: a loading
 * indicator, a failure screen with retry, or success. On success the authorization header is saved
 * as a token and a Booking built from the response is handed to BookingProfileActivity. Leaving
 * through back asks the view model to remove the auth token again.
 */
package com.cymera.carsapp.view.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.cymera.carsapp.R
import com.cymera.carsapp.analytics.Analytics
import com.cymera.carsapp.databinding.ActivityManageBookingSearchBinding
import com.cymera.carsapp.entity.response.booking.Booking
import com.cymera.carsapp.network.networkCall.ServerCallBack
import com.cymera.carsapp.util.RegexUtil
import com.cymera.carsapp.view.activity.bookings.BookingProfileActivity
import com.cymera.carsapp.view.extentions.isValid
import com.cymera.carsapp.view.extentions.setTransparentStatusWithBlackIcons
import com.cymera.carsapp.view.extentions.startFailureScreen
import com.cymera.carsapp.viewModel.ManageBookingViewModel

class ManageBookingSearchActivity : BaseActivity() {

    override fun setScreenName() {
        Analytics.setScreenName(this, "manage_booking")
    }

    private lateinit var binding: ActivityManageBookingSearchBinding

    /**
     * Created lazily by the viewModels delegate and scoped to this activity, so it survives
     * configuration changes.
     */
    private val viewModel: ManageBookingViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_manage_booking_search)
        setTransparentStatusWithBlackIcons()
        binding.isArabicLocal = viewModel.isArabicLocale
        // The on-screen back button goes through onBackPressed, so it also triggers the token
        // removal below.
        binding.backButton.setOnClickListener { onBackPressed() }
        binding.findBookingBtn.setOnClickListener {
            // Because && short-circuits, isValidLastName is not called at all while the booking
            // number fails its check.
            if (isValidBookingNumber() && isValidLastName()) {
                findBooking()
            }
        }
    }

    private fun findBooking() {
        // Each call gets a fresh LiveData and registers a new observer on it bound to this
        // activity's lifecycle; a retry from the failure screen repeats this with the fields'
        // current text.
        val response = viewModel.getOfflineBooking(
            binding.bookingNumberTextInputLayout.editText?.text.toString().trim(),
            binding.lastNameTextInputLayout.editText?.text.toString().trim()
        )
        response.observe(this) {
            when (it.status) {
                ServerCallBack.Status.LOADING -> showDefaultLoading()
                ServerCallBack.Status.SUCCESS -> {
                    hideDefaultLoading()
                    // The token is stored before the profile screen starts; if the header is
                    // absent, nothing is saved and the profile still opens.
                    it.data?.headers?.get("authorization")?.let { token -> viewModel.saveToken(token) }
                    val intent = Intent(this, BookingProfileActivity::class.java)
                    // When the response has no data, the intent is still started, just without the
                    // booking_model extra.
                    it.data?.data?.let { data ->
                        // While the discounted total exceeds what was paid, show the total without the pay-now discount
                        val totalPrice =
                            (data.totalCostWithDiscounts?.value ?: 0.0) > (data.paidAmount?.value
                                ?: 0.0)
                        val price = if (totalPrice) data.totalCostWithoutPayNowDiscount
                        else data.totalCostWithDiscounts
                        // Booking is built positionally, so argument order must match its
                        // constructor; the nulls fill fields this response does not supply.
                        intent.putExtra(
                            "booking_model", Booking(
                                data.id,
                                data.bookingNumber,
                                data.bookingDate,
                                "${data.carModel?.modelName} ${data.carModel?.modelYear ?: ""}",
                                data.customerName,
                                data.status,
                                data.statusId,
                                data.startDate,
                                data.endDate,
                                price,
                                null,
                                data.checkoutBranchId,
                                data.checkoutBranchName,
                                data.checkInBranchId,
                                data.checkInBranchName,
                                data.bookingFrom,
                                null,
                                data.carModel?.imagePath,
                                data.carModel,
                                data.offerIds,
                                data.extras,
                                data.allowCancel,
                                data.allowEdit,
                                data.allowExecute,
                                data.allowPay,
                                data.rateId,
                                data.bookingChannelId,
                                null,
                                data.allowPayNowOption,
                                data.allowPayLaterOption,
                                data.totalCost,
                                data.totalCostWithoutPayNowDiscount,
                                data.totalCostWithDiscounts,
                                data.paidAmount,
                                data.membershipSettingId,
                                data.membershipSettingName,
                                null,
                                data.countryId
                            )
                        )
                    }
                    startActivity(intent)
                }
                ServerCallBack.Status.ERROR -> {
                    hideDefaultLoading()
                    Analytics.setEvent(this, "booking_error_offline")
                    // Retry reruns the whole lookup, while close does nothing beyond dismissing.
                    startFailureScreen(
                        it.message,
                        onRetry = View.OnClickListener {
                            findBooking()
                        },
                        onClose = View.OnClickListener { },
                        error = it.data?.error
                    )
                }
                else -> {}
            }
        }
    }

    override fun onBackPressed() {
        // The token is removed after the default back handling has run.
        super.onBackPressed()
        viewModel.removeAuthToken()
    }

    /**
     * Delegates to the isValid extension with the name pattern and the last-name error text,
     * returning its result.
     */
    private fun isValidLastName(): Boolean {
        return binding.lastNameTextInputLayout.isValid(
            RegexUtil.name,
            getString(R.string.last_name_error_msg)
        )
    }

    /**
     * Same check for the booking number field, using the booking-number pattern and its own error
     * text.
     */
    private fun isValidBookingNumber(): Boolean {
        return binding.bookingNumberTextInputLayout.isValid(
            RegexUtil.bookingNumber,
            getString(R.string.booking_number_error)
        )
    }
}
