/*
 * Keeps the entered verification code and OTP values, and drives a Next button flag that starts as
 * false.
 */
package com.cymera.carsapp.viewModel

import android.app.Application
import androidx.lifecycle.MutableLiveData

class TammViewModel(application: Application) : BaseViewModel(application) {
    var verificationCode: String? = ""
    var otp: String? = null
    var otpSeconds: String? = null
    val isEnableNextButton: MutableLiveData<Boolean> = MutableLiveData()

    init {
        isEnableNextButton.value = false
    }

    /**
     * The flag is recomputed only here, so this must be called after each change to
     * verificationCode; an empty or null code gives false.
     */
    fun enableNextButton() {
        isEnableNextButton.value = !(verificationCode.isNullOrEmpty())
    }

}
