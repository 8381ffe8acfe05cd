/*
 * Asks RoadAssistanceRepo whether road assistance is enabled and returns its LiveData as is; the
 * answer arrives inside the ServerCallBack result, and no state is kept here.
 */
package com.cymera.carsapp.viewModel

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.cymera.carsapp.entity.response.roadAssistance.RoadAssistanceEnabledResponse
import com.cymera.carsapp.network.networkCall.ServerCallBack
import com.cymera.carsapp.repository.RoadAssistanceRepo

class MoreViewModel(application: Application) :
    BaseViewModel(application) {

    fun checkRoadAssistanceEnabled(): MutableLiveData<ServerCallBack<RoadAssistanceEnabledResponse>> =
        RoadAssistanceRepo.checkRoadAssistanceEnabled()

}
