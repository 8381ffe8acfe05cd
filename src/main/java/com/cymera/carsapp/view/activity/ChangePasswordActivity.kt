/*
 * Lets the user change their password. It shows old and new password fields whose show/hide state
 * is kept in the view model, so it survives the activity being recreated and onCreate applies it
 * again. A tap on the submit button first validates both fields in the activity. Only then does it
 * ask the view model to change the password and observe the returned LiveData, whose status
 * switches between a loading indicator, a failure screen with retry and a success screen. Either
 * action on the success screen logs the user out and restarts the app at the login screen.
 */
package com.cymera.carsapp.view.activity

import android.content.Intent
import android.os.Bundle
import android.text.method.PasswordTransformationMethod
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.cymera.carsapp.R
import com.cymera.carsapp.analytics.Analytics
import com.cymera.carsapp.databinding.ActivityChangePasswordBinding
import com.cymera.carsapp.network.networkCall.ServerCallBack
import com.cymera.carsapp.util.RegexUtil
import com.cymera.carsapp.view.activity.authenticate.LoginActivity
import com.cymera.carsapp.view.extentions.checkEmptyEditText
import com.cymera.carsapp.view.extentions.isValid
import com.cymera.carsapp.view.extentions.setTransparentStatusWithBlackIcons
import com.cymera.carsapp.view.extentions.setYeloError
import com.cymera.carsapp.view.extentions.startFailureScreen
import com.cymera.carsapp.view.extentions.startSuccessScreen
import com.cymera.carsapp.viewModel.ChangePasswordViewModel

class ChangePasswordActivity : BaseActivity() {

    private lateinit var binding: ActivityChangePasswordBinding
    private val viewModel: ChangePasswordViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_change_password)
        setTransparentStatusWithBlackIcons()

        // Each tap flips the stored flag and copies it into the binding variable that drives the
        // icon. When the flag is true the transformation is removed so the text shows plainly;
        // when false, masking is restored.
        binding.passwordInputLayout.setEndIconOnClickListener {
            viewModel.toggleValue = !viewModel.toggleValue
            binding.passwordToggleShow = viewModel.toggleValue
            if (viewModel.toggleValue) {
                binding.passwordInputLayout.editText?.transformationMethod = null
            } else {
                binding.passwordInputLayout.editText?.transformationMethod = PasswordTransformationMethod()
            }
        }

        binding.oldPasswordInputLayout.setEndIconOnClickListener {
            viewModel.oldPasswordToggleValue = !viewModel.oldPasswordToggleValue
            binding.oldPasswordToggleShow = viewModel.oldPasswordToggleValue
            if (viewModel.oldPasswordToggleValue) {
                binding.oldPasswordInputLayout.editText?.transformationMethod = null
            } else {
                binding.oldPasswordInputLayout.editText?.transformationMethod =
                    PasswordTransformationMethod()
            }
        }

        // Applies the view-model state after a recreation, for example a rotation where
        // toggleValue is still true, so the field is unmasked again. Only the true case needs a
        // step here.
        binding.passwordToggleShow = viewModel.toggleValue
        if (viewModel.toggleValue) binding.passwordInputLayout.editText?.transformationMethod = null
        binding.oldPasswordToggleShow = viewModel.oldPasswordToggleValue
        if (viewModel.oldPasswordToggleValue) binding.oldPasswordInputLayout.editText?.transformationMethod = null
    }

    fun closeAction(view: View) {
        finish()
    }

    override fun setScreenName() {
        Analytics.setScreenName(this, "changePassword")
    }

    fun changePasswordClicked(view: View) {
        // Nothing is sent while validation fails; the failing fields show their errors instead.
        if (validateFields()) {
            // Each valid tap issues a new request and attaches a new observer owned by this
            // activity. The new password is passed first and the old password second.
            viewModel.changePassword(binding.passwordEt.text.toString(), binding.oldPasswordEt.text.toString())
                .observe(this) { changePasswordResponse ->
                    when (changePasswordResponse.status) {
                        ServerCallBack.Status.LOADING -> {
                            showDefaultLoading()
                        }
                        ServerCallBack.Status.ERROR -> {
                            hideDefaultLoading()
                            Analytics.setEvent(this, "change_password_error")
                            // Retry calls this method again with the same view, so the current
                            // field text is validated again and a fresh request is made.
                            startFailureScreen(
                                changePasswordResponse.message,
                                onRetry = { changePasswordClicked(view) },
                                error = changePasswordResponse.data?.error
                            )
                        }
                        ServerCallBack.Status.SUCCESS -> {
                            hideDefaultLoading()
                            // Both callbacks lead to the same logout-and-login path, so the user
                            // cannot stay signed in with the old session after a successful
                            // change.
                            startSuccessScreen(
                                getString(R.string.password_changed_msg),
                                getString(R.string.done),
                                {
                                    navigateToMyLoginScreen()
                                },
                                {
                                    navigateToMyLoginScreen()
                                }
                            )
                        }
                        else -> {
                        }
                    }
                }
        }
    }

    private fun navigateToMyLoginScreen() {
        // Logs out before launching login. NEW_TASK together with CLEAR_TASK removes this activity
        // and every screen under it, so Back cannot return to signed-in screens.
        viewModel.logout()
        val i = Intent(this, LoginActivity::class.java)
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(i)
    }

    /********************************************************************************************
     * Validations
     ********************************************************************************************/


    private fun validateNewPassword(): Boolean {
        var validationResult = true
        // The regex check runs only on a non-empty password, so an empty field gets the
        // empty-password message rather than the format message.
        if (binding.passwordEt.checkEmptyEditText()) {
            binding.passwordInputLayout.setYeloError(true, getString(R.string.empty_password_erro_msg))
            validationResult = false
        } else        /** Validate new  password is valid*/
            if (!binding.passwordInputLayout.isValid(
                    RegexUtil.newPassword,
                    getString(R.string.password_validation_message)
                )
            ) {
                validationResult = false
            } else {
                binding.passwordInputLayout.setYeloError(false)
            }

        return validationResult
    }

    private fun validateOldPassword(): Boolean {
        var validationResult = true
        /** Validate old password is not empty*/
        if (binding.oldPasswordEt.text.toString().isEmpty()) {
            binding.oldPasswordInputLayout.setYeloError(true, getString(R.string.empty_password_erro_msg))
            validationResult = false
        } else {
            binding.oldPasswordInputLayout.setYeloError(false)
        }

        return validationResult
    }

    private fun validateFields(): Boolean {
        var validationResult = true
        /** Validate old password*/
        if (!validateOldPassword()) {
            validationResult = false
        }

        /** Validate new password */
        if (!validateNewPassword()) {
            validationResult = false
        }

        return validationResult
    }
}
