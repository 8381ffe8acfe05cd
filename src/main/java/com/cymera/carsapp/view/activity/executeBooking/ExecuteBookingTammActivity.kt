/*
 * Runs the OTP step of executing a booking on top of TammActivity. getOTP requests a code and
 * stores its correlation id and expiry seconds on tammViewModel. onSubmit copies the entered code
 * and correlation id into the view model, then sendOtp posts them. A true result opens the
 * contract cost screen. Each request shows loading while pending, and on error opens a failure
 * screen whose retry repeats that same request.
 */
package com.cymera.carsapp.view.activity.executeBooking

import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import com.cymera.carsapp.analytics.Analytics
import com.cymera.carsapp.network.networkCall.ServerCallBack
import com.cymera.carsapp.view.activity.TammActivity
import com.cymera.carsapp.view.extentions.startFailureScreen
import com.cymera.carsapp.viewModel.ExecuteBookingTammViewModel

class ExecuteBookingTammActivity : TammActivity() {
    val viewModel: ExecuteBookingTammViewModel by viewModels()
    override fun setScreenName() {
        Analytics.setScreenName(this,"execute_tamm")
    }

    override fun getOTP() {
        // Resend and retry both call this again, so each attempt observes the LiveData from a new
        // getTammOtp call.
        viewModel.getTammOtp().observe(this) {
            when (it.status) {
                ServerCallBack.Status.LOADING -> showDefaultLoading()
                ServerCallBack.Status.SUCCESS -> {
                    hideDefaultLoading()
                    // A success with no payload leaves the OTP fields unchanged and skips
                    // loadOtpData.
                    it?.data?.data?.apply {
                        tammViewModel.otp = correlationId?.toString()
                        tammViewModel.otpSeconds = expiryOTPSeconds?.toString()
                        loadOtpData()
                    }
                }
                ServerCallBack.Status.ERROR -> {
                    hideDefaultLoading()
                    startFailureScreen(
                        it.message ?: "",
                        onRetry = View.OnClickListener { getOTP() },
                        error = it.data?.error
                    )
                }
            }
        }
    }

    /**
     * The values go onto the view model first because sendOtp passes no arguments to sendTammOtp.
     */
    override fun onSubmit(verificationCode: String?, correlationId: Int?) {
        viewModel.verificationCode = verificationCode
        viewModel.correlationId = correlationId
        sendOtp()
    }

    override fun onResendAction() {
        getOTP()
    }

    private fun sendOtp() {
        viewModel.sendTammOtp().observe(this) {
            when (it.status) {
                ServerCallBack.Status.LOADING -> showDefaultLoading()
                ServerCallBack.Status.SUCCESS -> {
                    hideDefaultLoading()
                    // Only a payload of exactly true navigates; false or null just hides loading
                    // and stays here.
                    if(it?.data?.data == true) navigateToContractCost()
                }
                ServerCallBack.Status.ERROR -> {
                    hideDefaultLoading()
                    startFailureScreen(
                        it.message ?: "",
                        onRetry = View.OnClickListener { sendOtp() },
                        error = it.data?.error
                    )
                }
            }
        }
    }

    private fun navigateToContractCost() {
        startActivity(Intent(this, ExecuteBookingCostDetailsActivity::class.java))
    }

    /**
     * Adds nothing beyond TammActivity's close handling.
     */
    override fun onCloseAction() {
        super.onCloseAction()
    }
}
