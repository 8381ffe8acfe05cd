/*
 * Signs a user in with email and password, then runs a chain of follow-up server steps before
 * leaving the screen. Both fields are checked locally first, and the accepted values are stored on
 * the view model before login() is called. Each server call returns LiveData whose LOADING,
 * SUCCESS and ERROR states are observed here. Each success path starts the next step: save the
 * access token, set analytics and push identity, register the FCM token, check privacy-policy
 * agreement, and finally continueWithTheFlow. How the screen ends depends on callingActivity: a
 * caller waiting for a result gets RESULT_OK, otherwise MainActivity is opened.
 */
package com.cymera.carsapp.view.activity.authenticate

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.util.Patterns
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.messaging.FirebaseMessaging
import com.cymera.carsapp.R
import com.cymera.carsapp.analytics.Analytics
import com.cymera.carsapp.analytics.PushIO
import com.cymera.carsapp.databinding.ActivityLoginBinding
import com.cymera.carsapp.network.networkCall.ServerCallBack
import com.cymera.carsapp.util.RegexUtil
import com.cymera.carsapp.util.RemoteConfig
import com.cymera.carsapp.util.YeloEnums
import com.cymera.carsapp.view.activity.BaseActivity
import com.cymera.carsapp.view.activity.MainActivity
import com.cymera.carsapp.view.extentions.enableActionDone
import com.cymera.carsapp.view.extentions.checkEmptyEditText
import com.cymera.carsapp.view.extentions.isValid
import com.cymera.carsapp.view.extentions.onRemoveFocus
import com.cymera.carsapp.view.extentions.setYeloError
import com.cymera.carsapp.view.extentions.setTransparentStatusWithBlackIcons
import com.cymera.carsapp.view.extentions.startFailureScreen
import com.cymera.carsapp.view.extentions.startPrivacyPolicyWarningScreen
import com.cymera.carsapp.viewModel.AuthenticateViewModel

class LoginActivity : BaseActivity() {

    lateinit var binding: ActivityLoginBinding
    /**
     * Holds the password visibility flag and the email and password accepted by the validators.
     * Because it comes from viewModels(), it outlives configuration changes of this activity.
     */
    val viewModel: AuthenticateViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTransparentStatusWithBlackIcons()
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login)
        // Started for a result, the screen shows a close icon and hides the guest option. Launched
        // normally, it shows the guest button instead.
        binding.isIconClose = callingActivity != null
        binding.canContinueAsGuest = callingActivity == null
        binding.continueAsGuestBtn.setOnClickListener {
            Analytics.setEvent(this, "guest")
            navigateToHome()
        }
        binding.registerTv.setOnClickListener {
            navigateToRegister()
        }

        binding.closeBtn.setOnClickListener {
            finish()
        }
        // A null transformationMethod shows the password as plain text, and a new
        // PasswordTransformationMethod masks it again. The flag lives in the view model so the
        // choice outlasts recreation.
        binding.passwordInputLayout.setEndIconOnClickListener {
            viewModel.toggleValue = !viewModel.toggleValue
            binding.passwordToggleShow = viewModel.toggleValue
            if (viewModel.toggleValue)
                binding.passwordInputLayout.editText?.transformationMethod = null
            else
                binding.passwordInputLayout.editText?.transformationMethod =
                    PasswordTransformationMethod()
        }
        // Reapplies the stored visibility state when the activity is recreated, so the field
        // matches the toggle icon.
        binding.passwordToggleShow = viewModel.toggleValue
        if (viewModel.toggleValue) binding.passwordInputLayout.editText?.transformationMethod = null
        handleFieldsValidation()
    }
    /**
     * Both validators run before the results are combined, so each field shows its own error.
     * Writing isValidEmail() && isValidPassword() would skip the password check whenever the email
     * fails.
     */
    private fun validateFields(): Boolean {
        val isValidEmail = isValidEmail()
        val isValidPassword = isValidPassword()
        return isValidPassword && isValidEmail
    }

    override fun setScreenName() {
        Analytics.setScreenName(this, "login")
    }

    /**
     * Typing clears a field's error, and leaving a field runs its validator, so problems appear
     * before the user presses login.
     */
    private fun handleFieldsValidation() {
        binding.passwordEt.enableActionDone()
        binding.passwordEt.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                binding.passwordInputLayout.setYeloError(false)
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        })

        binding.emailEt.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                binding.emailInputLayout.setYeloError(false)
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        })

        binding.passwordInputLayout.onRemoveFocus { isValidPassword() }

        binding.emailInputLayout.onRemoveFocus { isValidEmail() }
    }

    private fun isValidEmail(): Boolean {
        return when {
            binding.emailEt.checkEmptyEditText() -> {
                binding.emailInputLayout.setYeloError(
                    true,
                    getString(R.string.email_empty_error_msg)
                )
                false
            }
            binding.emailInputLayout.isValid(
                Patterns.EMAIL_ADDRESS.toRegex(),
                getString(R.string.email_error_msg)
            ) -> {
                viewModel.email = binding.emailEt.text.toString().trim()
                true
            }
            else -> false
        }
    }

    /**
     * Same order as isValidEmail, but both failure cases use the empty-password message. The
     * password is stored as typed, untrimmed, so surrounding spaces count.
     */
    private fun isValidPassword(): Boolean {
        return when {
            binding.passwordEt.checkEmptyEditText() -> {
                binding.passwordInputLayout.setYeloError(
                    true,
                    getString(R.string.empty_password_erro_msg)
                )
                false
            }
            binding.passwordInputLayout.isValid(
                RegexUtil.loginPassword,
                getString(R.string.empty_password_erro_msg)
            ) -> {
                viewModel.password = binding.passwordEt.text.toString()
                true
            }
            else -> false
        }
    }

    /**
     * Only runs the request when both fields pass, and each retry from the failure screen calls
     * login again, which validates again.
     */
    fun login(view: View) {
        if (validateFields()) {
            viewModel.login().observe(this) {
                when (it.status) {
                    ServerCallBack.Status.LOADING -> showDefaultLoading()
                    ServerCallBack.Status.SUCCESS -> {
                        hideDefaultLoading()
                        // The chain continues only when the response carries an access token. A
                        // SUCCESS without one hides the loader and leaves the user on this screen.
                        it.data?.data?.accessToken?.let { token ->
                            viewModel.saveToken(token)
                            addFirebaseUseProperty()
                            PushIO.registerUserId(this)
                            checkForFCMToken()
                        }
                    }
                    ServerCallBack.Status.ERROR -> {
                        hideDefaultLoading()
                        startFailureScreen(
                            it.message, error = it.data?.error,
                            onRetry = { login(view) }
                        )
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Uses the raw field text, untrimmed, unlike the trimmed value the validator stored in the
     * view model. Remote config is then refreshed with a null argument.
     */
    private fun addFirebaseUseProperty() {
        FirebaseAnalytics.getInstance(this)
            .setUserProperty(
                YeloEnums.FirebaseUserProperties.UserEmail.value,
                binding.emailEt.text.toString()
            )
        RemoteConfig.getConfigurationsFromFirebase(null)
    }

    /**
     * Finishing removes the login screen, so pressing back from the new screen does not return
     * here.
     */
    private fun navigateToHome() {
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }

    private fun navigateToRegister() {
        startActivity(Intent(this, RegistrationActivity::class.java))
        finish()
    }

    fun forgetPasswordOnClick(view: View) {
        startActivity(Intent(this, ForgetPasswordActivity::class.java))
    }

    /**
     * A stored token is reused as-is. If fetching a new one fails, registration is skipped and the
     * privacy check still runs, so sign-in is not blocked.
     */
    private fun checkForFCMToken() {
        // Fetch a fresh token from Firebase only when none is stored yet
        if (viewModel.getFcmToken().isNullOrEmpty()) {
            FirebaseMessaging.getInstance().token.addOnCompleteListener {
                if (!it.isSuccessful) {
                    verifyPrivacyAndPolicy()
                    return@addOnCompleteListener
                }
                val token = it.result
                registerFCMToken(token)
            }
        } else {
            registerFCMToken(viewModel.getFcmToken())
        }
    }

    /**
     * Both outcomes end in verifyPrivacyAndPolicy. On error the stored token is cleared, so the
     * next checkForFCMToken fetches a fresh one from Firebase.
     */
    private fun registerFCMToken(token: String?) {
        viewModel.registerFCMToken(token).observe(this) {
            when (it.status) {
                ServerCallBack.Status.SUCCESS -> {
                    viewModel.saveFCMToken(token)
                    // The topic subscription only happens when saveSubscription returns a non-null
                    // value.
                    if (viewModel.saveSubscription() != null) {
                        viewModel.subscribeToTopic()
                    }
                    verifyPrivacyAndPolicy()
                }
                ServerCallBack.Status.ERROR -> {
                    viewModel.clearFCMToken()
                    verifyPrivacyAndPolicy()
                }
                else -> {}
            }
        }
    }

    /**
     * With a waiting caller, the screen returns RESULT_OK and closes. Otherwise it goes to the
     * home screen as a normal launch.
     */
    private fun continueWithTheFlow() {
        if (callingActivity != null) {
            setResult(RESULT_OK)
            finish()
        } else
            navigateToHome()
    }

    /**
     * The dialog appears only when approval is forced and the policy is not already approved. A
     * null approved value counts as not approved: forcedApproval=true with approved=null shows the
     * dialog, while forcedApproval=null continues. If the response has no data, nothing further
     * happens.
     */
    private fun verifyPrivacyAndPolicy() {
        viewModel.verifyPrivacyPolicyAgreement().observe(this) { response ->
            when (response.status) {
                ServerCallBack.Status.SUCCESS -> {
                    hideDefaultLoading()
                    response?.data?.data?.let {
                        if (it.forcedApproval == true && it.isPrivacyPolicyApproved != true) {
                            showPrivacyPolicyDialog(it.isMarketingMaterialsApproved)
                        } else
                            continueWithTheFlow()
                    }
                }
                ServerCallBack.Status.ERROR -> {
                    hideDefaultLoading()
                    startFailureScreen(
                        message = response.message, error = response.data?.error,
                        onRetry = {
                            verifyPrivacyAndPolicy()
                        })
                }
                ServerCallBack.Status.LOADING -> showDefaultLoading()
                else -> {}
            }
        }
    }

    /**
     * The marketing flag is passed inverted, and null stays null. Declining logs the user out
     * through the view model and does not finish this activity.
     */
    private fun showPrivacyPolicyDialog(isMarketingMaterialsApproved: Boolean?) {
        startPrivacyPolicyWarningScreen(
            onPositive = {
                continueWithTheFlow()
            }, onNegative = {
                viewModel.logout()
            }, isMarketingMaterialsApproved?.not()
        )
    }
}
