/*
 * Covers the one-time-code route for extending a contract. getExtendContractOTP asks ContractRepo
 * for a code for the contract in ExtendContractCycleModel, and extendContract then sends the code
 * the user entered. Besides the contract, return date and odometer, the request reads
 * paymentDetails, which savePaymentDetailsInSingleton in ExtendContractCostViewModel stores in the
 * singleton.
 */
package com.cymera.carsapp.viewModel

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.cymera.carsapp.entity.model.ExtendContractCycleModel
import com.cymera.carsapp.entity.request.contract.ExtendContractRequest
import com.cymera.carsapp.entity.response.contract.ExtendContractOTPResponse
import com.cymera.carsapp.entity.response.contract.ExtendContractResponse
import com.cymera.carsapp.network.networkCall.ServerCallBack
import com.cymera.carsapp.repository.ContractRepo
import com.cymera.carsapp.util.DateUtil

/**
 * Extends the contract with an OTP. The OTP is sent as otp and the remaining amount as
 * paidAmount.
 */
class ExtendContractTajeerOTPViewModel(application: Application) : BaseViewModel(application) {

    fun getExtendContractOTP(): MutableLiveData<ServerCallBack<ExtendContractOTPResponse>> {
        return ContractRepo.getExtendContractOTP(ExtendContractCycleModel.contract?.contractId)
    }

    fun extendContract(otp: String?): MutableLiveData<ServerCallBack<ExtendContractResponse>> {
        return ContractRepo.extendContract(
                ExtendContractRequest(
                        contractId = ExtendContractCycleModel.contract?.contractId,
                        expectedDateTimeIn = DateUtil.getAPIFormat(ExtendContractCycleModel.expectedDateTimeIn),
                        currentOdometer = getCurrentOdometer(),
                        otp = otp,
                        paidAmount = getPaidAmount()
                )
        )
    }

    // Only sends a paid amount when something is still left to pay
    private fun getPaidAmount(): Double? {
        // Elvis binds tighter than <=, so a null remainingAmount counts as 0.0. For example, 150.0
        // is sent as 150.0, while 0.0, a negative value or null gives null.
        return if (ExtendContractCycleModel.paymentDetails?.remainingAmount ?: 0.0 <= 0.0)
            null
        else
            ExtendContractCycleModel.paymentDetails?.remainingAmount
    }

    /**
     * Follows the same rule as the other extend steps: null or empty text gives null, and "8000"
     * gives 8000.
     */
    private fun getCurrentOdometer(): Int? {
        return if (ExtendContractCycleModel.currentOdometer.isNullOrEmpty())
            null
        else
            ExtendContractCycleModel.currentOdometer?.toInt()
    }
}
