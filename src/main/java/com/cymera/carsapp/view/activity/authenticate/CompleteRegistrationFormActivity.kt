/*
 * Reuses the CompleteProfileActivity form as the final registration step, with its back icon
 * hidden. A successful submit, a skip, and OK on a failure screen all lead to the same success
 * screen, and both of that screen's actions reset the task to MainActivity.
 */
package com.cymera.carsapp.view.activity.authenticate

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.cymera.carsapp.R
import com.cymera.carsapp.analytics.Analytics
import com.cymera.carsapp.entity.response.Error
import com.cymera.carsapp.view.activity.MainActivity
import com.cymera.carsapp.view.activity.profile.CompleteProfileActivity
import com.cymera.carsapp.view.extentions.startFailureScreen
import com.cymera.carsapp.view.extentions.startSuccessScreen

class CompleteRegistrationFormActivity : CompleteProfileActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // INVISIBLE hides the icon but keeps its space in the layout, unlike GONE.
        binding.backIc.visibility = View.INVISIBLE
    }

    override fun setScreenName() {
        Analytics.setScreenName(this, "completeRegistrationForm")
    }

    /**
     * OK on the failure screen goes to skipAction, so dismissing an error still ends at the
     * success screen.
     */
    override fun startFailure(error: Error?, message: String?, onRetry: View.OnClickListener) {
        startFailureScreen(
            message = message,
            onRetry = onRetry,
            onOkAction = { skipAction() },
            error = error
        )
    }

    override fun onCompleteSuccess() {
        startSuccessScreen(
                getString(R.string.registration_success_message),
                getString(R.string.done), { navigate() }, { navigate() })
    }

    override fun navigate() {
        goToHome()
    }

    private fun goToHome() {
        val intent = Intent(this, MainActivity::class.java)
        // CLEAR_TASK together with NEW_TASK empties the back stack, so pressing back from home
        // cannot return to this form.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
    }

    override fun skipAction() {
        onCompleteSuccess()

    }
}
