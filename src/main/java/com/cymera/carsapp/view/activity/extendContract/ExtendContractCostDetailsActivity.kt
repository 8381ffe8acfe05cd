/*
 * Shows the cost of a contract extension by reusing the parent cost-details screen with the
 * extension view model. Billing info is fetched through an observed status stream: loading shows a
 * spinner, success stores the details on the view model and in a singleton before rendering, and
 * errors open a retryable failure screen. Continue sends the user to payment when money is owed;
 * otherwise a confirmation dialog leads either to the OTP screen or to a direct extension call.
 * The singleton data is cleared when this activity is destroyed.
 */
package com.cymera.carsapp.view.activity.extendContract

import android.content.Intent
import androidx.activity.viewModels
import com.cymera.carsapp.R
import com.cymera.carsapp.analytics.Analytics
import com.cymera.carsapp.entity.model.ExtendContractCycleModel
import com.cymera.carsapp.network.networkCall.ServerCallBack
import com.cymera.carsapp.view.activity.contracts.ContractCostDetailsActivity
import com.cymera.carsapp.view.dialog.YeloAlertDialog
import com.cymera.carsapp.view.extentions.startFailureScreen
import com.cymera.carsapp.viewModel.ExtendContractCostViewModel

class ExtendContractCostDetailsActivity : ContractCostDetailsActivity() {

    /**
     * Scoped to this activity, so the view model and its paymentDetails outlive configuration
     * changes.
     */
    private val viewModel by viewModels<ExtendContractCostViewModel>()

    override fun setScreenName() {
        Analytics.setScreenName(this, "extendContractDetails")
    }

    override fun getContractBillingInfo() {
        // Retry calls this method again, which starts a new request and attaches a new observer.
        viewModel.getContractBillingInfo().observe(this) {
            when (it.status) {
                ServerCallBack.Status.LOADING -> {
                    showDefaultLoading()
                }
                ServerCallBack.Status.SUCCESS -> {
                    hideDefaultLoading()
                    // A success with no payload hides the spinner but renders nothing.
                    it.data?.data?.let { it2 ->
                        viewModel.paymentDetails = it2
                        viewModel.savePaymentDetailsInSingleton()
                        displayPaymentDetailsContent(viewModel.paymentDetails)
                    }
                }
                ServerCallBack.Status.ERROR -> {
                    hideDefaultLoading()
                    // Closing the failure screen also finishes this activity.
                    startFailureScreen(
                        message = it.message,
                        onRetry = { getContractBillingInfo() },
                        onClose = { finish() },
                        error = it.data?.error,
                    )
                }
            }
        }
    }

    override fun onContinue() {
        // Missing details count as 0.0, so null or 0.0 opens the dialog while, say, 12.5 goes to
        // payment.
        if ((viewModel.paymentDetails?.remainingAmount ?: 0.0) > 0.0)
            navigateToPaymentMethods()
        else
            // Nothing left to pay: confirm, then extend directly (or via Tajeer OTP when enabled)
            YeloAlertDialog(this)
                .setTitle(getString(R.string.extend_no_amount_to_pay_msg))
                .setCancelButtonVisibility(false)
                .setOkText(getString(R.string.continue_))
                .setOkBtnClickListener { dialog, _ ->
                    if (ExtendContractCycleModel.isTajeerIntegrationAllowed == true)
                        // The flag is compared with true, so a null flag falls through to the
                        // direct extension.
                        navigateToExtendContractTajeerOTPScreen()
                    else
                        extendContract()

                    // The dialog is dismissed after navigation or the request has started.
                    dialog?.dismiss()
                }.build()
    }

    private fun extendContract() {
        viewModel.extendContract().observe(this) {
            when (it.status) {
                ServerCallBack.Status.LOADING -> {
                    showDefaultLoading()
                }

                ServerCallBack.Status.SUCCESS -> {
                    hideDefaultLoading()
                    navigateToContractSummary()
                }

                ServerCallBack.Status.ERROR -> {
                    hideDefaultLoading()
                    // Retry calls extendContract again with the same view model state.
                    startFailureScreen(
                        message = it.message,
                        onRetry = { extendContract() },
                        error = it.data?.error,
                    )
                }
            }
        }
    }

    private fun navigateToExtendContractTajeerOTPScreen() {
        val intent = Intent(this, ExtendContractTajeerOTPActivity::class.java)
        startActivity(intent)
    }

    private fun navigateToContractSummary() {
        val intent = Intent(this, ExtendContractSummaryActivity::class.java)
        startActivity(intent)
    }

    private fun navigateToPaymentMethods() {
        val intent = Intent(this, ExtendContractPaymentDetailsActivity::class.java)
        startActivity(intent)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs after super.onDestroy, dropping the payment details saved on success.
        viewModel.destroyDataInSingleton()
    }
}
