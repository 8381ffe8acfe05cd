/*
 * Drives a one-time-code entry screen. onCreate binds the layout, wires the close, submit and
 * resend controls, copies each edit of the code field into TammViewModel, and enables submit from
 * the view model's LiveData. It then calls getOTP. Subclasses override getOTP, onSubmit and
 * onResendAction, and call loadOtpData after a code is issued; that starts a countdown that hides
 * the try-again link until it ends. binding is only assigned in onCreate, so loadOtpData and
 * startCounter must run after it.
 */
package com.cymera.carsapp.view.activity

import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import androidx.core.text.HtmlCompat
import androidx.databinding.DataBindingUtil
import com.cymera.carsapp.R
import com.cymera.carsapp.databinding.ActivityTammLayoutBinding
import com.cymera.carsapp.network.retrofit.URLS
import com.cymera.carsapp.view.extentions.setTransparentStatusWithBlackIcons
import com.cymera.carsapp.viewModel.TammViewModel

open class TammActivity : BaseActivity() {
    lateinit var binding: ActivityTammLayoutBinding
    /**
     * Declared open so a subclass can override which TammViewModel instance the screen uses.
     */
    open val tammViewModel: TammViewModel by viewModels()

    private var countDownTimer: CountDownTimer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTransparentStatusWithBlackIcons()
        binding = DataBindingUtil.setContentView(this, R.layout.activity_tamm_layout)
        binding.closeBtn.setOnClickListener { onCloseAction() }
        // Passes the typed code, plus the view model's otp converted to Int as correlationId; a
        // null otp gives a null correlationId.
        binding.enterOtpBtn.setOnClickListener { onSubmit(tammViewModel.verificationCode, tammViewModel.otp?.toInt()) }
        binding.otpEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            // Runs after every change, including the programmatic setText calls in displayOtp and
            // resetOTPEt, so verificationCode and the button state always follow the field.
            override fun afterTextChanged(p0: Editable?) {
                tammViewModel.verificationCode = p0?.toString()
                tammViewModel.enableNextButton()
            }
        })
        tammViewModel.isEnableNextButton.observe(this) {
            binding.enterOtpBtn.isEnabled = it
        }
        binding.tryAgainTV.setOnClickListener { onResendAction() }
        getOTP()
    }


    /**
     * counter is in seconds; the timer runs for counter * 1000 ms and ticks every 1000 ms.
     */
    private fun startCounter(counter: Int) {
        // Each new countdown empties the field, which also resets verificationCode through the
        // TextWatcher.
        resetOTPEt()
        binding.tryAgainTV.visibility = View.INVISIBLE
        binding.counterMessageTV.visibility = View.VISIBLE
        countDownTimer = object : CountDownTimer((counter * 1000).toLong(), 1000) {
            override fun onTick(millisUntilFinished: Long) {

                // Example: 125000 ms left gives 125 s, then 2 minutes and 5 seconds, shown as
                // "02:05" after zero-padding.
                var seconds = (millisUntilFinished / 1000).toString()

                var minutes = (seconds.toLong() / 60).toString()
                seconds = (seconds.toLong() % 60).toString()

                var minutesText = minutes
                var secondsText = seconds
                if (minutesText.length < 2) minutesText = "0$minutesText"
                if (secondsText.length < 2) secondsText = "0$secondsText"
                binding.counterMessageTV.text =
                    HtmlCompat.fromHtml("<b>$minutesText:$secondsText</b>", HtmlCompat.FROM_HTML_MODE_LEGACY)

            }

            // Swaps the counter for the try-again link, whose click calls onResendAction.
            override fun onFinish() {
                binding.counterMessageTV.visibility = View.INVISIBLE
                binding.tryAgainTV.visibility = View.VISIBLE
            }

        }.start()
    }

    private fun displayOtp(otp: String) {
        binding.otpEt.setText(otp)
    }

    private fun resetOTPEt() {
        binding.otpEt.setText("")
    }

    /**
     * Cancelled before super so no later tick writes to the views of a destroyed activity.
     */
    override fun onDestroy() {
        countDownTimer?.cancel()
        super.onDestroy()
    }

    /**
     * A null title or subTitle leaves the existing text of textview or titleTv unchanged.
     */
    open fun loadOtpData(title: String? = null, subTitle: String? = null) {
        if (title != null) {
            binding.textview.text = title
        }
        if (subTitle != null) {
            binding.titleTv.text = subTitle
        }
        tammViewModel.otpSeconds?.let {
            // An empty or zero value skips the countdown and shows try-again at once; a null
            // otpSeconds changes neither view.
            if (it.isNotEmpty() && it.toInt() > 0) {
                startCounter(it.toInt())
            } else {
                binding.counterMessageTV.visibility = View.INVISIBLE
                binding.tryAgainTV.visibility = View.VISIBLE
            }
        }
        tammViewModel.otp?.let {
            // The code is pre-filled only when URLS.isTestMood() returns true; filling it updates
            // verificationCode and the button like typing would.
            if (URLS.isTestMood()) {
                displayOtp(it)
            }
        }
    }

    /**
     * Empty hooks: subclasses supply submitting, requesting and resending codes.
     */
    open fun onSubmit(verificationCode: String?, correlationId: Int?) {}
    open fun getOTP() {}
    open fun onResendAction() {}
    open fun onCloseAction() {
        finish()
    }

}
