/*
 * Backs the booking summary screen. It resolves branch names from session data and asks
 * ContractRepo for a link to the contract PDF of the contract id held in the shared
 * ExecuteBookingCycleModel.
 */
package com.cymera.carsapp.viewModel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.cymera.carsapp.entity.model.ExecuteBookingCycleModel
import com.cymera.carsapp.entity.response.contract.ContractPDFLinkResponse
import com.cymera.carsapp.network.networkCall.ServerCallBack
import com.cymera.carsapp.repository.ContractRepo
import com.cymera.carsapp.util.DataSessionManager

class ExecuteBookingSummaryViewModel(application: Application) :
    BaseViewModel(application) {

    var contractUrl: String? = null

    /**
     * Returns an empty string when no branch is found for the id or the branch has no name, so
     * callers never get null.
     */
    fun getBranchNameById(branchId: Int?): String =
        DataSessionManager.getBranchById(branchId)?.name ?: ""

    /**
     * Reads the contract id when called, so it reflects whatever the shared model holds at that
     * moment.
     */
    fun getContractPDFUrl(): MutableLiveData<ServerCallBack<ContractPDFLinkResponse>> =
        ContractRepo.getContractPDFUrl(ExecuteBookingCycleModel.contractId)
}
