/*
 * Collects the two checkbox states and submits them together as one user agreement through
 * PrivacyPolicyRepo.
 */
package com.cymera.carsapp.viewModel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.cymera.carsapp.entity.request.UserAgreementRequest
import com.cymera.carsapp.entity.response.NoResultResponse
import com.cymera.carsapp.network.networkCall.ServerCallBack
import com.cymera.carsapp.repository.PrivacyPolicyRepo

class PrivacyPolicyWarningViewModel(application: Application) : BaseViewModel(application) {

    var isPrivacyPolicyChecked = MutableLiveData(false)
    var isOffersAndNewsChecked = MutableLiveData(false)
    var showOffersAndNewsField : Boolean? = false

    fun submitPrivacyPolicyAgreement(): MutableLiveData<ServerCallBack<NoResultResponse>> {
        return PrivacyPolicyRepo.sendUserAgreement(
            UserAgreementRequest(
                if (showOffersAndNewsField == false) null else isOffersAndNewsChecked.value,
                isPrivacyPolicyAccepted = isPrivacyPolicyChecked.value)
        )
    }

}
