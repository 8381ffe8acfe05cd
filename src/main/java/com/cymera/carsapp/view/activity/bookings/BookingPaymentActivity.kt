/*
 * Drives the payment screen for a booking. On creation it loads the booking's billing info through
 * BookingPaymentViewModel, copies it into the shared paymentOptionsViewModel, and then lets the
 * parent show the bill and fetch the balance. A payment then runs through initiatePayment, which
 * requests an SDK token for credit cards, and then through finalizePayment. Every server call is
 * observed the same way: LOADING shows the default loader, and other statuses hide it before
 * acting. Subclasses supply operationType and what happens after a successful finalize.
 */
package com.cymera.carsapp.view.activity.bookings

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.cymera.carsapp.analytics.Analytics
import com.cymera.carsapp.analytics.PushIO
import com.cymera.carsapp.entity.model.BookingCycleModel
import com.cymera.carsapp.entity.model.PaymentInfo
import com.cymera.carsapp.network.networkCall.ServerCallBack
import com.cymera.carsapp.util.YeloEnums
import com.cymera.carsapp.view.activity.PaymentOptionsActivity
import com.cymera.carsapp.view.extentions.startFailureScreen
import com.cymera.carsapp.viewModel.BookingPaymentViewModel

abstract class BookingPaymentActivity : PaymentOptionsActivity() {

    /**
     * Each subclass fixes this value, and setPaymentDetails passes it into PaymentInfo so the
     * payment is recorded as that kind of operation.
     */
    abstract val operationType: YeloEnums.PaymentOperationType

    val viewModel by viewModels<BookingPaymentViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Billing info is fetched on every onCreate, so a recreated activity fetches it again.
        getAmountInfo()
    }

    override fun getAmountInfo() {
        // Get Payment Data.
        viewModel.getBookingBillingInfo().observe(this, {
            when (it.status) {
                ServerCallBack.Status.LOADING -> showDefaultLoading()
                ServerCallBack.Status.SUCCESS -> {
                    hideDefaultLoading()
                    // If the response body or its data is null, the loader is hidden and the
                    // screen gets no payment details.
                    it.data?.data?.let { info ->
                        viewModel.paymentDetails = info
                        setPaymentDetails()
                        // Both calls use the parent's implementations and run only after
                        // paymentInfo has been filled in.
                        super.displayBillingInfo()
                        super.getMyBalance()
                    }
                }
                ServerCallBack.Status.ERROR -> {
                    hideDefaultLoading()
                    Analytics.setEvent(this, "booking_error_amount")
                    val error = it.data?.error
                    // Retry calls getAmountInfo again, and the OK action leaves the screen.
                    startFailureScreen(
                        it.message,
                        onRetry = View.OnClickListener { getAmountInfo() },
                        onOkAction = View.OnClickListener { finish() },
                        error = error
                    )
                }
            }
        })
    }

    override fun setPaymentDetails() {
        // Pass Payment Details.
        paymentOptionsViewModel.apply {
            // Every value except the reference type and operation type may be null here, because
            // it comes from optional response fields or from the shared BookingCycleModel.
            paymentInfo = PaymentInfo(
                viewModel.paymentDetails?.amountToPay?.valueInBookingCurrency,
                viewModel.paymentDetails?.currency?.isoCode,
                viewModel.paymentDetails?.currency?.decimalPlaces,
                YeloEnums.ReferenceTypes.Booking.typeId,
                BookingCycleModel.bookingId?.toInt(),
                operationType,
                viewModel.paymentDetails?.walletPaymentDetails
            )

            setSadadConfigurations(
                viewModel.isSadadEnabled(BookingCycleModel.bookingChannelId ?: ""),
                BookingCycleModel.bookingChannelId
            )
        }
    }

    // Initiate Payment.
    override fun initiatePayment(paymentType: Int, amount: Double?) {
        viewModel.initiatePayment(paymentType, amount).observe(this, {
            when (it.status) {
                ServerCallBack.Status.LOADING -> showDefaultLoading()
                ServerCallBack.Status.SUCCESS -> {
                    hideDefaultLoading()
                    it.data?.data?.let { data ->
                        viewModel.initiatePaymentId = data.id
                        paymentOptionsViewModel.merchantReferenceId = data.merchantReferenceId
                        // Only credit cards continue to the SDK token step. SADAD and any other
                        // payment type stop after the ids are stored.
                        if (paymentType == YeloEnums.PaymentMethod.CreditCard.paymentMethodId) {
                            getSDKToken()
                        } else if (paymentType == YeloEnums.PaymentMethod.SADAD.paymentMethodId) {
                            // Nothing to do here for SADAD.
                        }
                    }
                }
                ServerCallBack.Status.ERROR -> {
                    hideDefaultLoading()
                    val error = it.data?.error
                    // Retry repeats initiatePayment with the same type and amount. OK treats the
                    // failure like a failed card payment.
                    startFailureScreen(
                        it.message.orEmpty(),
                        onRetry = View.OnClickListener { initiatePayment(paymentType, amount) },
                        onOkAction = View.OnClickListener { onPaymentWithCardFailed() },
                        error = error
                    )
                }
            }
        })
    }

    // Finalize Payment & set dialog screen based on payment status.
    override fun finalizePayment(
        paymentStatus: YeloEnums.PayFortPaymentStatus,
        responseMessage: String?,
        transactionId: String?,
        paymentOption: String?,
        amount: Double?
    ) {
        viewModel.finalizePayment(
            paymentStatus,
            transactionId,
            paymentOption,
            responseMessage,
            amount
        ).observe(this, {
            // Any status other than LOADING, ERROR included, lands here, so the outcome depends
            // only on the gateway's paymentStatus. For example, a gateway Success still reaches
            // doAfterFinalizePayment even if the finalize call fails.
            when (it.status) {
                ServerCallBack.Status.LOADING -> showDefaultLoading()
                else -> {
                    hideDefaultLoading()
                    if (paymentStatus.status == YeloEnums.PayFortPaymentStatus.Success.status) {
                        doAfterFinalizePayment()
                    } else {
                        super.onPaymentWithCardFailed()
                    }
                }
            }
        })
    }

    override fun onPaymentResult(status: String?, paymentOption: String?, responseMessage: String?) {
        // The parent handles the result first, and then the booking confirmation event is logged
        // to PushIO with the current BookingCycleModel.
        super.onPaymentResult(status, paymentOption, responseMessage)
        // PushIO
        PushIO.logEvent(this, PushIO.getBookingConfirmationProperties(BookingCycleModel, status, paymentOption, responseMessage))
    }
}
