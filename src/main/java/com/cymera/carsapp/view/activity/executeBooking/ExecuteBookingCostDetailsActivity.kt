/*
 * Runs the cost-details step of executing a booking. It fetches payment details through the view
 * model, shows them, and on continue either opens the payment screen or executes the booking
 * directly. The fetched details are kept on the view model so onContinue can read the remaining
 * amount. For both server calls, the loading state shows the default loader and errors open the
 * failure screen, whose retry repeats the same call.
 */
package com.cymera.carsapp.view.activity.executeBooking

import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import com.cymera.carsapp.analytics.Analytics
import com.cymera.carsapp.entity.model.ExecuteBookingCycleModel
import com.cymera.carsapp.network.networkCall.ServerCallBack
import com.cymera.carsapp.view.activity.contracts.ContractCostDetailsActivity
import com.cymera.carsapp.view.extentions.startFailureScreen
import com.cymera.carsapp.viewModel.ContractCostDetailsViewModel

class ExecuteBookingCostDetailsActivity : ContractCostDetailsActivity() {

    val viewModel: ContractCostDetailsViewModel by viewModels()

    override fun setScreenName() {
        Analytics.setScreenName(this, "execute_cost_details")
    }

    override fun getContractBillingInfo() {
        viewModel.getPaymentDetails().observe(this) { callBack ->
            when (callBack.status) {
                ServerCallBack.Status.LOADING -> showDefaultLoading()
                ServerCallBack.Status.SUCCESS -> {
                    hideDefaultLoading()
                    callBack.data?.data?.let {
                        // This is the only place paymentDetails is set in this class. If the
                        // response carries no data, nothing is stored or displayed.
                        viewModel.paymentDetails = it
                        displayPaymentDetailsContent(it)
                    }
                }
                ServerCallBack.Status.ERROR -> {
                    hideDefaultLoading()
                    startFailureScreen(
                        message = callBack.message,
                        onRetry = View.OnClickListener {
                            getContractBillingInfo()
                        },
                        onClose = View.OnClickListener {
                            finish()
                        },
                        error = callBack.data?.error
                    )
                }
            }
        }
    }

    override fun onContinue() {
        // Missing details count as 0.0. For example, a remainingAmount of 25.0 opens the payment
        // screen, while 0.0, a negative amount or no loaded details executes the booking at once.
        if ((viewModel.paymentDetails?.remainingAmount ?: 0.0) > 0)
            navigateToPaymentMethods()
        else
            executeBooking()
    }

    private fun executeBooking() {
        viewModel.executeBooking().observe(this) { callBack ->
            when (callBack.status) {
                ServerCallBack.Status.LOADING -> showDefaultLoading()
                ServerCallBack.Status.SUCCESS -> {
                    hideDefaultLoading()
                    callBack.data?.data?.let {
                        // The contract id and number are put in the shared
                        // ExecuteBookingCycleModel before navigation, because the summary intent
                        // carries no extras.
                        ExecuteBookingCycleModel.contractId = it.contractId
                        ExecuteBookingCycleModel.contractNumber = it.contractNumber
                        navigateToContractSummary()
                    }
                }
                ServerCallBack.Status.ERROR -> {
                    hideDefaultLoading()
                    // No onClose is passed here, unlike the billing failure, which finishes the
                    // activity on close.
                    startFailureScreen(
                        message = callBack.message,
                        onRetry = View.OnClickListener {
                            executeBooking()
                        },
                        error = callBack.data?.error
                    )
                }
            }
        }
    }


    private fun navigateToContractSummary() {
        val intent = Intent(this, ExecuteBookingSummaryActivity::class.java)
        startActivity(intent)
    }

    private fun navigateToPaymentMethods() {
        // The details are saved before the payment screen starts, since its intent also carries no
        // extras.
        viewModel.savePaymentDetailsInSingleton()
        val intent = Intent(this, ExecuteBookingPaymentActivity::class.java)
        startActivity(intent)
    }

    override fun onDestroy() {
        super.onDestroy()
        // This pairs with savePaymentDetailsInSingleton and runs on every destroy of this
        // activity, including configuration changes.
        viewModel.destroyPaymentDetailsInSingleton()
    }

}
