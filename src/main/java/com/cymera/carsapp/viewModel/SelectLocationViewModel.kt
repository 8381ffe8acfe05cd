/*
 * Extends BranchesViewModel to search for branches and to split the results into airport and city
 * lists, and it also tracks the branches placed on a map so that a tapped marker can be resolved.
 * The search inputs are fields that searchLocation reads, and the caller passes the branch results
 * to prepareSearchBranchesResult. setBranchesMap must run before setSelectedBranch, which matches
 * the tag of a marker against the branch ids.
 */
package com.cymera.carsapp.viewModel

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.google.android.gms.maps.model.Marker
import com.cymera.carsapp.entity.response.BranchInfo
import com.cymera.carsapp.entity.response.BranchResponse
import com.cymera.carsapp.network.networkCall.ServerCallBack
import com.cymera.carsapp.repository.BookingRepo

class SelectLocationViewModel(application: Application) : BranchesViewModel(application) {
    var searchCriteria: String? = ""
    var searchBranchesList: ArrayList<BranchInfo>?=null
    var countryCode: String? = ""
    var bookingChannelId: String? = ""
    var bookingId: Int? = null
    var pickupBranchId: Int? = null
    var selectedBranch: BranchInfo? = null
    var nearestBranch: BranchInfo? = null
    var airportBranches: MutableLiveData<ArrayList<BranchInfo>?> = MutableLiveData()
    var cityBranches: MutableLiveData<ArrayList<BranchInfo>?> = MutableLiveData()
    var mapBranchesList: ArrayList<BranchInfo>? = null


    fun searchLocation():
        MutableLiveData<ServerCallBack<BranchResponse>> {
        // Surrounding whitespace is trimmed from the criterion, and a null criterion is passed as
        // null.
        return BookingRepo.quickSearchForBranch(searchCriteria?.trim(),
            countryCode,
            bookingChannelId,
            bookingId,
            pickupBranchId)
    }

    /**
     * Every branch goes into searchBranchesList. For example, A with isAirport true, B with false
     * and C with null give airportBranches [A] and cityBranches [B, C].
     */
    fun prepareSearchBranchesResult(branches: ArrayList<BranchInfo>) {
        searchBranchesList = ArrayList()
        val airportList = arrayListOf<BranchInfo>()
        val citiesList = arrayListOf<BranchInfo>()
        branches.forEach { branchItem ->
            if (branchItem.isAirport != null) {
                if (branchItem.isAirport == true) airportList.add(branchItem)
                else citiesList.add(branchItem)
            } else {
                citiesList.add(branchItem)
            }
            searchBranchesList?.add(branchItem)
        }
        // setValue is used rather than postValue, so this must be called on the main thread.
        airportBranches.value = airportList
        cityBranches.value = citiesList
    }
    fun isUserLocationUpdated(): Boolean {
        // Compares the two locations with equals, and returns true once userLocation differs from
        // defaultLocation.
        return userLocation != defaultLocation
    }

    fun setBranchesMap(branches: ArrayList<BranchInfo>?) {
        // A null or empty list leaves the earlier map list unchanged.
        if (branches!=null && branches.isNotEmpty()){
            mapBranchesList= arrayListOf()
            mapBranchesList?.addAll(branches)
        }
    }

    fun setSelectedBranch(marker: Marker?) {
        // Nothing changes when no map list is set. If no branch id equals the marker tag,
        // selectedBranch becomes null.
        mapBranchesList?.let { branches ->
            selectedBranch = branches.find { it.id == marker?.tag }
        }
    }
}
