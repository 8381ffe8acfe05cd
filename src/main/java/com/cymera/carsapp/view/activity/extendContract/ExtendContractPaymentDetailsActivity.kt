/*
 * Drives the payment step of a contract extension on top of the shared payment-options screen. It
 * fetches the amount due and hands it to the base screen. It then creates a payment record on the
 * server, and for card payments it requests an SDK token. After the gateway reports a result, it
 * finalizes that payment. On success it either opens the Tajeer OTP screen or extends the contract
 * directly and shows the summary. Each server step is observed as LiveData with loading, success
 * and error states, and any failed step can be retried from the failure screen.
 */
package com.cymera.carsapp.view.activity.extendContract

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.cymera.carsapp.analytics.Analytics
import com.cymera.carsapp.entity.model.ExtendContractCycleModel
import com.cymera.carsapp.entity.model.PaymentInfo
import com.cymera.carsapp.network.networkCall.ServerCallBack
import com.cymera.carsapp.util.YeloEnums
import com.cymera.carsapp.view.activity.PaymentOptionsActivity
import com.cymera.carsapp.view.extentions.startFailureScreen
import com.cymera.carsapp.viewModel.ExtendContractPaymentViewModel

class ExtendContractPaymentDetailsActivity : PaymentOptionsActivity() {
    /**
     * Holds state shared across steps: paymentDetails from the amount call and initiatePaymentId
     * from the initiate call.
     */
    val viewModel by viewModels<ExtendContractPaymentViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The rest of the flow waits on this call, because the base screen cannot show or charge
        // anything until the payment details are set.
        getAmountInfo()
    }

    override fun getAmountInfo() {
        viewModel.getAmountInfo().observe(this) {
            when (it.status) {
                ServerCallBack.Status.LOADING -> showDefaultLoading()
                ServerCallBack.Status.SUCCESS -> {
                    hideDefaultLoading()
                    // If a successful response carries no data, the loader is hidden and nothing
                    // else happens. The details must be stored first, because setPaymentDetails,
                    // displayBillingInfo and getMyBalance all read them.
                    it.data?.data?.let { paymentDetails ->
                        viewModel.paymentDetails = paymentDetails
                        setPaymentDetails()
                        displayBillingInfo()
                        getMyBalance()
                    }
                }
                ServerCallBack.Status.ERROR -> {
                    hideDefaultLoading()
                    // Only the amount and extend steps log an error event here; initiate and
                    // finalize failures log nothing.
                    Analytics.setEvent(this@ExtendContractPaymentDetailsActivity, "booking_error_amount")
                    startFailureScreen(
                        it.message,
                        onRetry = {
                            getAmountInfo()
                        },
                        onClose = {
                            finish()
                        },
                        error = it.data?.error
                    )
                }
            }
        }
    }

    override fun setScreenName() {
        Analytics.setScreenName(this, "extendContractPayment")
    }

    override fun setPaymentDetails() {
        // Every field is nullable, so missing details or a missing contract pass through as nulls
        // rather than failing here.
        paymentOptionsViewModel.paymentInfo =
            PaymentInfo(
                amountToPay = viewModel.paymentDetails?.remainingAmount,
                currencyIsoCode = viewModel.paymentDetails?.currency?.ISOCode,
                currencyDecimalPlaces = viewModel.paymentDetails?.currency?.decimalPlaces,
                referenceType = YeloEnums.ReferenceTypes.Contract.typeId,
                referenceId = ExtendContractCycleModel.contract?.contractId,
                paymentOperationType = YeloEnums.PaymentOperationType.ExtendContract,
                walletPaymentDetails = viewModel.paymentDetails?.walletPaymentDetails
            )
        // Kotlin's toString on a null contractId yields the text "null", so this argument is never
        // null.
        setSadadConfigurations(viewModel.isSadadEnabled(), ExtendContractCycleModel.contract?.contractId.toString())
    }

    override fun initiatePayment(paymentType: Int, amount: Double?) {
        viewModel.initiatePayment(paymentType, amount).observe(this) {
            when (it.status) {
                ServerCallBack.Status.LOADING -> showDefaultLoading()
                ServerCallBack.Status.SUCCESS -> {
                    hideDefaultLoading()
                    it.data?.data?.let { response ->
                        viewModel.initiatePaymentId = response.id
                        paymentOptionsViewModel.merchantReferenceId = response.merchantReferenceId
                        // SADAD needs no token and stops here. Payment types other than card and
                        // SADAD take no further action.
                        when (paymentType) {
                            YeloEnums.PaymentMethod.CreditCard.paymentMethodId -> getSDKToken()
                            YeloEnums.PaymentMethod.SADAD.paymentMethodId -> {}
                        }
                    }
                }
                ServerCallBack.Status.ERROR -> {
                    hideDefaultLoading()
                    // Closing is treated as a failed card payment, so the base screen returns to
                    // its failure state instead of finishing.
                    startFailureScreen(
                        message = it.message ?: "",
                        onRetry = {
                            initiatePayment(paymentType, amount)
                        },
                        onClose = {
                            onPaymentWithCardFailed()
                        },
                        error = it.data?.error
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
        amount: Double?
    ) {
        viewModel.finalizePayment(
            paymentStatus,
            transactionId,
            paymentOption,
            responseMessage,
            amount
        ).observe(this) {
            when (it.status) {
                ServerCallBack.Status.LOADING -> showDefaultLoading()
                ServerCallBack.Status.SUCCESS -> {
                    hideDefaultLoading()
                    it.data?.data?.let { response ->
                        if (paymentStatus.status == YeloEnums.PayFortPaymentStatus.Success.status) {
                            doAfterFinalizePayment()
                        } else {
                            // This calls the base implementation directly, so any override of
                            // onPaymentWithCardFailed in this class would be bypassed.
                            super.onPaymentWithCardFailed()
                        }
                    }
                }
                ServerCallBack.Status.ERROR -> {
                    hideDefaultLoading()
                    // A finalize call that errors still continues with the extension when the
                    // gateway reported success, so a charged customer is not blocked by this call
                    // failing.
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
        // Comparing with true treats a null flag as false, so an unknown setting goes straight to
        // extendContract.
        if (ExtendContractCycleModel.isTajeerIntegrationAllowed == true) {
            navigateToExtendContractTajeerOTPScreen()
        } else {
            extendContract()
        }
    }

    private fun extendContract() {
        viewModel.extendContract().observe(this) {
            when (it.status) {
                ServerCallBack.Status.LOADING -> showDefaultLoading()
                ServerCallBack.Status.SUCCESS -> {
                    hideDefaultLoading()
                    navigateToContractSummary()
                }
                ServerCallBack.Status.ERROR -> {
                    hideDefaultLoading()
                    Analytics.setEvent(this@ExtendContractPaymentDetailsActivity, "booking_error_extras")
                    // No onClose handler is passed here, unlike the amount and initiate failures,
                    // so closing uses whatever startFailureScreen does by default.
                    startFailureScreen(
                        it.message,
                        onRetry = {
                            extendContract()
                        },
                        error = it.data?.error
                    )
                }
            }
        }
    }

    private fun navigateToContractSummary() {
        val intent = Intent(this, ExtendContractSummaryActivity::class.java)
        // CLEAR_TOP removes any instance of the summary screen, and the screens above it, if it is
        // already in the task, so the user lands on a single fresh summary.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
    }

    private fun navigateToExtendContractTajeerOTPScreen() {
        startActivity(Intent(this, ExtendContractTajeerOTPActivity::class.java))
    }

}
