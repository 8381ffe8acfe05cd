/*
 * Shows the billing breakdown for one contract and decides whether the user can go on to pay. The
 * contract id arrives in the launching intent and is copied into the ContractCostViewModel. The
 * loaded result is kept there as paymentDetails and rendered by the base class's
 * displayPaymentDetailsContent. The base onCreate triggers the load, and the continue handler
 * later reads the same stored details either to build the next screen's extras or to show a
 * nothing-to-pay dialog.
 */
package com.cymera.carsapp.view.activity.contracts

import android.content.Intent
import androidx.activity.viewModels
import com.cymera.carsapp.R
import com.cymera.carsapp.analytics.Analytics
import com.cymera.carsapp.view.dialog.YeloAlertDialog
import com.cymera.carsapp.view.extentions.startFailureScreen
import com.cymera.carsapp.viewModel.ContractCostViewModel
import com.cymera.carsapp.network.networkCall.ServerCallBack

class AddContractPaymentCostDetailsActivity : ContractCostDetailsActivity() {

    /**
     * Holds the contract id and the last loaded payment details, which onContinue relies on after
     * the load has finished.
     */
    private val costDetailsViewModel: ContractCostViewModel by viewModels()

    override fun setScreenName() {
        Analytics.setScreenName(this, "addContractDetails")
    }

    override fun getContractBillingInfo() {
        intent?.let {
            val contractId = it.getIntExtra("contract_id", -1)
            // -1 marks a missing extra; in that case nothing is requested and the screen stays
            // empty with no loading indicator.
            if (contractId != -1) {
                costDetailsViewModel.contractId = contractId
                costDetailsViewModel.getContractBillingInfo().observe(this) { response ->
                    when (response.status) {
                        ServerCallBack.Status.LOADING -> showDefaultLoading()
                        ServerCallBack.Status.SUCCESS -> {
                            hideDefaultLoading()
                            response.data?.data?.let { contractPaymentDetails ->
                                costDetailsViewModel.paymentDetails = contractPaymentDetails
                                displayPaymentDetailsContent(contractPaymentDetails)
                            }
                        }
                        ServerCallBack.Status.ERROR -> {
                            hideDefaultLoading()
                            // Retry repeats the whole request through this same method, while
                            // closing finishes this screen.
                            startFailureScreen(
                                message = response.message,
                                error = response.data?.error,
                                onRetry = {
                                    getContractBillingInfo()
                                }, onClose = { finish() })
                        }
                        else -> {}
                    }
                }
            }
        }
    }

    override fun onContinue() {
        // A missing amount counts as 0.0, so absent details lead to the dialog instead of the
        // payment screen; for example, 0.0 or -5.0 shows the dialog, while 12.5 opens the payment
        // screen.
        val remainingAmount = costDetailsViewModel.paymentDetails?.remainingAmount ?: 0.0
        if (remainingAmount > 0.0) {
            startActivity(Intent(this, AddContractPaymentActivity::class.java).apply {
                putExtra("contract_id", costDetailsViewModel.contractId)
                putExtra(
                    "remaining_amount",
                    costDetailsViewModel.paymentDetails?.remainingAmount
                )
                putExtra(
                    "currency_iso_code",
                    costDetailsViewModel.paymentDetails?.currency?.ISOCode
                )
                putExtra(
                    "currency_decimal_places",
                    costDetailsViewModel.paymentDetails?.currency?.decimalPlaces
                )
            })
        } else {
            // The dialog only informs: its cancel button is hidden and OK just dismisses it,
            // leaving the user on this screen.
            YeloAlertDialog(this)
                .setMessage(getString(R.string.no_amount_to_pay_msg))
                .setCancelButtonVisibility(false)
                .setOkText(getString(R.string.continue_))
                .setOkBtnClickListener { dialog, _ ->
                    dialog?.dismiss()
                }
                .build()
        }
    }
}
