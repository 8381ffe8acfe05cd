/*
 * Declares Retrofit endpoints for the user's data agreement and for the registration legal texts.
 * Each suspend method returns the raw Response, which fits the suspend lambda that
 * NetworkCall.makeCall expects and leaves status handling to the caller.
 */
package com.cymera.carsapp.network.api.privacy

import com.cymera.carsapp.entity.request.UserAgreementRequest
import com.cymera.carsapp.entity.response.NoResultResponse
import com.cymera.carsapp.entity.response.privacy.DataAgreementResponse
import com.cymera.carsapp.entity.response.privacy.PrivacyAndTermsResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface PrivacyPolicyService {

    @GET("User/DataAgreement")
    suspend fun verifyUserAgreement(
    ): Response<DataAgreementResponse>

    /**
     * Uses the same path as the GET above, so only the HTTP method separates reading the agreement
     * from submitting it.
     */
    @POST("User/DataAgreement")
    suspend fun sendUserAgreement(
        @Body userAgreementRequest: UserAgreementRequest?
    ): Response<NoResultResponse>

    @GET("Registration/PrivacyPolicy")
    suspend fun getPrivacyPolicy(): Response<PrivacyAndTermsResponse>

    @GET("Registration/TermsAndConditions")
    suspend fun getTermsAndConditions(): Response<PrivacyAndTermsResponse>
}
