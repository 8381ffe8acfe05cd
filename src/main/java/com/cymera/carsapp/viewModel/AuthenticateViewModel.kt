/*
 * Collects sign-up and sign-in form input in mutable fields and turns it into request objects for
 * AuthenticateRepo. Each request method reads the fields at call time, so the screen must fill
 * them first. mobileNo is only formatted through setMobileNumber, which needs
 * selectedMobileCountry. Every call returns the repository's LiveData of ServerCallBack for the
 * caller to observe.
 */
package com.cymera.carsapp.viewModel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.cymera.carsapp.entity.model.MobileCountry
import com.cymera.carsapp.entity.request.authenticate.LoginObject
import com.cymera.carsapp.entity.request.authenticate.RegistrationOTPObject
import com.cymera.carsapp.entity.request.authenticate.SaveRegistrationObject
import com.cymera.carsapp.entity.request.authenticate.ValidateRegistrationObject
import com.cymera.carsapp.entity.response.authenticate.LoginResponse
import com.cymera.carsapp.entity.response.authenticate.RegistrationOTPResponse
import com.cymera.carsapp.entity.response.authenticate.SaveRegistrationResponse
import com.cymera.carsapp.entity.response.authenticate.ValidateRegistrationResponse
import com.cymera.carsapp.network.networkCall.ServerCallBack
import com.cymera.carsapp.repository.AuthenticateRepo

class AuthenticateViewModel(application: Application) : FCMViewModel(application) {
    var password: String = ""
    var firstName: String? = null
    var lastName: String? = null
    var mobileNo: String? = null
    var email: String = ""
    var selectedMobileCountry: MobileCountry? = null
    var toggleValue = false
    var isPrivacyPolicyApproved = false
    var isMarketingMaterialsApproved = false


    fun login(): MutableLiveData<ServerCallBack<LoginResponse>> {
        return AuthenticateRepo.login(LoginObject(email, password))
    }

    /**
     * Stores the number as the country code without its plus, a dash, then the local number:
     * "+966" with "501234567" becomes "966-501234567", the same shape BaseViewModel splits on the
     * last dash. When no country is selected nothing is stored and mobileNo keeps its earlier
     * value.
     */
    fun setMobileNumber(mobileNo: String) {
        selectedMobileCountry?.let {
            val validMobileCountryCode: String = it.countryCode.replace(
                "+",
                ""
            )
            this.mobileNo = "$validMobileCountryCode-$mobileNo"
        }
    }

    fun validateRegistration(): MutableLiveData<ServerCallBack<ValidateRegistrationResponse>> {
        return AuthenticateRepo.validateRegistration(
            ValidateRegistrationObject(
                firstName,
                lastName,
                mobileNo,
                email
            )
        )
    }


    /**
     * Sends the same identity fields as validateRegistration and requestOTP, plus the OTP,
     * password and both consent flags. The otp may be null and is passed through as given.
     */
    fun saveRegistration(otp: Int?): MutableLiveData<ServerCallBack<SaveRegistrationResponse>> {
        return AuthenticateRepo.saveRegistration(
            SaveRegistrationObject(
                otp,
                firstName,
                lastName,
                mobileNo,
                email,
                password,
                null,
                isPrivacyPolicyApproved,
                isMarketingMaterialsApproved
            )
        )
    }

    fun requestOTP(): MutableLiveData<ServerCallBack<RegistrationOTPResponse>> {
        return AuthenticateRepo.requestOTP(
            RegistrationOTPObject(
                firstName,
                lastName,
                mobileNo,
                email
            )
        )
    }
}
