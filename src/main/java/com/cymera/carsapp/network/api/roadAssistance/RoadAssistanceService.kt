/*
 * Declares Retrofit endpoints for the road-assistance flow: an enabled check, an initialize call
 * keyed by location, and create, read and cancel operations on one request resource. Each returns
 * the raw Response so status handling stays with the caller.
 */
package com.cymera.carsapp.network.api.roadAssistance

import com.cymera.carsapp.entity.request.roadAssistance.CancelRoadAssistanceRequestObject
import com.cymera.carsapp.entity.request.roadAssistance.RequestRoadAssistanceObject
import com.cymera.carsapp.entity.response.NoResultResponse
import com.cymera.carsapp.entity.response.roadAssistance.RoadAssistanceActiveRequestResponse
import com.cymera.carsapp.entity.response.roadAssistance.RoadAssistanceEnabledResponse
import com.cymera.carsapp.entity.response.roadAssistance.RoadAssistanceRequestInitializeResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

interface RoadAssistanceService {

    /**
     * Retrofit leaves out a query parameter whose value is null, so a missing coordinate sends the
     * request without that parameter.
     */
    @GET("RoadAssistance/RequestInitialize")
    suspend fun requestInitialize(
        @Query("latitude") latitude: Double?,
        @Query("longitude") longitude: Double?
    ): Response<RoadAssistanceRequestInitializeResponse>

    @POST("RoadAssistance/Request")
    suspend fun createNewRoadAssistanceRequest(
        @Body body: RequestRoadAssistanceObject
    ): Response<NoResultResponse>

    /**
     * Cancellation is a PUT on the same path that POST creates and GET reads, with the cancel
     * details carried in the body.
     */
    @PUT("RoadAssistance/Request")
    suspend fun cancelRequest(
        @Body cancelRequestBody: CancelRoadAssistanceRequestObject
    ): Response<NoResultResponse>

    @GET("RoadAssistance/Request")
    suspend fun getActiveRequest(
    ): Response<RoadAssistanceActiveRequestResponse>

    @GET("RoadAssistance/Enabled")
    suspend fun checkRoadAssistanceEnabled(
    ): Response<RoadAssistanceEnabledResponse>

}
