/*
 * Drives the cost step of extending a contract. It asks ContractRepo for billing info and submits
 * the extension, both using the contract, return date and odometer kept in
 * ExtendContractCycleModel. paymentDetails is held here until savePaymentDetailsInSingleton copies
 * it into that singleton for later steps. destroyDataInSingleton clears the billing data there.
 */
package com.cymera.carsapp.viewModel

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.cymera.carsapp.entity.model.ExtendContractCycleModel
import com.cymera.carsapp.entity.request.contract.ExtendContractRequest
import com.cymera.carsapp.entity.response.contract.ExtendContractAmountResponse
import com.cymera.carsapp.entity.response.contract.ExtendContractResponse
import com.cymera.carsapp.entity.response.executeBooking.ContractPaymentDetails
import com.cymera.carsapp.network.networkCall.ServerCallBack
import com.cymera.carsapp.repository.ContractRepo
import com.cymera.carsapp.util.DateUtil

class ExtendContractCostViewModel(application: Application) : BaseViewModel(application) {

    var paymentDetails: ContractPaymentDetails? = null

    fun getContractBillingInfo(): MutableLiveData<ServerCallBack<ExtendContractAmountResponse>> {
        return ContractRepo.getExtendContractBillingInfo(
                ExtendContractCycleModel.contract?.contractId,
                DateUtil.getDateFromServerFormat(ExtendContractCycleModel.expectedDateTimeIn),
                getCurrentOdometer()
        )
    }

    /**
     * A null or empty odometer string becomes null; any other string is parsed, so "12500" gives
     * 12500.
     */
    private fun getCurrentOdometer(): Int? {
        return if (ExtendContractCycleModel.currentOdometer.isNullOrEmpty())
            null
        else
            ExtendContractCycleModel.currentOdometer?.toInt()
    }

    /**
     * Sends no otp and no paidAmount; ExtendContractTajeerOTPViewModel.extendContract is the path
     * that fills both.
     */
    fun extendContract(): MutableLiveData<ServerCallBack<ExtendContractResponse>> {
        return ContractRepo.extendContract(
                ExtendContractRequest(
                        contractId = ExtendContractCycleModel.contract?.contractId,
                        expectedDateTimeIn = DateUtil.getAPIFormat(ExtendContractCycleModel.expectedDateTimeIn),
                        currentOdometer = getCurrentOdometer(),
                        otp = null,
                        paidAmount = null
                )
        )
    }

    /**
     * Copies the reference whether or not it is null, so a null here overwrites any earlier
     * details in the singleton.
     */
    fun savePaymentDetailsInSingleton(){
        ExtendContractCycleModel.paymentDetails = paymentDetails
    }

    fun destroyDataInSingleton(){
        ExtendContractCycleModel.destroyBillingInfoData()
    }
}
