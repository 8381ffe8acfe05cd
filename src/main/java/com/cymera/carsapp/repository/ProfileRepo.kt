/*
 * Sends profile completion, lookup and update requests to ProfileService, each through
 * NetworkCall.makeCall, which yields a MutableLiveData carrying a ServerCallBack that callers
 * observe. Every method pairs the expected response class with a lambda that creates the service
 * via ServiceFactory and calls one endpoint. The object keeps no fields between calls.
 */
package com.cymera.carsapp.repository

import androidx.lifecycle.MutableLiveData
import com.cymera.carsapp.entity.request.profile.CompleteForGccOrVisitorObject
import com.cymera.carsapp.entity.request.profile.CompleteForSaudiOrResidentObject
import com.cymera.carsapp.entity.request.profile.UpdateProfileObject
import com.cymera.carsapp.entity.response.NoResultResponse
import com.cymera.carsapp.entity.response.profile.UserProfileResponse
import com.cymera.carsapp.network.api.profile.ProfileService
import com.cymera.carsapp.network.networkCall.NetworkCall
import com.cymera.carsapp.network.networkCall.ServerCallBack
import com.cymera.carsapp.network.retrofit.ServiceFactory

object ProfileRepo {

    /**
     * Saudi or resident completion goes to the completeSaudiProfile endpoint, while
     * completeForGccOrVisitor below goes to completeOthersProfile. Callers choose between them by
     * the body type they build.
     */
    fun completeForSaudiOrResident(body: CompleteForSaudiOrResidentObject): MutableLiveData<ServerCallBack<NoResultResponse>> =
        NetworkCall.makeCall<NoResultResponse>(NoResultResponse::class.java, {
            ServiceFactory.create(ProfileService::class.java)
                .completeSaudiProfile(body)
        })

    fun completeForGccOrVisitor(body: CompleteForGccOrVisitorObject): MutableLiveData<ServerCallBack<NoResultResponse>> =
        NetworkCall.makeCall<NoResultResponse>(NoResultResponse::class.java, {
            ServiceFactory.create(ProfileService::class.java)
                .completeOthersProfile(body)
        })

    /**
     * This is the only method here that expects a typed payload; the completion and update calls
     * all declare NoResultResponse.
     */
    fun requestUserInfo(): MutableLiveData<ServerCallBack<UserProfileResponse>> =
        NetworkCall.makeCall<UserProfileResponse>(UserProfileResponse::class.java, {
            ServiceFactory.create(ProfileService::class.java)
                .requestUserInfo()
        })

    fun updateProfile(body: UpdateProfileObject): MutableLiveData<ServerCallBack<NoResultResponse>> =
        NetworkCall.makeCall<NoResultResponse>(NoResultResponse::class.java, {
            ServiceFactory.create(ProfileService::class.java)
                .updateProfile(body)
        })
}
