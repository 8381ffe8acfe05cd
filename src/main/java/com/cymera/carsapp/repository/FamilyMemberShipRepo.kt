/*
 * Sends family membership requests to the server: adding a membership, listing memberships,
 * reacting to a membership request and updating one. Each method passes NetworkCall.makeCall the
 * class to parse the response into, plus a lambda that gets a MemberShipService from
 * ServiceFactory and calls the matching endpoint. Callers observe the returned MutableLiveData of
 * ServerCallBack for the outcome.
 */
package com.cymera.carsapp.repository

import androidx.lifecycle.MutableLiveData
import com.cymera.carsapp.entity.request.AddFamilyMemberShipObject
import com.cymera.carsapp.entity.request.ReactMemberShipObject
import com.cymera.carsapp.entity.request.UpdateFamilyMemberShipObject
import com.cymera.carsapp.entity.response.FamilyMemberShipResponse
import com.cymera.carsapp.entity.response.NoResultResponse
import com.cymera.carsapp.network.networkCall.NetworkCall
import com.cymera.carsapp.network.networkCall.ServerCallBack
import com.cymera.carsapp.network.retrofit.ServiceFactory

/**
 * Holds no fields, so every call gets its service from ServiceFactory inside its own lambda
 * instead of reusing a stored one.
 */
object FamilyMemberShipRepo {

    fun addMemberShip(memberShipObject: AddFamilyMemberShipObject): MutableLiveData<ServerCallBack<NoResultResponse>> {
        return NetworkCall.makeCall(NoResultResponse::class.java) {
            ServiceFactory.create(MemberShipService::class.java).addMemberShip(memberShipObject)
        }
    }

    /**
     * The only call here with no request object, and the only one typed to
     * FamilyMemberShipResponse instead of NoResultResponse, so its observers receive membership
     * data.
     */
    fun getMemberShips(): MutableLiveData<ServerCallBack<FamilyMemberShipResponse>> {
        return NetworkCall.makeCall(FamilyMemberShipResponse::class.java) {
            ServiceFactory.create(MemberShipService::class.java).getMemberShips()
        }
    }

    fun reactToMemberShipRequest(reactMemberShipObject: ReactMemberShipObject): MutableLiveData<ServerCallBack<NoResultResponse>> {
        return NetworkCall.makeCall(NoResultResponse::class.java) {
            ServiceFactory.create(MemberShipService::class.java).reactToMemberShipRequest(reactMemberShipObject)
        }
    }

    fun updateMemberShip(updateMemberShipObject: UpdateFamilyMemberShipObject): MutableLiveData<ServerCallBack<NoResultResponse>> {
        return NetworkCall.makeCall(NoResultResponse::class.java) {
            ServiceFactory.create(MemberShipService::class.java).updateMemberShip(updateMemberShipObject)
        }
    }
}
