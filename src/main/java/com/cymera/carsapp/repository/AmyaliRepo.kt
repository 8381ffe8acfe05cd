/*
 * Exposes two AmysliService endpoints, each wrapped by NetworkCall.makeCall with its expected
 * response class, and creates a fresh service proxy from the shared Retrofit client on every call.
 */
package com.cymera.carsapp.repository

import com.cymera.carsapp.entity.response.AmyaliGeneralSettingsResponse
import com.cymera.carsapp.entity.response.AmyaliPointsResponse
import com.cymera.carsapp.network.networkCall.NetworkCall
import com.cymera.carsapp.network.retrofit.ServiceFactory
import com.cymera.carsapp.services.AmysliService

object AmyaliRepo {
    fun getGeneralSettings() = NetworkCall.makeCall(AmyaliGeneralSettingsResponse::class.java){
        ServiceFactory.create(AmysliService::class.java).getGeneralSettings()
    }
    fun getMemberPoints() = NetworkCall.makeCall(AmyaliPointsResponse::class.java){
        ServiceFactory.create(AmysliService::class.java).getMemberPoints()
    }
}
