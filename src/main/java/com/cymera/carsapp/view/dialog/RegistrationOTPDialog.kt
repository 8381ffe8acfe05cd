/*
 * Runs the registration steps behind the OTP dialog. It fetches an OTP, saves the registration
 * with the code the user enters, logs in, then registers a push token before returning control
 * through the submit listener. Each server step observes a stream that reports LOADING, SUCCESS or
 * ERROR: loading shows or hides the spinner, and errors open a failure screen whose retry re-runs
 * that same step. The view model is scoped to the activity, so its state is shared beyond this
 * dialog.
 */
package com.cymera.carsapp.view.dialog

import androidx.fragment.app.activityViewModels
import com.google.firebase.messaging.FirebaseMessaging
import com.cymera.carsapp.analytics.PushIO
import com.cymera.carsapp.network.networkCall.ServerCallBack
import com.cymera.carsapp.view.extentions.startFailureScreen
import com.cymera.carsapp.viewModel.AuthenticateViewModel

class RegistrationOTPDialog : OTPDialog() {

    val viewModel: AuthenticateViewModel by activityViewModels()

    /**
     * The base getOtp runs first. On success, the server's resend time and OTP are pushed into the
     * base dialog before loadData is called.
     */
    override fun getOtp() {
        super.getOtp()
        viewModel.requestOTP().observe(viewLifecycleOwner) {

            when (it.status) {
                ServerCallBack.Status.LOADING -> {
                    showDefaultLoading()
                }
                ServerCallBack.Status.SUCCESS -> {
                    hideDefaultLoading()
                    // If the response or its inner data is null, the spinner hides but no timer,
                    // OTP or data load follows.
                    it.data?.data?.let { data ->
                        setOtpSeconds(data.resendTime)
                        setOTP(data.otp?.toString())
                        loadData()
                    }
                }
                ServerCallBack.Status.ERROR -> {
                    hideDefaultLoading()
                    startFailureScreen(
                        message = it.message,
                        error = it.data?.error,
                        onRetry = { getOtp() })

                }
            }
        }
    }

    override fun onSubmit(otp: String?) {
        super.onSubmit(otp)
        // A null otp ends the flow here, and no registration request is sent.
        otp?.let {
            saveRegistration(it)
        }
    }

    private fun saveRegistration(otp: String) {
        // toIntOrNull turns non-numeric input, for example "12a4", into null, and that null is
        // what the view model receives.
        viewModel.saveRegistration(otp.toIntOrNull()).observe(viewLifecycleOwner) {
            when (it.status) {
                ServerCallBack.Status.LOADING -> showDefaultLoading()
                ServerCallBack.Status.SUCCESS -> {
                    hideDefaultLoading()
                    login()
                }
                ServerCallBack.Status.ERROR -> {
                    hideDefaultLoading()
                    // The input is cleared before the failure screen opens. Retry resubmits the
                    // same otp captured in the closure, not newly typed input.
                    resetOTPEt()
                    startFailureScreen(
                        message = it.message,
                        error = it.data?.error,
                        onRetry = { saveRegistration(otp) }
                    )
                }
            }
        }
    }

    private fun login() {
        viewModel.login().observe(viewLifecycleOwner) {
            when (it.status) {
                ServerCallBack.Status.LOADING -> showDefaultLoading()
                ServerCallBack.Status.SUCCESS -> {
                    hideDefaultLoading()
                    // Without an accessToken the spinner hides and nothing further runs, so the
                    // listener is not notified.
                    it.data?.data?.accessToken?.let { token ->
                        viewModel.saveToken(token)
                        context?.let { ctx -> PushIO.registerUserId(ctx) }
                        this.checkForFCMToken()
                    }
                }
                ServerCallBack.Status.ERROR -> {
                    hideDefaultLoading()
                    startFailureScreen(
                        message = it.message,
                        error = it.data?.error,
                        onRetry = { login() }
                    )
                }
            }
        }
    }


    private fun checkForFCMToken() {
        // A stored token that is null or empty is replaced by a fresh fetch. If that fetch fails,
        // push registration is skipped but the flow still continues.
        if (viewModel.getFcmToken().isNullOrEmpty()) {
            // need to generate new one
            FirebaseMessaging.getInstance().token.addOnCompleteListener {
                if (!it.isSuccessful) {
                    continueWithTheFlow()
                    return@addOnCompleteListener
                }

                this.registerFCMToken(it.result)
            }
        } else {
            // valid and ready to use
            registerFCMToken(viewModel.getFcmToken().toString())
        }
    }

    /**
     * register FCM token to be used for push notifications
     */
    private fun registerFCMToken(token: String) {
        viewModel.registerFCMToken(token).observe(this) {
            when (it.status) {
                // Only a successful registration persists the token. The topic subscription
                // happens only when saveSubscription returns non-null.
                ServerCallBack.Status.SUCCESS -> {
                    viewModel.saveFCMToken(token)
                    if (viewModel.saveSubscription() != null) {
                        viewModel.subscribeToTopic()
                    }
                    continueWithTheFlow()
                }
                ServerCallBack.Status.LOADING -> {
                }
                ServerCallBack.Status.ERROR -> {
                    // The stored token is cleared so the next check fetches a new one.
                    // Registration failure does not block the flow.
                    viewModel.clearFCMToken()
                    continueWithTheFlow()
                }
            }
        }
    }

    private fun continueWithTheFlow() {
        // Passes the dialog and 0 as the clicked button. Nothing happens if no listener is set.
        this.onSubmitListener?.onClick(this.dialog, 0)
    }

}
