/*
 * Runs the payment step of executing a booking. It loads the amount due and feeds it into the
 * inherited payment-options flow. It then initiates and finalizes the payment with the server and,
 * once payment succeeds, executes the booking and opens the contract summary. Every server call
 * returns observed data whose LOADING, SUCCESS and ERROR states toggle the shared loading
 * indicator, then either advance the flow or open a failure screen with retry. State passes
 * through this view model, the parent's paymentOptionsViewModel and the ExecuteBookingCycleModel
 * object, which supplies the booking and channel ids and receives the contract id and number.
 */
package com.cymera.carsapp.view.activity.executeBooking

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.cymera.carsapp.analytics.Analytics
import com.cymera.carsapp.entity.model.ExecuteBookingCycleModel
import com.cymera.carsapp.entity.model.PaymentInfo
import com.cymera.carsapp.network.networkCall.ServerCallBack
import com.cymera.carsapp.util.YeloEnums
import com.cymera.carsapp.view.activity.PaymentOptionsActivity
import com.cymera.carsapp.view.extentions.startFailureScreen
import com.cymera.carsapp.viewModel.ExecuteBookingPaymentViewModel

class ExecuteBookingPaymentActivity : PaymentOptionsActivity() {
    val viewModel by viewModels<ExecuteBookingPaymentViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Loading the amount starts only after the parent's own setup in super.onCreate has run.
        getAmountInfo()
    }

    override fun setScreenName() {
        Analytics.setScreenName(this, "execute_payment")
    }

    override fun getAmountInfo() {
        viewModel.getAmountInfo().observe(this) {
            when (it.status) {
                ServerCallBack.Status.LOADING -> showDefaultLoading()

                ServerCallBack.Status.SUCCESS -> {
                    hideDefaultLoading()
                    // If the payload or its inner data is null, loading is hidden and nothing
                    // further happens, leaving the screen idle.
                    it.data?.data?.let { data ->
                        viewModel.paymentDetails = data
                        // The details are stored on the view model first because setPaymentDetails
                        // reads them from there, not from the callback data.
                        setPaymentDetails()
                        super.displayBillingInfo()
                        super.getMyBalance()
                    }
                }

                ServerCallBack.Status.ERROR -> {
                    hideDefaultLoading()
                    // Retry repeats the whole amount load, while OK closes this activity.
                    startFailureScreen(
                        message = it.message,
                        onRetry = { getAmountInfo() },
                        onOkAction = { finish() },
                        error = it.data?.error,
                    )
                }
            }
        }
    }

    override fun setPaymentDetails() {
        val paymentDetails = viewModel.paymentDetails
        // The amount to pay is the remaining amount, and the reference is the booking id from the
        // shared cycle model. Each detail field becomes null when paymentDetails is null.
        this.paymentOptionsViewModel.paymentInfo = PaymentInfo(
            amountToPay = paymentDetails?.remainingAmount,
            currencyIsoCode = paymentDetails?.currency?.ISOCode,
            currencyDecimalPlaces = paymentDetails?.currency?.decimalPlaces,
            referenceType = YeloEnums.ReferenceTypes.Booking.typeId,
            referenceId = ExecuteBookingCycleModel.bookingId,
            walletPaymentDetails = paymentDetails?.walletPaymentDetails,
            paymentOperationType = YeloEnums.PaymentOperationType.ExecuteBooking
        )
        // The channel id is passed as a string for the enabled check and in its raw form for the
        // configuration.
        setSadadConfigurations(
            isSadadEnabled = viewModel.isSadadEnabled(ExecuteBookingCycleModel.bookingChannelId.toString()),
            channelId = ExecuteBookingCycleModel.bookingChannelId
        )
    }

    override fun initiatePayment(paymentType: Int, amount: Double?) {
        viewModel.initiatePayment(paymentType, amount).observe(this) {
            when (it.status) {
                ServerCallBack.Status.LOADING -> showDefaultLoading()

                ServerCallBack.Status.SUCCESS -> {
                    hideDefaultLoading()
                    it.data?.data?.let { initiatePaymentData ->
                        viewModel.initiatePaymentId = initiatePaymentData.id
                        this@ExecuteBookingPaymentActivity.paymentOptionsViewModel.merchantReferenceId =
                            initiatePaymentData.merchantReferenceId
                        // Only a credit card payment continues here, by requesting an SDK token.
                        // SADAD and any other method take no further step in this method.
                        when (paymentType) {
                            YeloEnums.PaymentMethod.CreditCard.paymentMethodId -> getSDKToken()
                            YeloEnums.PaymentMethod.SADAD.paymentMethodId -> {}
                        }
                    }
                }

                ServerCallBack.Status.ERROR -> {
                    hideDefaultLoading()
                    // Pressing OK on this failure routes to the card-failure handler instead of
                    // closing the screen.
                    startFailureScreen(
                        it.message.orEmpty(),
                        onRetry = { initiatePayment(paymentType, amount) },
                        onOkAction = { onPaymentWithCardFailed() },
                        error = it.data?.error,
                    )
                }
            }
        }
    }

    override fun finalizePayment(
        paymentStatus: YeloEnums.PayFortPaymentStatus,
        responseMessage: String?,
        transactionId: String?,
        paymentOption: String?,
        amount: Double?,
    ) {
        viewModel.finalizePayment(
            paymentStatus,
            transactionId,
            paymentOption,
            responseMessage,
            amount,
        ).observe(this) {
            when (it.status) {
                ServerCallBack.Status.LOADING -> showDefaultLoading()

                ServerCallBack.Status.SUCCESS -> {
                    hideDefaultLoading()
                    // The next step is chosen by the paymentStatus passed in, not by the response
                    // content. A null payload does nothing.
                    it.data?.data?.let {
                        if (paymentStatus.status == YeloEnums.PayFortPaymentStatus.Success.status) {
                            doAfterFinalizePayment()
                        } else {
                            super.onPaymentWithCardFailed()
                        }
                    }
                }

                // A server error while finalizing does not stop the flow. A payment reported as
                // Success still proceeds to execute the booking, and any other status falls back
                // to the card-failure handler.
                ServerCallBack.Status.ERROR -> {
                    hideDefaultLoading()
                    if (paymentStatus.status == YeloEnums.PayFortPaymentStatus.Success.status) {
                        doAfterFinalizePayment()
                    } else {
                        super.onPaymentWithCardFailed()
                    }
                }
            }
        }
    }

    override fun doAfterFinalizePayment() {
        executeBooking() // execute booking if payment successful
    }

    private fun executeBooking() {
        viewModel.executeBooking().observe(this) {
            when (it.status) {
                ServerCallBack.Status.LOADING -> showDefaultLoading()

                ServerCallBack.Status.SUCCESS -> {
                    hideDefaultLoading()
                    it.data?.data?.let { bookingData ->
                        ExecuteBookingCycleModel.contractId = bookingData.contractId
                        ExecuteBookingCycleModel.contractNumber = bookingData.contractNumber
                        navigateToContractSummary()
                    }
                }

                ServerCallBack.Status.ERROR -> {
                    hideDefaultLoading()
                    // No onOkAction is given here, unlike the other failure screens, so only retry
                    // is wired to an action.
                    startFailureScreen(
                        message = it.message,
                        onRetry = { executeBooking() },
                        error = it.data?.error,
                    )
                }
            }
        }
    }

    private fun navigateToContractSummary() {
        // The summary screen is started with no extras, and this activity is not finished.
        val intent = Intent(this, ExecuteBookingSummaryActivity::class.java)
        startActivity(intent)
    }
}
