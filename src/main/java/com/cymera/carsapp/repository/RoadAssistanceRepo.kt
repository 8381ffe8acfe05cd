/*
 * Supplies ViewModels with road assistance data by wrapping each RoadAssistanceService call in
 * NetworkCall.makeCall, which returns a MutableLiveData of ServerCallBack for the caller to
 * observe. Only the enabled check reuses a result: it keeps the LiveData in DataSessionManager and
 * answers from it once that value reports SUCCESS. The other four methods create a fresh service
 * through ServiceFactory and send their request on every call.
 */
package com.cymera.carsapp.repository

import androidx.lifecycle.MutableLiveData
import com.cymera.carsapp.entity.request.roadAssistance.CancelRoadAssistanceRequestObject
import com.cymera.carsapp.entity.request.roadAssistance.RequestRoadAssistanceObject
import com.cymera.carsapp.entity.response.NoResultResponse
import com.cymera.carsapp.entity.response.roadAssistance.RoadAssistanceActiveRequestResponse
import com.cymera.carsapp.entity.response.roadAssistance.RoadAssistanceEnabledResponse
import com.cymera.carsapp.entity.response.roadAssistance.RoadAssistanceRequestInitializeResponse
import com.cymera.carsapp.network.api.roadAssistance.RoadAssistanceService
import com.cymera.carsapp.network.networkCall.NetworkCall
import com.cymera.carsapp.network.networkCall.ServerCallBack
import com.cymera.carsapp.network.retrofit.ServiceFactory
import com.cymera.carsapp.util.DataSessionManager

//The RoadAssistanceRepo Object works as data provider for ViewModels to get data from server
object RoadAssistanceRepo {
    //Check Road Assistance is enabled
     fun checkRoadAssistanceEnabled(): MutableLiveData<ServerCallBack<RoadAssistanceEnabledResponse>> {
        // Declared var because the else branch swaps it for the LiveData produced by the network
        // call.
        var result = MutableLiveData<ServerCallBack<RoadAssistanceEnabledResponse>>()

        //check if road assistance enabled checked before or not yet
        if (DataSessionManager.roadAssistanceEnabledResponse?.value?.status
            == ServerCallBack.Status.SUCCESS) {
            // Cache hit: a new LiveData is seeded with the stored value, so observers get the
            // earlier SUCCESS response without a request.
            result.value = DataSessionManager.roadAssistanceEnabledResponse?.value
        } else {

            result = NetworkCall.makeCall(RoadAssistanceEnabledResponse::class.java) {
                ServiceFactory.create(RoadAssistanceService::class.java)
                    .checkRoadAssistanceEnabled()
            }

            // Stored right away, before any response may have arrived; a call made while this
            // value is still null or not SUCCESS fails the check above and sends another request.
            DataSessionManager.roadAssistanceEnabledResponse = result
        }

        return result
    }

    //get active road assistance requests
     fun getRoadAssistanceActiveRequests(): MutableLiveData<ServerCallBack<RoadAssistanceActiveRequestResponse>> =
        NetworkCall.makeCall(RoadAssistanceActiveRequestResponse::class.java) {
            // A new service instance is built inside the lambda for each call; nothing is cached
            // here.
            ServiceFactory.create(
                RoadAssistanceService::class.java
            ).getActiveRequest()
        }

    //init create new road assistance request
     fun requestInitialize(latitude:Double?, longitude:Double?): MutableLiveData<ServerCallBack<RoadAssistanceRequestInitializeResponse>> =
        NetworkCall.makeCall(RoadAssistanceRequestInitializeResponse::class.java) {
            // Latitude and longitude are nullable and passed on unchanged.
            ServiceFactory.create(RoadAssistanceService::class.java)
                .requestInitialize(latitude,longitude)
        }


    //cancel road assistance Request
     fun cancelAssistanceRequest(body: CancelRoadAssistanceRequestObject): MutableLiveData<ServerCallBack<NoResultResponse>> =
        NetworkCall.makeCall(NoResultResponse::class.java) {
            ServiceFactory.create(
                RoadAssistanceService::class.java
            ).cancelRequest(body)
        }


    //create road assistance request
     fun createNewRoadAssistanceRequest(body: RequestRoadAssistanceObject): MutableLiveData<ServerCallBack<NoResultResponse>> =
        NetworkCall.makeCall(NoResultResponse::class.java) {
            ServiceFactory.create(
                RoadAssistanceService::class.java
            ).createNewRoadAssistanceRequest(body)
        }
}
