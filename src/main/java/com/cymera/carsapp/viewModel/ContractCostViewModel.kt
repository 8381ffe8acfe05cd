/*
 * Keeps the contract id and payment details for one contract's cost screen, and fetches that
 * contract's billing amounts from ContractRepo as an observable server result.
 */
package com.cymera.carsapp.viewModel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.cymera.carsapp.entity.response.contract.ContractAmountResponse
import com.cymera.carsapp.entity.response.executeBooking.ContractPaymentDetails
import com.cymera.carsapp.network.networkCall.ServerCallBack
import com.cymera.carsapp.repository.ContractRepo

class ContractCostViewModel(application: Application) :
    BaseViewModel(application) {
    var contractId: Int? = null

    var paymentDetails: ContractPaymentDetails? = null

    /**
     * Reads contractId when called, so it has to be set first; a null id is passed to the
     * repository as is.
     */
    fun getContractBillingInfo(): MutableLiveData<ServerCallBack<ContractAmountResponse>> =
        ContractRepo.getContractBillingInfo(contractId)
}
