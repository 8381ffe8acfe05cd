/*
 * Runs the sign-up screen: it collects first and last name, email, password and mobile number,
 * checks each field when it loses focus, and checks all of them again when the register button is
 * tapped. State that must outlive the screen's views, such as the password visibility flag, the
 * chosen country, the entered values and the country list, lives in AuthenticateViewModel. A
 * submit runs validateFields, then setFieldsToViewModel, then validateRegistration, and on success
 * requestOTP, whose dialog leads to continueWithTheFlow. The country code comes from the SIM
 * country at start or from SearchCountryCodeActivity through onActivityResult.
 */
package com.cymera.carsapp.view.activity.authenticate

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.util.Patterns
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.cymera.carsapp.R
import com.cymera.carsapp.analytics.Analytics
import com.cymera.carsapp.databinding.ActivityRegistrationBinding
import com.cymera.carsapp.entity.model.MobileCountry
import com.cymera.carsapp.network.networkCall.ServerCallBack
import com.cymera.carsapp.util.Constants
import com.cymera.carsapp.util.RegexUtil
import com.cymera.carsapp.util.YeloEnums
import com.cymera.carsapp.view.activity.BaseActivity
import com.cymera.carsapp.view.activity.MainActivity
import com.cymera.carsapp.view.activity.SearchCountryCodeActivity
import com.cymera.carsapp.view.dialog.HtmlContentDialog
import com.cymera.carsapp.view.dialog.RegistrationOTPDialog
import com.cymera.carsapp.view.extentions.setTransparentStatusWithBlackIcons
import com.cymera.carsapp.view.extentions.checkEmptyEditText
import com.cymera.carsapp.view.extentions.enableActionDone
import com.cymera.carsapp.view.extentions.isValid
import com.cymera.carsapp.view.extentions.isValidMobileNumber
import com.cymera.carsapp.view.extentions.onRemoveFocus
import com.cymera.carsapp.view.extentions.setYeloError
import com.cymera.carsapp.view.extentions.startFailureScreen
import com.cymera.carsapp.viewModel.AuthenticateViewModel

class RegistrationActivity : BaseActivity() {

    /**
     * Assigned in onCreate before any listener uses it; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityRegistrationBinding

    /**
     * Scoped to this activity by viewModels(), so its values survive a configuration change while
     * the binding and views are rebuilt.
     */
    private val viewModel: AuthenticateViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTransparentStatusWithBlackIcons()

        binding = DataBindingUtil.setContentView(this, R.layout.activity_registration)

        binding.passwordEt.enableActionDone()

        // toggleValue true means the password is shown as plain text (null transformation), false
        // means it is masked with PasswordTransformationMethod; each tap flips it and updates the
        // binding's passwordToggleShow.
        binding.passwordInputLayout.setEndIconOnClickListener {
            viewModel.toggleValue = !viewModel.toggleValue
            binding.passwordToggleShow = viewModel.toggleValue
            if (viewModel.toggleValue)
                binding.passwordInputLayout.editText?.transformationMethod =
                    null
            else
                binding.passwordInputLayout.editText?.transformationMethod =
                    PasswordTransformationMethod()
        }
        // Reapplies the stored toggle after recreation; only the shown state is set here, so when
        // false the field keeps the transformation its layout gives it.
        binding.passwordToggleShow = viewModel.toggleValue
        if (viewModel.toggleValue) binding.passwordInputLayout.editText?.transformationMethod = null

        // Syncs the button with the checkbox's current state before attaching the listener, so a
        // checkbox that is already checked at start also enables registering.
        binding.registerBtn.isEnabled = binding.acceptTermsAndConditionsCb.isChecked
        binding.acceptTermsAndConditionsCb.setOnCheckedChangeListener { _, isChecked ->
            binding.registerBtn.isEnabled = isChecked
        }

        binding.privacyPolicyTv.setOnClickListener {
            openHtmlContent(YeloEnums.HtmlContentType.PrivacyPolicy)
        }
        binding.termsAndConditionsTv.setOnClickListener {
            openHtmlContent(YeloEnums.HtmlContentType.TermsAndConditions)
        }

        // simCountry may be null, in which case handleMobileCountryCode leaves the country code
        // field and selection untouched.
        handleMobileCountryCode(viewModel.simCountry)

        handleFieldsValidation()
    }

    /**
     * Opens the privacy policy or terms dialog for the given content type, passing the support
     * fragment manager to its build call.
     */
    private fun openHtmlContent(contentType: YeloEnums.HtmlContentType) {
        HtmlContentDialog(contentType)
            .build(supportFragmentManager)
    }

    /**
     * Two kinds of hook: losing focus runs a field's full validator, while any text change clears
     * that field's error so it disappears as soon as the user edits.
     */
    private fun handleFieldsValidation() {

        binding.firstNameLayout.onRemoveFocus { isValidFirstName() }
        binding.lastNameLayout.onRemoveFocus { isValidLastName() }
        binding.emailInputLayout.onRemoveFocus { isValidEmail() }
        binding.passwordInputLayout.onRemoveFocus { isValidPassword() }
        binding.mobileNumberLayout.onRemoveFocus { isValidMobileNo() }

        binding.firstNameEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                binding.firstNameLayout.setYeloError(false)
            }
        })

        binding.lastNameEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                binding.lastNameLayout.setYeloError(false)
            }
        })

        binding.emailEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                binding.emailInputLayout.setYeloError(false)
            }
        })

        binding.mobileNumberEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                binding.mobileNumberLayout.setYeloError(false)
            }
        })

        // Second watcher on the same field; watchers run in the order they were added, so the
        // error is cleared first and then validation runs again, which makes mobile number errors
        // reappear while typing, unlike the other fields.
        binding.mobileNumberEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                isValidMobileNo()
            }
        })

        binding.passwordEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                binding.passwordInputLayout.setYeloError(false)
            }
        })
    }

    /**
     * Reports this screen to analytics as "registration_step1".
     */
    override fun setScreenName() {
        Analytics.setScreenName(this, "registration_step1")
    }


    /**
     * Empty input sets the empty-field message and fails; otherwise the text is matched against
     * RegexUtil.name, with the incorrect-name message passed for isValid to use.
     */
    private fun isValidFirstName(): Boolean {
        return when {
            binding.firstNameEt.checkEmptyEditText() -> {
                binding.firstNameLayout.setYeloError(true, getString(R.string.first_name_error_msg))
                false
            }
            !binding.firstNameLayout.isValid(
                RegexUtil.name, getString(R.string.first_name_incorrect_error_msg)
            ) -> false
            else -> true
        }
    }

    /**
     * Same two-step check as the first name, with the last-name messages.
     */
    private fun isValidLastName(): Boolean {
        return when {
            binding.lastNameEt.checkEmptyEditText() -> {
                binding.lastNameLayout.setYeloError(true, getString(R.string.last_name_error_msg))
                false
            }
            !binding.lastNameLayout.isValid(
                RegexUtil.name, getString(R.string.second_name_incorrect_error_msg)
            ) -> false
            else -> true
        }
    }

    /**
     * Uses the platform's Patterns.EMAIL_ADDRESS, converted to a Kotlin Regex, for the format
     * check.
     */
    private fun isValidEmail(): Boolean {
        return when {
            binding.emailEt.checkEmptyEditText() -> {
                binding.emailInputLayout.setYeloError(
                    true, getString(R.string.email_empty_error_msg)
                )
                false
            }
            !binding.emailInputLayout.isValid(
                Patterns.EMAIL_ADDRESS.toRegex(), getString(R.string.email_error_msg)
            ) -> false
            else -> true
        }
    }

    /**
     * Empty is checked first so only one message is set; a non-empty value must match
     * RegexUtil.newPassword.
     */
    private fun isValidPassword(): Boolean {
        var isValid = true
        if (binding.passwordEt.checkEmptyEditText()) {
            binding.passwordInputLayout.setYeloError(
                true, getString(R.string.empty_password_erro_msg)
            )
            isValid = false
        } else if (!binding.passwordInputLayout.isValid(
                RegexUtil.newPassword,
                getString(R.string.password_validation_message)
            )
        ) {
            isValid = false
        }
        return isValid
    }

    /**
     * Uses isValidMobileNumber with RegexUtil.mobile rather than the generic isValid used by the
     * other fields.
     */
    private fun isValidMobileNo(): Boolean {
        return when {
            binding.mobileNumberEditText.checkEmptyEditText() -> {
                binding.mobileNumberLayout.setYeloError(
                    true, getString(R.string.mobile_number_empty_error_msg)
                )
                false
            }
            !binding.mobileNumberLayout.isValidMobileNumber(
                RegexUtil.mobile, getString(R.string.mobile_number_incorrect_erro_msg)
            ) -> false
            else -> true
        }
    }

    /**
     * A null country is ignored; a non-null one becomes the view model's selected country and its
     * code is written into the country code field.
     */
    private fun handleMobileCountryCode(mobileCountry: MobileCountry?) {
        mobileCountry?.let {
            viewModel.selectedMobileCountry = it
            binding.countryCodeTextView.editText?.setText(it.countryCode)
        }
    }

    /**
     * Only an OK result for COUNTRY_CODE_REQUEST that carries a "result" extra is used; a null
     * parcelable from that extra falls through to the null check in handleMobileCountryCode.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == Constants.COUNTRY_CODE_REQUEST) {
            data?.let {
                if (it.hasExtra("result")) {
                    handleMobileCountryCode(
                        it.getParcelableExtra("result")
                    )
                }
            }
        }
    }

    /**
     * Sends the view model's country list under "countries" and waits for the picked country under
     * COUNTRY_CODE_REQUEST.
     */
    fun openCountryCodeSearchScreen(@Suppress("UNUSED_PARAMETER") view: View) {
        val intent = Intent(this, SearchCountryCodeActivity::class.java)
        intent.putParcelableArrayListExtra("countries", viewModel.mobileCountries as ArrayList<MobileCountry>)
        startActivityForResult(intent, Constants.COUNTRY_CODE_REQUEST)
    }

    /**
     * Each call observes a fresh LiveData from validateRegistration; retry from the failure screen
     * calls register again, so the fields are validated and read anew before resending.
     */
    fun register(view: View) {
        if (validateFields()) {
            setFieldsToViewModel()
            viewModel.validateRegistration().observe(this) {
                when (it.status) {
                    ServerCallBack.Status.LOADING -> {
                        showDefaultLoading()
                    }
                    ServerCallBack.Status.SUCCESS -> {
                        hideDefaultLoading()
                        requestOTP()
                    }
                    ServerCallBack.Status.ERROR -> {
                        hideDefaultLoading()
                        startFailureScreen(
                            it.message,
                            error = it.data?.error,
                            onRetry = { register(view) }
                        )
                    }
                }
            }
        }
    }

    /**
     * Names and email are trimmed, but the password is stored exactly as typed, so leading or
     * trailing spaces stay part of it.
     */
    private fun setFieldsToViewModel() {
        viewModel.firstName = binding.firstNameEt.text?.toString().orEmpty().trim()
        viewModel.lastName = binding.lastNameEt.text?.toString().orEmpty().trim()
        viewModel.email = binding.emailEt.text.toString().trim()
        viewModel.password = binding.passwordEt.text.toString()
        viewModel.setMobileNumber(binding.mobileNumberEditText.text.toString().trim())
        viewModel.isMarketingMaterialsApproved = binding.marketingMaterialsCb.isChecked
        viewModel.isPrivacyPolicyApproved = binding.acceptTermsAndConditionsCb.isChecked
    }

    /**
     * Only reached after a successful validateRegistration; loading is shown and hidden around the
     * request just as in register.
     */
    private fun requestOTP() {
        viewModel.requestOTP().observe(this) {
            when (it.status) {
                ServerCallBack.Status.LOADING -> {
                    showDefaultLoading()
                }
                ServerCallBack.Status.SUCCESS -> {
                    hideDefaultLoading()
                    // If the response body has no inner data, loading is hidden and no dialog
                    // appears.
                    it.data?.data?.apply {
                        // The dialog gets the resend time, the OTP as a string (null stays null)
                        // and the email; closing only dismisses it, while submitting proceeds to
                        // continueWithTheFlow.
                        RegistrationOTPDialog()
                            .setOtpSeconds(resendTime)
                            .setOTP(otp?.toString())
                            .setEmail(viewModel.email)
                            .setOnCloseListener { dialogFragment, _ ->
                                dialogFragment?.dismiss()
                            }
                            .setOnSubmitListener { dialogFragment, otp ->
                                continueWithTheFlow()
                            }
                            .setNewStyle(
                                DialogFragment.STYLE_NO_FRAME,
                                android.R.style.Theme_DeviceDefault_Light_NoActionBar_Fullscreen
                            ).apply {
                                // Skips showing when a fragment tagged "otpDialogFragment" is
                                // already attached, so a repeated SUCCESS delivery does not stack
                                // a second OTP dialog.
                                if (supportFragmentManager.findFragmentByTag("otpDialogFragment") == null)
                                    show(supportFragmentManager, "otpDialogFragment")
                            }
                    }
                }
                ServerCallBack.Status.ERROR -> {
                    hideDefaultLoading()
                    startFailureScreen(
                        it.message,
                        error = it.data?.error,
                        onRetry = { requestOTP() }
                    )
                }
            }
        }
    }

    /**
     * All five validators run before combining, so every invalid field shows its error at once;
     * chaining the calls with && would stop at the first failure and leave later fields unmarked.
     */
    private fun validateFields(): Boolean {
        val validFirstName = isValidFirstName()
        val validLastName = isValidLastName()
        val validEmail = isValidEmail()
        val validMobileNumber = isValidMobileNo()
        val validPassword = isValidPassword()
        return validFirstName && validLastName && validEmail && validMobileNumber && validPassword
    }


    /**
     * Finishes this screen so Back from the login screen does not return to registration.
     */
    fun navigateToLogin(@Suppress("UNUSED_PARAMETER") view: View) {
        startActivity(Intent(this, LoginActivity::class.java))
        finish()
    }

    /**
     * After the OTP dialog is submitted, a completed profile goes to the main screen and an
     * incomplete one goes to the registration completion form.
     */
    private fun continueWithTheFlow() {
        if (viewModel.isCompletedProfile())
            navigateToHome()
        else
            this.navigateToCompleteRegistrationForm()
    }

    /**
     * Opens MainActivity on the BookNow bottom-navigation destination via the "navigate" extra;
     * CLEAR_TOP with NEW_TASK plus finish keeps registration out of the back stack.
     */
    private fun navigateToHome() {
        val intent = Intent(this, MainActivity::class.java)
        intent.putExtra("navigate", YeloEnums.BottomNavigation.BookNow.destinationId)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
        finish()
    }

    /**
     * Passes can_skip true so the completion form is opened in its skippable mode; this screen is
     * finished first.
     */
    private fun navigateToCompleteRegistrationForm() {
        val intent = Intent(this, CompleteRegistrationFormActivity::class.java)
        intent.putExtra("can_skip", true)
        startActivity(intent)
        finish()
    }

}
