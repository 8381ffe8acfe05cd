/*
 * Declares the Retrofit endpoints for family-membership requests as suspend functions. A GET lists
 * the requests, while POST, PATCH and PUT share the path Membership/FamilyRequest and differ only
 * by verb, for creating, reacting to and updating a request. Each call returns a Response, so
 * callers can read the HTTP status and error body themselves.
 */
package com.cymera.carsapp.repository

import com.cymera.carsapp.entity.request.AddFamilyMemberShipObject
import com.cymera.carsapp.entity.request.ReactMemberShipObject
import com.cymera.carsapp.entity.request.UpdateFamilyMemberShipObject
import com.cymera.carsapp.entity.response.FamilyMemberShipResponse
import com.cymera.carsapp.entity.response.NoResultResponse

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT

interface MemberShipService {

    @GET("Membership/FamilyRequests")
    suspend fun getMemberShips(): Response<FamilyMemberShipResponse>

    /**
     * Creating a request needs only a plain success response, so the result is typed as
     * NoResultResponse.
     */
    @POST("Membership/FamilyRequest")
    suspend fun addMemberShip(@Body memberShipObject:AddFamilyMemberShipObject): Response<NoResultResponse>

    @PATCH("Membership/FamilyRequest")
    suspend fun reactToMemberShipRequest(@Body reactMemberShipObject:ReactMemberShipObject): Response<NoResultResponse>

    @PUT("Membership/FamilyRequest")
    suspend fun updateMemberShip(@Body updateMemberShipObject:UpdateFamilyMemberShipObject? ): Response<NoResultResponse>

}
