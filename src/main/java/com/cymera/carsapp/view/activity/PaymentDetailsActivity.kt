/*
 * Serves as the base payment screen. It wires the card and SADAD buttons, checks the view model's
 * payment info, and runs a chain of observed calls through one shared PaymentViewModel. Subclasses
 * supply the amount display, SADAD visibility, details, initiatePayment and finalizePayment hooks.
 * Once getSDKToken runs, it stores tokenization data on the view model and then observes the
 * payment status, whose outcome goes to finalizePayment. The currency, token and gateway calls
 * each show the default loading indicator while loading, and on error open a failure screen whose
 * retry repeats that same call.
 */
package com.cymera.carsapp.view.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.cymera.carsapp.R
import com.cymera.carsapp.analytics.Analytics
import com.cymera.carsapp.databinding.ActivityPaymentBinding
import com.cymera.carsapp.network.networkCall.ServerCallBack
import com.cymera.carsapp.util.YeloEnums
import com.cymera.carsapp.view.dialog.YeloAlertDialog
import com.cymera.carsapp.view.extentions.setTransparentStatusWithBlackIcons
import com.cymera.carsapp.view.extentions.startFailureScreen
import com.cymera.carsapp.viewModel.PaymentViewModel
import com.cymera.carsapp.viewModel.PaymentViewModel.Companion.PaymentStatus

abstract class PaymentDetailsActivity : BaseActivity() {
    /**
     * Assigned in onCreate by setContentView. Reading it before that line has run throws
     * UninitializedPropertyAccessException.
     */
    open lateinit var binding: ActivityPaymentBinding
    /**
     * Scoped to this activity by viewModels(). It holds the payment info, the tokenization data,
     * the transaction id and the last response message that the later steps read back.
     */
    open val paymentViewModel: PaymentViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_payment)
        setTransparentStatusWithBlackIcons()
        paymentViewModel.getDeviceId()

        displayAmountOnView()
        handleSadadPaymentVisibility()
        setPaymentDetails()
        binding.backButton.setOnClickListener { onBackPressed() }
        // The amex, credit card and mada buttons differ only in their analytics event, and all
        // three pass the CreditCard method id. SADAD passes its own id. When validation fails, a
        // warning dialog opens and no payment starts.
        binding.amexBtn.setOnClickListener {
            Analytics.setEvent(this, "amex")
            if (isValidToStartPayment())
                initiatePayment(YeloEnums.PaymentMethod.CreditCard.paymentMethodId)
            else
                displayUnableToProceedWarningDialog()
        }
        binding.creditCardBtn.setOnClickListener {
            Analytics.setEvent(this, "credit_card")
            if (isValidToStartPayment())
                initiatePayment(YeloEnums.PaymentMethod.CreditCard.paymentMethodId)
            else
                displayUnableToProceedWarningDialog()
        }
        binding.madaBtn.setOnClickListener {
            Analytics.setEvent(this, "mada")
            if (isValidToStartPayment())
                initiatePayment(YeloEnums.PaymentMethod.CreditCard.paymentMethodId)
            else
                displayUnableToProceedWarningDialog()
        }
        binding.sadadBtn.setOnClickListener {
            Analytics.setEvent(this, "sadad")
            if (isValidToStartPayment())
                initiatePayment(YeloEnums.PaymentMethod.SADAD.paymentMethodId)
            else
                displayUnableToProceedWarningDialog()
        }
        // Currencies are requested after every listener is set. The loading indicator therefore
        // covers a screen whose buttons are already live.
        getCurrencies()
    }

    override fun setScreenName() {
        Analytics.setScreenName(this, "payment")
    }

    /**
     * Runs the decimal places, email and ISO code checks in that order without stopping early, so
     * all three always run. A null paymentInfo passes null into both currency checks. For example,
     * a valid email with a bad ISO code returns false and skips setScreenName.
     */
    open fun isValidToStartPayment(): Boolean{
        var paymentInfo = paymentViewModel.paymentInfo
        var isValid = paymentViewModel.isValidCurrencyDecimalPlaces(paymentInfo?.currencyDecimalPlaces)
        if (!paymentViewModel.isValidUserEmail())
            isValid = false
        // paymentInfo is read again so the ISO code check sees the view model's current value, not
        // the one read before the email check.
        paymentInfo = paymentViewModel.paymentInfo
        if (!paymentViewModel.isValidCurrencyIsoCode(paymentInfo?.currencyIsoCode))
            isValid = false
        if (isValid)
            setScreenName()
        return isValid
    }

    /**
     * The dialog has only an OK button, which just dismisses it and leaves the user on the payment
     * screen.
     */
    private fun displayUnableToProceedWarningDialog() {
        YeloAlertDialog(this)
            .setTitle(getString(R.string.warning))
            .setMessage(getString(R.string.unable_to_proceed_with_request_error_msg))
            .setCancelButtonVisibility(false)
            .setOkText(getString(R.string.ok_tamm))
            .setOkBtnClickListener { dialog, _ ->
                dialog?.dismiss()
            }.build()
    }

    open fun setPaymentDetails() {}
    open fun displayAmountOnView() {}
    /**
     * Success only hides the loading indicator, and the loaded data is not used here. On error,
     * the failure screen's retry calls getCurrencies again, which observes a new request.
     */
    private fun getCurrencies() {
        paymentViewModel.getCurrencies().observe(this) {
            when (it.status) {
                ServerCallBack.Status.LOADING -> showDefaultLoading()
                ServerCallBack.Status.SUCCESS -> hideDefaultLoading()
                ServerCallBack.Status.ERROR -> {
                    hideDefaultLoading()
                    startFailureScreen(
                        message = it.message,
                        onRetry = {
                            getCurrencies()
                        },
                        error = it.data?.error
                    )
                }
            }
        }
    }

    /**
     * Open entry point of the card flow, and also the target of the retry after a failed payment
     * status.
     */
    open fun getSDKToken() {
        paymentViewModel.getSDKToken().observe(this) {
            when(it.status){
                ServerCallBack.Status.LOADING -> {
                    showDefaultLoading()
                }

                ServerCallBack.Status.SUCCESS -> {
                    hideDefaultLoading()
                    // The tokenization data is stored on the view model before the status is
                    // requested, so the status step has it available.
                    paymentViewModel.sdkTokenizationData = it.data?.data
                    // get payment status to get the last response message (fail or success)
                    getPaymentStatus()
                }
                ServerCallBack.Status.ERROR -> {
                    hideDefaultLoading()
                    // A null error message falls back to an empty string, unlike getCurrencies,
                    // which passes it through unchanged.
                    startFailureScreen(
                        message = it.message ?: "",
                        onRetry = {
                            getSDKToken()
                        },
                        error = it.data?.error
                    )
                }
            }
        }
    }

    /*
    * get final result from pay fort sdk if the action is failed or success
    * */
    private fun getPaymentStatus(){
        // Null emissions are ignored. SUCCESS and ERROR both pass the view model's response
        // message, transaction id and payment option to finalizePayment. ERROR also logs an event
        // and opens a failure screen whose retry restarts from getSDKToken rather than from the
        // status. CANCEL only hides loading and never reaches finalizePayment.
        paymentViewModel.getPaymentStatus(this).observe(this){ status ->
            status?.let {
                when(it){
                    PaymentStatus.LOADING -> {
                        showDefaultLoading()
                    }
                    PaymentStatus.SUCCESS -> {
                        hideDefaultLoading()
                        finalizePayment(YeloEnums.PayFortPaymentStatus.Success, paymentViewModel.payFortResponseMessage, paymentViewModel.transactionId, paymentViewModel.paymentOption)
                    }
                    PaymentStatus.ERROR -> {
                        hideDefaultLoading()
                        Analytics.setEvent(binding.root.context, "payfort_failure")
                        finalizePayment(YeloEnums.PayFortPaymentStatus.Failed, paymentViewModel.payFortResponseMessage, paymentViewModel.transactionId, paymentViewModel.paymentOption)
                        startFailureScreen(
                            message = paymentViewModel.payFortResponseMessage ?: "",
                            onRetry = {
                                getSDKToken()
                            }
                        )
                    }
                    PaymentStatus.CANCEL -> {
                        hideDefaultLoading()
                    }
                }
            }
        }
    }

    /**
     * Empty hook that subclasses override to act on the outcome. It is called for success and
     * failure only.
     */
    open fun finalizePayment(paymentStatus : YeloEnums.PayFortPaymentStatus, responseMessage : String?, transactionId : String?, paymentOption : String?) {

    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Results are forwarded to the view model's callback manager only when the request code is
        // 5 and data is non-null. If the manager is null, the safe call skips forwarding.
        if (requestCode == 5 &&  data != null)
            paymentViewModel.fortCallBackManager?.onActivityResult(requestCode, resultCode, data)
    }

    open fun handleSadadPaymentVisibility() {}

    open fun initiatePayment(paymentType: Int) {}

    /**
     * Not called from this class. A success with a null payload only hides loading, while a
     * non-null payload is saved to the view model before the SADAD screen opens.
     */
    fun getPaymentGateWaySettings() {
        paymentViewModel.getPaymentGatewaysSettingsV2().observe(this) {
            when (it.status) {
                ServerCallBack.Status.LOADING -> showDefaultLoading()
                ServerCallBack.Status.SUCCESS -> {
                    hideDefaultLoading()
                    if (it.data?.data != null) {
                        paymentViewModel.setPaymentGatewaySettings(it.data.data)
                        startSadadPayment()
                    }
                }

                ServerCallBack.Status.ERROR -> {
                    hideDefaultLoading()
                    startFailureScreen(
                        message = it.message ?: "",
                        onRetry = {
                            getPaymentGateWaySettings()
                        },
                        error = it.data?.error
                    )
                }
            }
        }
    }

    /**
     * Shows the web view and hides the payment container, logging the "sadad_failure" event each
     * time this runs.
     */
    private fun startSadadPayment() {
        binding.webView.visibility = View.VISIBLE
        binding.paymentContainer.visibility = View.GONE
        Analytics.setEvent(binding.root.context, "sadad_failure")
    }

    /**
     * Runs onBackPressed and then returns whatever the superclass returns.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return super.onSupportNavigateUp()
    }
}
