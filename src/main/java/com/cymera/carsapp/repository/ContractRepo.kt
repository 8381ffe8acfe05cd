/*
 * Wraps each contract endpoint of ContractService in NetworkCall.makeCall, which takes the
 * expected response class and a lambda that builds the service through ServiceFactory and issues
 * the request. Every method hands back a MutableLiveData of ServerCallBack for callers to observe.
 * The active contract is the only result kept between calls, shared through
 * DataSessionManager.activeContract.
 */
package com.cymera.carsapp.repository

import androidx.lifecycle.MutableLiveData
import com.cymera.carsapp.entity.request.contract.ExtendContractRequest
import com.cymera.carsapp.entity.response.contract.ActiveContractResponse
import com.cymera.carsapp.entity.response.contract.ContractAmountResponse
import com.cymera.carsapp.entity.response.contract.ContractPDFLinkResponse
import com.cymera.carsapp.entity.response.contract.ContractsResponse
import com.cymera.carsapp.entity.response.contract.ExtendContractAmountResponse
import com.cymera.carsapp.entity.response.contract.ExtendContractOTPResponse
import com.cymera.carsapp.entity.response.contract.ExtendContractResponse
import com.cymera.carsapp.entity.response.contract.ExtendContractValidationsResponse
import com.cymera.carsapp.network.api.contract.ContractService
import com.cymera.carsapp.network.networkCall.NetworkCall
import com.cymera.carsapp.network.networkCall.ServerCallBack
import com.cymera.carsapp.network.retrofit.ServiceFactory
import com.cymera.carsapp.util.DataSessionManager

/**
 * Holds no state of its own, and each request builds a new service instance inside its lambda.
 */
object ContractRepo {

    /**
     * A null contractId is passed to the service unchanged, with no check here.
     */
    fun getContractPDFUrl(contractId: Int?) : MutableLiveData<ServerCallBack<ContractPDFLinkResponse>> =
        NetworkCall.makeCall(ContractPDFLinkResponse::class.java) {
            ServiceFactory.create(ContractService::class.java)
                .getContractPDFUrl(contractId)
        }

    fun getContracts(contractStatus: String?) : MutableLiveData<ServerCallBack<ContractsResponse>> =
        NetworkCall.makeCall(ContractsResponse::class.java) {
            ServiceFactory.create(ContractService::class.java).getContracts(contractStatus)
        }

    fun getExtendContractValidations(contractId: Int?) : MutableLiveData<ServerCallBack<ExtendContractValidationsResponse>> =
        NetworkCall.makeCall(ExtendContractValidationsResponse::class.java) {
            ServiceFactory.create(ContractService::class.java).getExtendContractValidations(contractId)
        }

    /**
     * The three arguments are forwarded in the same order, and the format of extendedDateTime is
     * left to the caller.
     */
    fun getExtendContractBillingInfo(contractId: Int?, extendedDateTime: String?, currentOdometer: Int?) : MutableLiveData<ServerCallBack<ExtendContractAmountResponse>> =
        NetworkCall.makeCall(ExtendContractAmountResponse::class.java) {
            ServiceFactory.create(ContractService::class.java).getExtendContractBillingInfo(
                contractId,
                extendedDateTime,
                currentOdometer
            )
        }

    fun extendContract(body:ExtendContractRequest) : MutableLiveData<ServerCallBack<ExtendContractResponse>> =
        NetworkCall.makeCall(ExtendContractResponse::class.java) {
            ServiceFactory.create(ContractService::class.java).extendContract(body)
        }

    fun getExtendContractOTP(contractId: Int?) : MutableLiveData<ServerCallBack<ExtendContractOTPResponse>> =
        NetworkCall.makeCall(ExtendContractOTPResponse::class.java) {
            ServiceFactory.create(ContractService::class.java).getContractExtensionOTP(contractId)
        }

    fun getContractBillingInfo(contractId: Int?):MutableLiveData<ServerCallBack<ContractAmountResponse>> =
        NetworkCall.makeCall(ContractAmountResponse::class.java) {
            ServiceFactory.create(ContractService::class.java).getContractBillingInfo(contractId)
        }

    /**
     * Returns the cached result only when its status is SUCCESS. A null cache, or any other
     * status, starts a new request.
     */
    fun getActiveContract():MutableLiveData<ServerCallBack<ActiveContractResponse>> {
        // This is declared var because the else branch replaces it with the LiveData built by
        // makeCall.
        var data = MutableLiveData<ServerCallBack<ActiveContractResponse>>()

        // Reuse the cached active contract when it was loaded successfully
        if (DataSessionManager.activeContract?.value?.status == ServerCallBack.Status.SUCCESS
        ) {
            // Setting value directly means LiveData requires this method to run on the main thread
            // when the cached path is taken.
            data.value = DataSessionManager.activeContract?.value
        } else {
            data  = NetworkCall.makeCall(ActiveContractResponse::class.java){
                ServiceFactory.create(ContractService::class.java).getActiveContract()

            }
            // Stores the live network LiveData itself, not a snapshot, so later observers of the
            // session field see its result when it arrives. A failed result stays stored, but the
            // next call still retries because only SUCCESS is reused.
            DataSessionManager.activeContract = data
        }
        return data
    }


}
