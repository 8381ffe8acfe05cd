/*
 * Fetches either the privacy policy or the terms and conditions from PrivacyPolicyRepo. Both
 * return LiveData of the same PrivacyAndTermsResponse type, so one HTML screen can show either.
 */
package com.cymera.carsapp.viewModel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.cymera.carsapp.entity.response.privacy.PrivacyAndTermsResponse
import com.cymera.carsapp.network.networkCall.ServerCallBack
import com.cymera.carsapp.repository.PrivacyPolicyRepo

class HtmlContentViewModel(application: Application) : BaseViewModel(application) {

    fun getPrivacyPolicy(): MutableLiveData<ServerCallBack<PrivacyAndTermsResponse>> {
        return PrivacyPolicyRepo.getPrivacyPolicy()
    }

    fun getTermsAndConditions(): MutableLiveData<ServerCallBack<PrivacyAndTermsResponse>> {
        return PrivacyPolicyRepo.getTermsAndConditions()
    }

}
