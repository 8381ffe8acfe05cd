/*
 * Shows a four-box one-time-code entry screen with a countdown and a resend link, inside the
 * fragment's dialog. Callers configure it through chained setters that only store fields; nothing
 * reaches the views until onViewCreated runs loadData and handleOtpObserver. Each text box writes
 * its character into OtpDialogViewModel and asks it to validate. Its full-entry LiveData then
 * decides between onSubmit and displayInvalidOtp. The countdown toggles between a timer label and
 * the try-again link, and onDismiss stops it.
 */
package com.cymera.carsapp.view.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.fragment.app.viewModels
import com.cymera.carsapp.R
import com.cymera.carsapp.databinding.FragmentOtpDialogBinding
import com.cymera.carsapp.network.retrofit.URLS
import com.cymera.carsapp.view.extentions.startFailureScreen
import com.cymera.carsapp.view.fragment.BaseFragment
import com.cymera.carsapp.viewModel.OtpDialogViewModel

/**
 * Subclasses override onSubmit, getOtp and optionally displayInvalidOtp to supply the submission
 * and resend behaviour.
 */
open class OTPDialog : BaseFragment() {
    private var title: String? = null
    private var email: String? = null
    private var submitText: String? = null
    private var onCloseListener: DialogInterface.OnClickListener? = null
    var onSubmitListener: DialogInterface.OnClickListener? = null
    private var onResendListener: DialogInterface.OnClickListener? = null
    private lateinit var binding: FragmentOtpDialogBinding
    private var countDownTimer: CountDownTimer? = null
    /**
     * Expected code, compared against the typed characters and, in test mode, used to prefill the
     * boxes.
     */
    private var otp: String? = null
    /**
     * Countdown length in seconds; when null, loadData starts no timer.
     */
    private var otpSeconds: Int? = null

    /**
     * Scoped to this fragment, so the four typed characters live there rather than in the views.
     */
    private val otpViewModel: OtpDialogViewModel by viewModels()

    companion object {
        const val TAG = "otpDialogFragment"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentOtpDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // loadData must run after onCreateView because it reads the lateinit binding; the setters
        // must therefore be called before the view is created to take effect.
        loadData()
        handleOtpObserver()
        // In test mode the expected code is pre-filled into the inputs
        if (URLS.isTestMood()) otp?.let { displayOtp(it) }
    }

    private fun handleOtpObserver() {
        // Fires whenever the view model reports a complete entry; a valid code goes to onSubmit
        // with the view model's assembled code, anything else shows the failure screen.
        otpViewModel.isUserEnteredFullOtp().observe(viewLifecycleOwner) { isUserEnteredFullOtp ->
            if (isUserEnteredFullOtp) {
                if (otpViewModel.isValidEnteredOtp(otp))
                    onSubmit(otpViewModel.getOtp())
                else displayInvalidOtp()
            }
        }
        binding.firstCharacterEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // An empty or null text, as when resetOTPEt clears the box, still overwrites the
                // stored character so the view model never keeps a stale digit.
                otpViewModel.firstChar = s?.toString() ?: ""
                // Validation and focus moves happen only on non-empty input, so clearing a box
                // neither validates nor jumps focus forward.
                if (!s?.toString().isNullOrEmpty()) {
                    otpViewModel.validateOtp()
                    binding.secondCharacterInputLayout.requestFocus()
                }
            }
        })
        binding.secondCharacterEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                otpViewModel.secondChar = s?.toString() ?: ""
                if (!s?.toString().isNullOrEmpty()) {
                    otpViewModel.validateOtp()
                    binding.thirdCharacterInputLayout.requestFocus()
                }
            }
        })
        binding.thirdCharacterEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                otpViewModel.thirdChar = s?.toString() ?: ""
                if (!s?.toString().isNullOrEmpty()) {
                    otpViewModel.validateOtp()
                    binding.fourthCharacterInputLayout.requestFocus()
                }
            }
        })
        binding.fourthCharacterEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // The last box has no next field, so it only stores and validates.
                otpViewModel.fourthChar = s?.toString() ?: ""
                if (!s?.toString().isNullOrEmpty()) {
                    otpViewModel.validateOtp()
                }
            }
        })
    }

    /**
     * Clears the inputs first, so each restart of the countdown also discards a partly typed code.
     */
    private fun startCounter(counter: Int) {
        resetOTPEt()
        binding.tryAgainTV.visibility = View.INVISIBLE
        binding.counterMessageTV.visibility = View.VISIBLE
        // Counts down in one-second ticks from counter seconds.
        countDownTimer = object : CountDownTimer((counter * 1000).toLong(), 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Splits the remaining time into zero-padded minutes and seconds: 75000 ms gives
                // minute "1" padded to "01" and seconds 15, shown bold as 01:15.
                var minute = (millisUntilFinished / 1000 / 60).toString()

                var seconds =
                    (millisUntilFinished / 1000 % 60).toString()
                if (minute.length < 2) minute =
                    "0$minute"
                if (seconds.length < 2) seconds =
                    "0$seconds"
                binding.counterMessageTV.text =
                    HtmlCompat.fromHtml(
                        "<b>$minute:$seconds</b>",
                        HtmlCompat.FROM_HTML_MODE_LEGACY
                    )
            }

            // When time runs out, the timer label is hidden and the try-again link takes its
            // place.
            override fun onFinish() {
                binding.counterMessageTV.visibility = View.INVISIBLE
                binding.tryAgainTV.visibility = View.VISIBLE
            }
        }.start()
    }

    /**
     * Each setter returns this so calls can be chained; each only stores a field that loadData or
     * the observers read later.
     */
    fun setOTP(otpValue: String? = null): OTPDialog = this.apply {
        otp = otpValue
    }

    fun setOtpSeconds(otpSeconds: Int? = null): OTPDialog = this.apply {
        this.otpSeconds = otpSeconds
    }

    fun setTitle(title: String? = null): OTPDialog = this.apply {
        this.title = title
    }

    fun setEmail(email: String? = null): OTPDialog = this.apply {
        this.email = email
    }

    fun setOnCloseListener(listener: DialogInterface.OnClickListener? = null): OTPDialog =
        this.apply {
            this.onCloseListener = listener
        }

    fun setOnSubmitListener(listener: DialogInterface.OnClickListener? = null): OTPDialog =
        this.apply {
            this.onSubmitListener = listener
        }

    fun setOnResendListener(listener: DialogInterface.OnClickListener? = null): OTPDialog =
        this.apply {
            this.onResendListener = listener
        }

    /**
     * Forwards to setStyle in a chainable form.
     */
    fun setNewStyle(style: Int, theme: Int): OTPDialog = this.apply {
        super.setStyle(style, theme)
    }

    fun loadData(): OTPDialog = this.apply {
        if (this.title != null)
            binding.titleTv.text = this.title

        binding.closeBtn.setOnClickListener {
            if (this.onCloseListener != null)
                this.onCloseListener?.onClick(this.dialog, 0)
        }

        // Uses the resend listener when one is set, otherwise falls back to the overridable getOtp
        // hook.
        binding.tryAgainTV.setOnClickListener {
            if (this.onResendListener != null)
                onResendListener?.onClick(this.dialog, 0)
            else
                getOtp()
        }
        if (this.email != null)
            binding.emailTv.text = this.email

        // Every back-key event is consumed, so the default back handling never runs; the close
        // listener is called only for the non-down event, so it runs once per press.
        this.dialog?.setOnKeyListener { _, keyCode, event ->
            var handled = false
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                if (event.action != KeyEvent.ACTION_DOWN) onCloseListener?.onClick(this.dialog, 0)
                handled = true
            }
            handled
        }

        // Starting the timer here means it begins when the view is created, not when setOtpSeconds
        // is called.
        otpSeconds?.let { startCounter(it) }
    }

    open fun displayInvalidOtp() {
        // The retry callback clears all four boxes and refocuses the first one.
        this@OTPDialog.startFailureScreen(
            getString(R.string.incorrect_otp_message),
            onRetry = { resetOTPEt() })
    }

    private fun displayOtp(otp: String) {
        this@OTPDialog.resetOTPEt()
        // Splitting on the empty string with limit 5 turns "1234" into "", "1", "2", "3", "4".
        // Index 0 is the empty piece before the first character, so indices 1 to 4 fill the boxes,
        // and the last piece keeps any remaining text.
        val otpCharacters = otp.split("", limit = 5)
        if (otpCharacters.isNotEmpty() && otpCharacters.size == 5) {
            // setText triggers the same watchers as typing, so prefilling stores, validates and
            // can submit the code exactly as user input would.
            binding.firstCharacterEt.setText(otpCharacters[1])
            binding.secondCharacterEt.setText(otpCharacters[2])
            binding.thirdCharacterEt.setText(otpCharacters[3])
            binding.fourthCharacterEt.setText(otpCharacters[4])
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Stops the countdown so onTick and onFinish no longer update the views after dismissal.
        countDownTimer?.cancel()
    }

    /**
     * Called with the view model's assembled code only after it matched the expected code; empty
     * here so subclasses decide what submitting means.
     */
    open fun onSubmit(otp: String?) {
    }

    /**
     * Clearing each box fires its watcher with empty text, which resets the matching character in
     * the view model.
     */
    fun resetOTPEt() {
        binding.firstCharacterEt.text?.clear()
        binding.secondCharacterEt.text?.clear()
        binding.thirdCharacterEt.text?.clear()
        binding.fourthCharacterEt.text?.clear()
        binding.firstCharacterEt.requestFocus()
    }

    /**
     * Resend hook used by the try-again link when no resend listener was set; empty by default.
     */
    open fun getOtp() {

    }


}
