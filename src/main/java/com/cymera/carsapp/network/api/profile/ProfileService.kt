/*
 * Declares Retrofit endpoints for completing and maintaining the user profile. Completion is split
 * into two POST calls with different request bodies, one for the Saudi-or-resident case and one
 * for the rest. The profile itself is read and replaced through a single path.
 */
package com.cymera.carsapp.network.api.profile

import com.cymera.carsapp.entity.request.profile.CompleteForGccOrVisitorObject
import com.cymera.carsapp.entity.request.profile.CompleteForSaudiOrResidentObject
import com.cymera.carsapp.entity.request.profile.UpdateProfileObject
import com.cymera.carsapp.entity.response.NoResultResponse
import com.cymera.carsapp.entity.response.profile.UserProfileResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT

interface ProfileService {

    @POST("Profile/CompleteForSaudiOrResident")
    suspend fun completeSaudiProfile(
        @Body body: CompleteForSaudiOrResidentObject
    ): Response<NoResultResponse>

    @POST("Profile/CompleteForOthers")
    suspend fun completeOthersProfile(
        @Body body: CompleteForGccOrVisitorObject
    ): Response<NoResultResponse>

    @GET("Profile/Profile")
    suspend fun requestUserInfo(
    ): Response<UserProfileResponse>

    /**
     * This PUT shares its path with the GET above, so the same resource is both fetched and
     * updated.
     */
    @PUT("Profile/Profile")
    suspend fun updateProfile(
        @Body body: UpdateProfileObject
    ): Response<NoResultResponse>

}
