/*
 * Adds a payment card by reusing the payment-details flow of its parent activity with
 * card-specific server calls. initiatePayment asks the view model to start a card-add transaction,
 * stores the returned reference and amount on the shared paymentViewModel, then requests an SDK
 * token. Once the payment step reports back, finalizePayment reads the card fields from
 * paymentViewModel.paymentResponse and sends them with the status to the server. A successful card
 * step ends on a success screen that returns RESULT_OK to the caller; other outcomes show a
 * failure screen.
 */
package com.cymera.carsapp.view.activity.account

import android.app.Activity
import android.view.View
import androidx.activity.viewModels
import com.cymera.carsapp.R
import com.cymera.carsapp.analytics.Analytics
import com.cymera.carsapp.entity.model.PaymentInfo
import com.cymera.carsapp.network.networkCall.ServerCallBack
import com.cymera.carsapp.util.DateUtil
import com.cymera.carsapp.util.YeloEnums
import com.cymera.carsapp.view.activity.PaymentDetailsActivity
import com.cymera.carsapp.view.extentions.startFailureScreen
import com.cymera.carsapp.view.extentions.startSuccessScreen
import com.cymera.carsapp.viewModel.AddCardPaymentViewModel

class AddCardPaymentActivity : PaymentDetailsActivity() {

    val viewModel: AddCardPaymentViewModel by viewModels()

    override fun setScreenName() {
        Analytics.setScreenName(this, "addCard")
    }

    override fun handleSadadPaymentVisibility() {
        binding.sadadBtn.visibility = View.GONE
    }

    override fun initiatePayment(paymentType: Int) {

        viewModel.initiatePayment().observe(this) { back ->
            when (back.status) {
                ServerCallBack.Status.LOADING -> {
                    showDefaultLoading()
                }
                ServerCallBack.Status.SUCCESS -> {
                    hideDefaultLoading()
                    // The response is stored before the token request so later steps of the
                    // inherited flow can read the reference and amount; any missing field in the
                    // response becomes null instead of failing.
                    viewModel.initAddCardResult = back.data?.data
                    paymentViewModel.merchantReferenceId = back.data?.data?.output?.merchantReferenceId
                    paymentViewModel.paymentInfo =
                        PaymentInfo(
                            back.data?.data?.amount?.value,
                            back.data?.data?.amount?.currency?.ISOCode,
                            back.data?.data?.amount?.currency?.decimalPlaces
                        )
                    // Calls the parent's check explicitly, so the override below that always
                    // returns true is not used here.
                    if (super.isValidToStartPayment()) {
                        getSDKToken()
                    }
                }
                ServerCallBack.Status.ERROR -> {
                    hideDefaultLoading()
                    // Retry runs initiatePayment again with the same paymentType, which makes a
                    // new request and attaches a new observer.
                    startFailureScreen(
                        message = back.message ?: "",
                        error = back.data?.error,
                        onRetry = {
                            initiatePayment(paymentType)
                        }
                    )
                }
            }
        }
    }

    override fun finalizePayment(
        paymentStatus: YeloEnums.PayFortPaymentStatus,
        responseMessage: String?,
        transactionId: String?,
        paymentOption: String?
    ) {
        val paymentCardObject = paymentViewModel.paymentResponse
        // If the key is absent, toString on the null result yields the text "null", not a null
        // value.
        val cardHolderName = paymentCardObject?.get("card_holder_name").toString()
        val tokenNumber = paymentCardObject?.get("card_number").toString()
        // A PayFort expiry of "2705" becomes "27/05", which is parsed with yy/MM and reformatted
        // to the ISO timestamp pattern. A missing expiry_date passes null.
        val cardExpiryDate = DateUtil.formatSelectedDate(
            "yy/MM",
            "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
            paymentCardObject?.get("expiry_date")?.let { createDateFromPayFortExpiryDate(it.toString()) }
        )
        val cardToken = paymentCardObject?.get("token_name").toString()
        viewModel.finalizePayment(
            paymentStatus,
            transactionId,
            paymentOption,
            responseMessage,
            cardHolderName,
            tokenNumber,
            cardExpiryDate,
            cardToken
        ).observe(this) { back ->
            when (back.status) {
                ServerCallBack.Status.LOADING -> {
                    showDefaultLoading()
                }
                ServerCallBack.Status.SUCCESS -> {
                    hideDefaultLoading()
                    // When the server succeeds but the card status is not Success, only the
                    // loading indicator is hidden.
                    if (paymentStatus.status == YeloEnums.PayFortPaymentStatus.Success.status) {
                        openCardAddedSuccessMessage()
                    }
                }
                ServerCallBack.Status.ERROR -> {
                    hideDefaultLoading()
                    // A successful card status still shows the card-added screen even if the
                    // server call fails.
                    if (paymentStatus.status == YeloEnums.PayFortPaymentStatus.Success.status)
                        openCardAddedSuccessMessage()
                    else {
                        startFailureScreen(
                            message = back.message ?: "",
                            onClose = {
                                finish()
                            }
                        )
                    }
                }
            }
        }
    }

    // Turns the PayFort expiry date (yyMM) into "yy/MM"
    private fun createDateFromPayFortExpiryDate(payFortExpiryDate: String): String {
        // The input must have at least four characters, or substring throws.
        val year = payFortExpiryDate.substring(0, 2)
        val month = payFortExpiryDate.substring(2, 4)
        return "$year/$month"
    }

    private fun openCardAddedSuccessMessage() {
        val msg = getString(R.string.card_added_successfully)
        // Both callbacks set RESULT_OK and finish, so closing the success screen still reports
        // success.
        startSuccessScreen(
            message = msg,
            onSuccess = {
                setResult(Activity.RESULT_OK)
                finish()
            },
            onClose = {
                setResult(Activity.RESULT_OK)
                finish()
            }
        )

    }

    /**
     * Returns true for any call dispatched through this class. initiatePayment bypasses it with
     * super.
     */
    override fun isValidToStartPayment(): Boolean {
        return true
    }
}
