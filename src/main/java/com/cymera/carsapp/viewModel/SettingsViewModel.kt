/*
 * Backs the settings screen on top of FCMViewModel. It checks and sends the privacy data agreement
 * through PrivacyPolicyRepo and reads or stores the app language through SettingsRepo.
 * dataAgreementData is set by the caller and must be present before sendUserAgreement, which reads
 * the privacy approval from it.
 */
package com.cymera.carsapp.viewModel

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.cymera.carsapp.entity.request.UserAgreementRequest
import com.cymera.carsapp.entity.response.NoResultResponse
import com.cymera.carsapp.entity.response.privacy.DataAgreementData
import com.cymera.carsapp.entity.response.privacy.DataAgreementResponse
import com.cymera.carsapp.network.networkCall.ServerCallBack
import com.cymera.carsapp.repository.PrivacyPolicyRepo
import com.cymera.carsapp.repository.SettingsRepo
import com.cymera.carsapp.util.DataSessionManager

class SettingsViewModel(application: Application) : FCMViewModel(application) {
    var dataAgreementData: DataAgreementData? = null

    fun verifyUserAgreement(): MutableLiveData<ServerCallBack<DataAgreementResponse>> {
        return PrivacyPolicyRepo.verifyUserAgreement()
    }

    fun sendUserAgreement(isMarketingMaterialsApproved: Boolean): MutableLiveData<ServerCallBack<NoResultResponse>> {
        // Sends the marketing choice made on this screen together with the stored privacy
        // approval. If dataAgreementData is not set, that approval is sent as null.
        return PrivacyPolicyRepo.sendUserAgreement(UserAgreementRequest(isMarketingMaterialsApproved,
            dataAgreementData?.isPrivacyPolicyApproved))
    }

    fun getSelectedLanguage():String{
        return SettingsRepo.getSelectedLanguage(getApplication<Application>())
    }
    fun setSelectedLanguage(langName:String){
        SettingsRepo.setSelectedLanguage(getApplication<Application>(),langName)
        // The new language is saved first, and then DataSessionManager clears the data it holds
        // for the session.
        DataSessionManager.destroyDataOnSession()
    }
}
