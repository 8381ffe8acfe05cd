/*
 * Runs the OTP step of a contract extension by overriding the hooks of TammActivity. getOTP asks
 * the view model for a code, then hands the timer seconds and subtitle to the base screen. A
 * submitted code goes to extendContract, and a successful extension opens the summary screen. Each
 * call is observed as LiveData through LOADING, SUCCESS and ERROR. Errors open a failure screen
 * whose retry repeats the same call.
 */
package com.cymera.carsapp.view.activity.extendContract

import android.content.Intent
import androidx.activity.viewModels
import com.cymera.carsapp.network.networkCall.ServerCallBack
import com.cymera.carsapp.view.activity.TammActivity
import com.cymera.carsapp.view.extentions.startFailureScreen
import com.cymera.carsapp.viewModel.ExtendContractTajeerOTPViewModel

class ExtendContractTajeerOTPActivity : TammActivity() {
    private val viewModel: ExtendContractTajeerOTPViewModel by viewModels()


    /**
     * correlationId is ignored, and a null code does nothing.
     */
    override fun onSubmit(verificationCode: String?, correlationId: Int?) {
        verificationCode?.let {
            extendContract(verificationCode)
        }
    }

    override fun getOTP() {
        viewModel.getExtendContractOTP().observe(this) {
            when (it.status) {
                ServerCallBack.Status.LOADING -> showDefaultLoading()
                ServerCallBack.Status.SUCCESS -> {
                    hideDefaultLoading()
                    // The timer and subtitle are loaded only when an expiration time is returned.
                    // Otherwise the loading indicator is hidden and nothing else happens. For
                    // example, 2 minutes becomes "120".
                    it.data?.data?.expirationTimeInMinutes?.let { time ->
                        // expiration time comes in minutes, the OTP timer counts seconds
                        tammViewModel.otpSeconds = (time * 60).toString()
                        loadOtpData(subTitle = it.data?.data?.message)
                    }
                }
                ServerCallBack.Status.ERROR -> {
                    hideDefaultLoading()
                    // Retry calls getOTP again, which observes a new LiveData from the view model.
                    startFailureScreen(
                        message = it.message,
                        onRetry = {
                            getOTP()
                        },
                        error = it?.data?.error
                    )

                }
            }
        }
    }

    override fun onResendAction() {
        getOTP()
    }

    /**
     * The otp is captured in the retry lambda, so a retry resends the same code rather than asking
     * for a new one.
     */
    private fun extendContract(otp: String) {
        viewModel.extendContract(otp).observe(this@ExtendContractTajeerOTPActivity){
            when(it.status){
                ServerCallBack.Status.LOADING -> showDefaultLoading()
                ServerCallBack.Status.SUCCESS ->{
                    hideDefaultLoading()
                    navigateToContractSummary()
                }
                ServerCallBack.Status.ERROR -> {
                    hideDefaultLoading()
                    startFailureScreen(it?.message,
                        error = it?.data?.error,
                        onRetry = {
                        extendContract(otp)
                    })
                }
            }
        }
    }

    /**
     * This activity is not finished here. The summary screen relies on ExtendContractCycleModel
     * rather than on intent extras.
     */
    private  fun navigateToContractSummary(){
        val intent = Intent(this@ExtendContractTajeerOTPActivity,
            ExtendContractSummaryActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
    }
}
