/*
 * Loads the privacy policy text and the user's data agreement status, and sends acceptance, all
 * through PrivacyPolicyRepo with results delivered as LiveData wrappers. Acceptance relies on
 * privacyResponseData having been filled from an earlier agreement load, since the marketing
 * choice is copied from it.
 */
package com.cymera.carsapp.viewModel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.cymera.carsapp.entity.request.UserAgreementRequest
import com.cymera.carsapp.entity.response.NoResultResponse
import com.cymera.carsapp.entity.response.privacy.DataAgreementData
import com.cymera.carsapp.entity.response.privacy.DataAgreementResponse
import com.cymera.carsapp.entity.response.privacy.PrivacyAndTermsResponse
import com.cymera.carsapp.network.networkCall.ServerCallBack
import com.cymera.carsapp.repository.PrivacyPolicyRepo

class PrivacyPolicyViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Read by acceptPrivacyPolicy; while this is null, the marketing approval is sent as null.
     */
    var privacyResponseData: DataAgreementData? = null

    fun getPrivacyPolicy(): MutableLiveData<ServerCallBack<PrivacyAndTermsResponse>> {
        return PrivacyPolicyRepo.getPrivacyPolicy()
    }

    fun getDataAgreement(): MutableLiveData<ServerCallBack<DataAgreementResponse>> {
        return PrivacyPolicyRepo.verifyUserAgreement()
    }

    /**
     * Always sends the policy as accepted and carries the stored marketing choice over unchanged.
     */
    fun acceptPrivacyPolicy(): MutableLiveData<ServerCallBack<NoResultResponse>> {
        val offersAndNewsChecked = privacyResponseData?.isMarketingMaterialsApproved
        return PrivacyPolicyRepo.sendUserAgreement(
            UserAgreementRequest(
                offersAndNewsChecked,
                isPrivacyPolicyAccepted = true
            )
        )
    }
}
