/*
 * Fetches branch lists from the branches service, each call returning a MutableLiveData that
 * NetworkCall fills with a ServerCallBack result. getBranches either answers from the successful
 * result cached in DataSessionManager or goes through callFromServer. callFromServer attaches an
 * observer that stores the call's LiveData and its sorted flag in that cache. The pickup and
 * drop-off lookups always go to the server and leave the cache untouched.
 */
package com.cymera.carsapp.repository

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.cymera.carsapp.entity.response.BranchResponse
import com.cymera.carsapp.network.api.branches.BranchesService
import com.cymera.carsapp.network.networkCall.NetworkCall
import com.cymera.carsapp.network.networkCall.ServerCallBack
import com.cymera.carsapp.network.retrofit.ServiceFactory
import com.cymera.carsapp.util.DataSessionManager

object BranchesRepo {
    fun getBranches(
        latitude: Double? = null,
        longitude: Double? = null
    ): MutableLiveData<ServerCallBack<BranchResponse>> {
        // Reuse the cached branches unless a location is given and the cached list is not yet sorted by it
        return if (DataSessionManager.branches != null && DataSessionManager.branches?.value?.status == ServerCallBack.Status.SUCCESS &&
            (DataSessionManager.isBranchesSorted || latitude == null || latitude == 0.0 || longitude == null || longitude == 0.0)) {
            // Callers get a new holder around the cached value, not the cached LiveData itself.
            MutableLiveData<ServerCallBack<BranchResponse>>(DataSessionManager.branches?.value)
        } else {
            callFromServer(latitude, longitude)
        }
    }

    private fun callFromServer(
        latitude: Double?,
        longitude: Double?
    ): MutableLiveData<ServerCallBack<BranchResponse>> {
        val branchesCall = NetworkCall.makeCall(BranchResponse::class.java) {
            ServiceFactory.create(BranchesService::class.java).requestBranches(latitude, longitude)
        }
        // The cache is updated once the returned LiveData holds a non-empty list.
        // An empty list keeps the previous cache.
        lateinit var cacheObserver: Observer<ServerCallBack<BranchResponse>>
        // Results whose data is null, such as loading or failure states, leave the observer
        // attached until a result with data arrives.
        cacheObserver = Observer { result ->
            result?.data?.data?.let { branches ->
                branchesCall.removeObserver(cacheObserver)
                if (branches.size > 0) {
                    DataSessionManager.branches = branchesCall
                    // The size check above guarantees first() finds an element.
                    DataSessionManager.isBranchesSorted = branchesCall.value?.data?.data?.first()?.isSorted == true
                }
            }
        }
        // observeForever needs no lifecycle owner, so caching happens even if the caller never
        // observes the result.
        branchesCall.observeForever(cacheObserver)
        return branchesCall
    }

    fun getAvailablePickupBranches(
        pickUpBranchId: String?,
        pickupDate: String?
    ): MutableLiveData<ServerCallBack<BranchResponse>> {
        return NetworkCall.makeCall(BranchResponse::class.java) {
            ServiceFactory.create(BranchesService::class.java).getNearestPickupBranches(pickUpBranchId, pickupDate)
        }
    }

    fun getNearestDropOffBranches(
        dropOffBranchId: String?,
        dropOffDate: String?
    ): MutableLiveData<ServerCallBack<BranchResponse>> {
        return NetworkCall.makeCall(BranchResponse::class.java) {
            ServiceFactory.create(BranchesService::class.java).getNearestDropOffBranches(dropOffBranchId, dropOffDate)
        }
    }
}
