/*
 * Captures the driver's drawn signature while a booking is executed, stores it Base64-encoded in
 * the view model, and asks the server whether the driver is authorized. The observed result drives
 * the screen: loading shows a spinner, success routes to cost details when authorized or to the
 * Tamm step otherwise, and error opens a failure screen with retry. Before either navigation the
 * view model saves the signature, and closing the screen destroys it.
 */
package com.cymera.carsapp.view.activity.executeBooking

import android.content.Intent
import androidx.activity.viewModels
import com.cymera.carsapp.analytics.Analytics
import com.cymera.carsapp.network.networkCall.ServerCallBack
import com.cymera.carsapp.util.EncryptionUtil
import com.cymera.carsapp.view.activity.SignatureActivity
import com.cymera.carsapp.view.extentions.startFailureScreen
import com.cymera.carsapp.viewModel.ExecuteBookingSignatureViewModel

class ExecuteBookingSignatureActivity : SignatureActivity() {

    val viewModel by viewModels<ExecuteBookingSignatureViewModel>()

    override fun setScreenName() {
        Analytics.setScreenName(this, "execute_signature")
    }

    override fun saveSignatureString() {
        // If encoding returns null, nothing is stored and no authorization request is sent.
        EncryptionUtil.encodeBitmapToBase64(signatureBitmap)?.let {
            viewModel.signature = it
            driverAuthorization()
        }
    }

    private fun driverAuthorization() {
        // Each call, including every retry, adds a new observer tied to this activity's lifecycle.
        viewModel.driverAuthorization().observe(this) {
            when (it.status) {
                ServerCallBack.Status.LOADING -> {
                    showDefaultLoading()
                }
                ServerCallBack.Status.SUCCESS -> {
                    hideDefaultLoading()
                    // A null flag hides the spinner but navigates nowhere.
                    it.data?.data?.let { authorized ->
                        if (authorized) {
                            navigateToContractCost()
                        } else {
                            navigateToTammAuthorization()
                        }
                    }
                }
                ServerCallBack.Status.ERROR -> {
                    hideDefaultLoading()
                    // Retry re-sends the signature already stored, not a redrawn one.
                    startFailureScreen(
                        message = it.message ?: "",
                        onRetry = { driverAuthorization() },
                        error = it.data?.error
                    )
                }
            }
        }
    }

    private fun navigateToTammAuthorization() {
        viewModel.saveSignatureInSingleTone()
        startActivity(Intent(this, ExecuteBookingTammActivity::class.java))
    }

    private fun navigateToContractCost() {
        viewModel.saveSignatureInSingleTone()
        startActivity(Intent(this, ExecuteBookingCostDetailsActivity::class.java))
    }

    override fun onCloseAction() {
        viewModel.destroySignatureInSingleton()
        super.onCloseAction()
    }

}
