/*
 * Collects an email address, checks it when the field loses focus and again on submit, and then
 * calls forgetPassword on the view model. Only a passing check copies the text into
 * viewModel.email. The request's LiveData drives the shared loading indicator, logs an analytics
 * event on success or error, and opens a success screen or a failure screen. Both actions on the
 * success screen, and the toolbar's up arrow, go back through onBackPressed instead of starting a
 * login screen.
 */
package com.cymera.carsapp.view.activity.authenticate

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Patterns
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.cymera.carsapp.R
import com.cymera.carsapp.analytics.Analytics
import com.cymera.carsapp.databinding.ActivityForgetPasswordBinding
import com.cymera.carsapp.network.networkCall.ServerCallBack
import com.cymera.carsapp.view.activity.BaseActivity
import com.cymera.carsapp.view.extentions.setTransparentStatusWithBlackIcons
import com.cymera.carsapp.view.extentions.startFailureScreen
import com.cymera.carsapp.view.extentions.startSuccessScreen
import com.cymera.carsapp.view.extentions.checkEmptyEditText
import com.cymera.carsapp.view.extentions.isValid
import com.cymera.carsapp.view.extentions.onRemoveFocus
import com.cymera.carsapp.view.extentions.setYeloError
import com.cymera.carsapp.viewModel.ForgetPasswordViewModel

class ForgetPasswordActivity : BaseActivity() {
    lateinit var binding: ActivityForgetPasswordBinding
    val viewModel: ForgetPasswordViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTransparentStatusWithBlackIcons()
        binding = DataBindingUtil.setContentView(this, R.layout.activity_forget_password)
        initToolbar()
        binding.emailEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Any edit clears the error shown, so a stale message does not stay visible while
                // the user types.
                binding.emailInputLayout.setYeloError(false)
            }
        })
        // The Boolean result is ignored here; the call only serves to show an error as soon as the
        // user leaves the field.
        binding.emailInputLayout.onRemoveFocus {
            isValidEmail()
        }
    }

    private fun initToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.title = getString(R.string.empty_string)
    }

    override fun setScreenName() {
        Analytics.setScreenName(this, "forgot_password")
    }

    private fun isValidEmail(): Boolean {
        // The emptiness check runs first, so an empty field gets its own message instead of the
        // format error.
        return if (binding.emailEt.checkEmptyEditText()) {
            binding.emailInputLayout.setYeloError(true, getString(R.string.email_empty_error_msg))
            false
        } else if (binding.emailInputLayout.isValid(
                Patterns.EMAIL_ADDRESS.toRegex(),
                getString(R.string.email_error_msg)
            )
        ) {
            viewModel.email = binding.emailEt.text.toString()
            true
        } else {
            // The format error message was already handed to isValid, so this branch only reports
            // failure.
            false
        }
    }

    fun submit(view: View) {
        // An invalid email sends no request, and the error stays on the input layout.
        if (isValidEmail())
            viewModel.forgetPassword().observe(this) { back ->
                when (back.status) {
                    ServerCallBack.Status.SUCCESS -> {
                        hideDefaultLoading()
                        Analytics.setEvent(this, "success_screen_forgot_password")
                        startSuccessScreen(
                            getString(R.string.forget_password_success_message),
                            getString(R.string.login), { navigateToLogin() }, { navigateToLogin() }
                        )
                    }
                    ServerCallBack.Status.LOADING -> {
                        showDefaultLoading()
                    }
                    ServerCallBack.Status.ERROR -> {
                        hideDefaultLoading()
                        Analytics.setEvent(this, "forgot_password_error_submit_email")
                        // No onOkAction is passed here, unlike the other failure screens, and
                        // retry calls submit again, which validates the email again before
                        // sending.
                        startFailureScreen(
                            message = back.message,
                            onRetry = { submit(view) },
                            error = back.data?.error
                        )
                    }
                    else -> {}
                }
            }
    }

    /**
     * This returns to whichever screen opened this one.
     */
    private fun navigateToLogin() {
        onBackPressed()
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        // onBackPressed has already run, so the value returned by super only tells the system the
        // up event was handled.
        return super.onSupportNavigateUp()
    }
}
