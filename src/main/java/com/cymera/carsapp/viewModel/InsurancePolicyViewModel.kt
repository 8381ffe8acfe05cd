/*
 * Requests the insurance policy from ExecuteBookingRepo using values read from the
 * ExecuteBookingCycleModel singleton rather than from arguments. The car, pickup branch and chosen
 * additions must be stored there before calling.
 */
package com.cymera.carsapp.viewModel

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.cymera.carsapp.entity.model.ExecuteBookingCycleModel
import com.cymera.carsapp.entity.response.executeBooking.InsurancePolicyResponse
import com.cymera.carsapp.network.networkCall.ServerCallBack
import com.cymera.carsapp.repository.ExecuteBookingRepo

class InsurancePolicyViewModel(application: Application) :
    BaseViewModel(application) {

    /**
     * Each call reads the singleton afresh, and unset fields are passed on without checks.
     */
    fun getInsurancePolicy(): MutableLiveData<ServerCallBack<InsurancePolicyResponse>> =
        ExecuteBookingRepo.getInsurancePolicy(
            carId = ExecuteBookingCycleModel.carId,
            pickupBranchId = ExecuteBookingCycleModel.pickupBranchId,
            selectedAdditionsIds = ExecuteBookingCycleModel.selectedAdditionsIds
        )
}
