/*
 * Collects four OTP characters from separate fields, signals through LiveData once all four are
 * filled, and compares an entered code with their concatenation.
 */
package com.cymera.carsapp.viewModel

import android.app.Application
import androidx.lifecycle.MutableLiveData

class OtpDialogViewModel(application: Application) : BaseViewModel(application) {
    private val isUserEnteredFullOtp: MutableLiveData<Boolean> = MutableLiveData(false)

    var secondChar: String? = ""
    var thirdChar: String? = ""
    var fourthChar: String? = ""
    var firstChar: String? = ""


    fun isUserEnteredFullOtp(): MutableLiveData<Boolean> {
        return isUserEnteredFullOtp
    }

    fun validateOtp() {
        val result = !firstChar.isNullOrEmpty() && !secondChar.isNullOrEmpty() && !thirdChar.isNullOrEmpty() && !fourthChar.isNullOrEmpty()

        // The flag is only ever set to true and is never reset to false when a field is cleared.
        if (result){
            isUserEnteredFullOtp.value = result
        }
    }

    fun getOtp(): String {
        return "$firstChar$secondChar$thirdChar$fourthChar"
    }

    fun isValidEnteredOtp(otp: String?): Boolean {
        // A null input counts as an empty string, so it matches only when all four fields are
        // empty.
        return (otp?:"") == getOtp()
    }
}
