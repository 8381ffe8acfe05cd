/*
 * Sends family-membership actions to FamilyMemberShipRepo and returns the repository's LiveData
 * for the screen to observe. Each reaction builds a ReactMemberShipObject from the membership id,
 * a status from YeloEnums.FamilyMembershipRequestStatus and an approval flag. The status and flag
 * together pick the action, so accept and ignore share a status and differ only in the flag.
 */
package com.cymera.carsapp.viewModel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.cymera.carsapp.entity.model.FamilyMemberShip
import com.cymera.carsapp.entity.request.ReactMemberShipObject
import com.cymera.carsapp.entity.response.FamilyMemberShipResponse
import com.cymera.carsapp.entity.response.NoResultResponse
import com.cymera.carsapp.network.networkCall.ServerCallBack
import com.cymera.carsapp.repository.FamilyMemberShipRepo
import com.cymera.carsapp.util.YeloEnums

class FamilyMemberShipViewModel(application: Application) : BaseViewModel(application) {

    fun getMemberShips(): MutableLiveData<ServerCallBack<FamilyMemberShipResponse>> {
        return FamilyMemberShipRepo.getMemberShips()
    }

    /**
     * Accepting sends NewRequest with the flag set to true; ignoreMemberShip sends the same status
     * with false.
     */
    fun acceptMemberShip(familyMemberShip: FamilyMemberShip?): MutableLiveData<ServerCallBack<NoResultResponse>> {
        return FamilyMemberShipRepo.reactToMemberShipRequest(
            ReactMemberShipObject(
                familyMemberShip?.id,
                YeloEnums.FamilyMembershipRequestStatus.NewRequest.status,
                true
            )
        )
    }

    /**
     * Ending an active membership sends MembershipCanceled and keeps the current dependentApproved
     * value, or false when the membership or its flag is null.
     */
    fun cancelMemberShip(familyMemberShip: FamilyMemberShip?): MutableLiveData<ServerCallBack<NoResultResponse>> {
        return FamilyMemberShipRepo.reactToMemberShipRequest(
            ReactMemberShipObject(
                familyMemberShip?.id,
                YeloEnums.FamilyMembershipRequestStatus.MembershipCanceled.status,
                familyMemberShip?.dependentApproved ?: false
            )
        )
    }
    /**
     * Withdrawing a pending request sends RequestCanceled, with the flag handled as in
     * cancelMemberShip.
     */
    fun cancel(familyMemberShip: FamilyMemberShip?): MutableLiveData<ServerCallBack<NoResultResponse>> {
        return FamilyMemberShipRepo.reactToMemberShipRequest(
            ReactMemberShipObject(
                familyMemberShip?.id,
                YeloEnums.FamilyMembershipRequestStatus.RequestCanceled.status,
                familyMemberShip?.dependentApproved ?: false
            )
        )
    }

    /**
     * A null membership sends a null id.
     */
    fun ignoreMemberShip(familyMemberShip: FamilyMemberShip?): MutableLiveData<ServerCallBack<NoResultResponse>> {
        return FamilyMemberShipRepo.reactToMemberShipRequest(
            ReactMemberShipObject(
                familyMemberShip?.id,
                YeloEnums.FamilyMembershipRequestStatus.NewRequest.status,
                false)
            )
    }
}
