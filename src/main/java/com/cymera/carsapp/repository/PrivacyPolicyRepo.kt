/*
 * Wraps the privacy and terms endpoints of PrivacyPolicyService in NetworkCall.makeCall and
 * returns a MutableLiveData that callers observe for the ServerCallBack result. Every method
 * follows one pattern: a response class token plus a lambda that builds the service through
 * ServiceFactory and calls one endpoint. The object holds no state of its own.
 */
package com.cymera.carsapp.repository

import androidx.lifecycle.MutableLiveData
import com.cymera.carsapp.entity.request.UserAgreementRequest
import com.cymera.carsapp.entity.response.NoResultResponse
import com.cymera.carsapp.entity.response.privacy.DataAgreementResponse
import com.cymera.carsapp.entity.response.privacy.PrivacyAndTermsResponse
import com.cymera.carsapp.network.api.privacy.PrivacyPolicyService
import com.cymera.carsapp.network.networkCall.NetworkCall
import com.cymera.carsapp.network.networkCall.ServerCallBack
import com.cymera.carsapp.network.retrofit.ServiceFactory

object PrivacyPolicyRepo {

    /**
     * Privacy policy and terms and conditions share PrivacyAndTermsResponse, so both pass the same
     * class token and differ only in the endpoint the lambda calls.
     */
    fun getPrivacyPolicy(): MutableLiveData<ServerCallBack<PrivacyAndTermsResponse>> =
        NetworkCall.makeCall<PrivacyAndTermsResponse>(PrivacyAndTermsResponse::class.java, {
            // The service is created inside the lambda, so creation happens only when makeCall
            // invokes it, not when this method is entered.
            ServiceFactory.create(PrivacyPolicyService::class.java)
                .getPrivacyPolicy()
        })

    fun getTermsAndConditions(): MutableLiveData<ServerCallBack<PrivacyAndTermsResponse>> =
        NetworkCall.makeCall<PrivacyAndTermsResponse>(PrivacyAndTermsResponse::class.java, {
            ServiceFactory.create(PrivacyPolicyService::class.java)
                .getTermsAndConditions()
        })

    fun verifyUserAgreement(): MutableLiveData<ServerCallBack<DataAgreementResponse>> =
        NetworkCall.makeCall<DataAgreementResponse>(DataAgreementResponse::class.java, {
            ServiceFactory.create(PrivacyPolicyService::class.java)
                .verifyUserAgreement()
        })

    /**
     * The request is passed on as given, including null, because this method adds no check before
     * the service call.
     */
    fun sendUserAgreement(userAgreementRequest: UserAgreementRequest?): MutableLiveData<ServerCallBack<NoResultResponse>> =
        NetworkCall.makeCall<NoResultResponse>(NoResultResponse::class.java, {
            ServiceFactory.create(PrivacyPolicyService::class.java)
                .sendUserAgreement(userAgreementRequest)
        })
}
