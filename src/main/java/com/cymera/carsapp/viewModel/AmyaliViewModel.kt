/*
 * Exposes loyalty data to screens in two ways. Two fetch methods return LiveData from AmyaliRepo
 * wrapped in ServerCallBack. Holder fields keep the current points, the current membership and one
 * setting per tier for observers. Nothing in this class writes the holders, and the tier holders
 * are open so a subclass can supply its own instances.
 */
package com.cymera.carsapp.viewModel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.cymera.carsapp.entity.response.AmyaliGeneralSettingsResponse
import com.cymera.carsapp.entity.response.AmyaliPoints
import com.cymera.carsapp.entity.response.AmyaliPointsResponse
import com.cymera.carsapp.entity.response.AmyaliSetting
import com.cymera.carsapp.network.networkCall.ServerCallBack
import com.cymera.carsapp.repository.AmyaliRepo

open class AmyaliViewModel(application: Application) : BaseViewModel(application) {
    val currentPoints = MutableLiveData<AmyaliPoints>()
    val currentMemberShip = MutableLiveData<AmyaliSetting>()
    open val yellowMemberShipSettings = MutableLiveData<AmyaliSetting>()
    open val silverMemberShipSettings = MutableLiveData<AmyaliSetting>()
    open val goldMemberShipSettings = MutableLiveData<AmyaliSetting>()
    open val platinumMemberShipSettings = MutableLiveData<AmyaliSetting>()
    /**
     * Returns the repository's LiveData directly, so each call yields whatever AmyaliRepo hands
     * back rather than filling a field of this model.
     */
    fun getAmyaliGeneralSettings(): MutableLiveData<ServerCallBack<AmyaliGeneralSettingsResponse>> {
        return AmyaliRepo.getGeneralSettings()
    }

    fun getMemberPoints(): MutableLiveData<ServerCallBack<AmyaliPointsResponse>> {
        return AmyaliRepo.getMemberPoints()
    }

}
