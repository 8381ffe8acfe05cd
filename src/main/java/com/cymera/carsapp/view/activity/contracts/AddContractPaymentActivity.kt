/*
 * Lets a user pay the remaining amount on one contract, building on the shared payment screen from
 * PaymentOptionsActivity. The contract id comes from the launching intent. getAmountInfo then
 * fetches billing data into the view model, and setPaymentDetails copies it into the shared
 * paymentOptionsViewModel before the billing info and balance are shown. initiatePayment stores
 * the returned ids, and for a credit card it requests an SDK token. finalizePayment reports the
 * result and chooses between the success screen and the card failure path.
 */
package com.cymera.carsapp.view.activity.contracts

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.cymera.carsapp.R
import com.cymera.carsapp.analytics.Analytics
import com.cymera.carsapp.entity.model.PaymentInfo
import com.cymera.carsapp.network.networkCall.ServerCallBack
import com.cymera.carsapp.util.YeloEnums
import com.cymera.carsapp.view.activity.MainActivity
import com.cymera.carsapp.view.activity.PaymentOptionsActivity
import com.cymera.carsapp.view.extentions.startFailureScreen
import com.cymera.carsapp.view.extentions.startSuccessScreen
import com.cymera.carsapp.viewModel.AddContractPaymentViewModel

class AddContractPaymentActivity : PaymentOptionsActivity() {

    val viewModel: AddContractPaymentViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        intent?.apply {
            // A missing extra gives -1, which then travels unchanged as the reference id and as
            // the SADAD configuration string.
            viewModel.contractId = getIntExtra("contract_id", -1)
        }
        // The contract id is assigned before super.onCreate so it is already present during any
        // base setup.
        super.onCreate(savedInstanceState)

        // The billing fetch starts only after the base activity is created, since its loading and
        // failure screens belong to this activity.
        getAmountInfo()
    }

    override fun setScreenName() {
        Analytics.setScreenName(this, "addContractPayment")
    }

    override fun setPaymentDetails() {
        with(viewModel) {
            // This reads the fields filled in getAmountInfo's success branch, so calling it
            // earlier would build a PaymentInfo with null or stale values.
            paymentOptionsViewModel.paymentInfo = PaymentInfo(remainingAmount
            , currencyIsoCode, currencyDecimalPlaces, YeloEnums.ReferenceTypes.Contract.typeId, contractId
            , YeloEnums.PaymentOperationType.AddPaymentOnContract, walletPaymentDetails)

            // The id is passed as text, so contract 57 becomes "57".
            setSadadConfigurations(isSadadEnabled(), contractId.toString())
        }
    }

    override fun getAmountInfo() {
        viewModel.getContractBillingInfo().observe(this, { back ->
            when (back.status) {
                ServerCallBack.Status.LOADING -> {
                    showDefaultLoading()
                }
                ServerCallBack.Status.SUCCESS -> {
                    hideDefaultLoading()

                    // If the response has no data, loading is hidden but nothing else happens and
                    // the screen stays empty.
                    back.data?.data?.let {
                        viewModel.remainingAmount = it.remainingAmount
                        viewModel.currencyIsoCode = it.currency?.ISOCode
                        viewModel.currencyDecimalPlaces = it.currency?.decimalPlaces
                        viewModel.walletPaymentDetails = it.walletPaymentDetails
                        // Payment details are set first so that the billing display and balance
                        // lookup that follow see the filled PaymentInfo.
                        setPaymentDetails()
                        super.displayBillingInfo()
                        super.getMyBalance()
                    }
                }
                ServerCallBack.Status.ERROR -> {
                    hideDefaultLoading()
                    val errorMsg = back.message
                    val errorObj = back.data?.error
                    // Retry calls this method again, which observes a new request; close leaves
                    // the activity.
                    startFailureScreen(errorMsg, error = errorObj, onRetry = View.OnClickListener { getAmountInfo() }, onClose = View.OnClickListener { finish() })
                }
            }
        })
    }

    override fun initiatePayment(paymentType: Int, amount: Double?) {
        viewModel.initiatePayment(paymentType, amount).observe(this,  { back ->
            when (back.status) {
                ServerCallBack.Status.LOADING -> {
                    showDefaultLoading()
                }
                ServerCallBack.Status.SUCCESS -> {
                    hideDefaultLoading()

                    back.data?.data?.let {
                        // The payment id stays on this view model, while the merchant reference
                        // goes into the shared view model used by the base screen.
                        viewModel.initiatePaymentId = it.id
                        paymentOptionsViewModel.merchantReferenceId = it.merchantReferenceId
                        with(it){
                            // Only the credit card method continues to the SDK token; the SADAD
                            // branch and any other method do nothing further here.
                            when (paymentType) {
                                YeloEnums.PaymentMethod.CreditCard.paymentMethodId -> {
                                    getSDKToken()
                                }

                                YeloEnums.PaymentMethod.SADAD.paymentMethodId -> {

                                }
                            }
                        }
                    }
                }
                ServerCallBack.Status.ERROR -> {
                    hideDefaultLoading()
                    // A missing message becomes an empty string for the failure screen.
                    val errorMsg = back.message ?: ""
                    val errorObj = back.data?.error
                    // Closing this failure screen is handled as a failed card payment instead of
                    // finishing the activity.
                    startFailureScreen(errorMsg, error = errorObj, onRetry = View.OnClickListener { initiatePayment(paymentType, amount) }, onClose = View.OnClickListener { onPaymentWithCardFailed() })
                }
            }
        })
    }

    override fun finalizePayment(paymentStatus: YeloEnums.PayFortPaymentStatus,
                                 responseMessage: String?, transactionId: String?, paymentOption: String?, amount: Double?) {
        viewModel.finalizePayment(paymentStatus, transactionId, paymentOption, responseMessage, amount)
                .observe(this, { back ->
                    when (back.status) {
                        ServerCallBack.Status.LOADING -> {
                            showDefaultLoading()
                        }
                        ServerCallBack.Status.SUCCESS -> {
                            // The event is logged for any successful response, even when the
                            // payment status itself is not Success.
                            Analytics.setEvent(this, "success_screen_payment_indebt_contract")

                            hideDefaultLoading()
                            val data = back.data
                            // A successful call with no data body shows neither screen, so the
                            // user is left on this activity.
                            if (data != null && data.data != null) {
                                if(paymentStatus.status == YeloEnums.PayFortPaymentStatus.Success.status){
                                    doAfterFinalizePayment()
                                }else{
                                    super.onPaymentWithCardFailed()
                                }
                            }
                        }
                        ServerCallBack.Status.ERROR -> {
                            hideDefaultLoading()
                            // On a server error the outcome still follows the payment status
                            // reported locally, so a Success status shows the success screen.
                            if(paymentStatus.status == YeloEnums.PayFortPaymentStatus.Success.status){
                                doAfterFinalizePayment()
                            }else{
                                super.onPaymentWithCardFailed()
                            }
                        }
                    }
                })
    }

    override fun doAfterFinalizePayment() {
        displaySuccessScreen()
    }

    private fun displaySuccessScreen(){
        // Both the done action and close lead to the same contracts navigation.
        startSuccessScreen(
            message = getString(R.string.successful_payment),
            actionText = getString(R.string.done),
            onSuccess = View.OnClickListener { navigateToMyContracts() },
            onClose = View.OnClickListener { navigateToMyContracts() }
        )
    }

    private fun navigateToMyContracts() {
        val intent = Intent(this, MainActivity::class.java).apply {
            putExtra("navigate", YeloEnums.BottomNavigation.Contracts.destinationId)
            // CLEAR_TOP removes activities above an existing MainActivity in the task, and the
            // extra picks the contracts tab.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }
        startActivity(intent)
    }
}
