/*
 * Declares Retrofit suspend GET endpoints for membership points and general membership settings,
 * each wrapped in a Response so callers can check status.
 */
package com.cymera.carsapp.services

import com.cymera.carsapp.entity.response.AmyaliGeneralSettingsResponse
import com.cymera.carsapp.entity.response.AmyaliPointsResponse
import retrofit2.Response
import retrofit2.http.GET

interface AmysliService {
    @GET("Membership/Points")
    suspend fun getMemberPoints(): Response<AmyaliPointsResponse>

    @GET("Membership/Settings")
    suspend fun getGeneralSettings(): Response<AmyaliGeneralSettingsResponse>
}
