/*
 * Handles the paid route for extending a contract. It reloads the amount due, starts a payment,
 * finalizes it with the gateway result, and extends the contract, all keyed by the contract and
 * return date in ExtendContractCycleModel. initiatePaymentId links the two payment calls:
 * finalizePayment sends whatever value a caller stored after initiatePayment, so the start call
 * has to finish and its id has to be saved before finalizing. isSadadEnabled and
 * getDefaultChannelConfigurationId read the default channel configuration from DataSessionManager.
 */
package com.cymera.carsapp.viewModel

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.cymera.carsapp.entity.model.ExtendContractCycleModel
import com.cymera.carsapp.entity.request.contract.ExtendContractRequest
import com.cymera.carsapp.entity.request.payment.FinalizeExtendContractPaymentRequest
import com.cymera.carsapp.entity.request.payment.InitiateExtendContractPaymentRequest
import com.cymera.carsapp.entity.response.contract.ExtendContractAmountResponse
import com.cymera.carsapp.entity.response.contract.ExtendContractResponse
import com.cymera.carsapp.entity.response.executeBooking.ContractPaymentDetails
import com.cymera.carsapp.entity.response.payment.FinalizeExtendContractPaymentResponse
import com.cymera.carsapp.entity.response.payment.InitiateExtendContractPaymentResponse
import com.cymera.carsapp.network.networkCall.ServerCallBack
import com.cymera.carsapp.repository.ContractRepo
import com.cymera.carsapp.repository.PaymentRepo
import com.cymera.carsapp.util.DataSessionManager
import com.cymera.carsapp.util.DateUtil
import com.cymera.carsapp.util.YeloEnums

class ExtendContractPaymentViewModel(application: Application) : BaseViewModel(application) {

    var paymentDetails: ContractPaymentDetails? = null
    /**
     * initiatePayment does not set this. finalizePayment sends it as null until a caller stores
     * the id.
     */
    var initiatePaymentId: Int? = null

    fun getAmountInfo(): MutableLiveData<ServerCallBack<ExtendContractAmountResponse>> {
        return ContractRepo.getExtendContractBillingInfo(
                ExtendContractCycleModel.contract?.contractId,
                DateUtil.getDateFromServerFormat(ExtendContractCycleModel.expectedDateTimeIn),
                getCurrentOdometer()
        )
    }

    /**
     * Falls back to false when no default channel configuration exists or when its flag is null.
     */
    fun isSadadEnabled() =
            DataSessionManager.getDefaultChannelConfiguration()?.isSadadPayEnabled ?: false

    /**
     * paymentType is sent as bookingPaymentOperationId. The return date is passed as the last,
     * positional argument, reformatted with getAPIFormat.
     */
    fun initiatePayment(
            paymentType: Int?,
            amount: Double?
    ): MutableLiveData<ServerCallBack<InitiateExtendContractPaymentResponse>> {
        return PaymentRepo.initiateExtendContractPayment(
                InitiateExtendContractPaymentRequest(
                        contractID = ExtendContractCycleModel.contract?.contractId,
                        bookingPaymentOperationId = paymentType,
                        paymentAmount = amount,
                        DateUtil.getAPIFormat(ExtendContractCycleModel.expectedDateTimeIn))
        )
    }

    /**
     * paymentStatus is reduced to its status field. The gateway message is sent as
     * paymentDescription, and transactionId is sent as paymentId.
     */
    fun finalizePayment(paymentStatus: YeloEnums.PayFortPaymentStatus, transactionId: String?,
                        paymentOption: String?, responseMessage: String?, amount: Double?):
            MutableLiveData<ServerCallBack<FinalizeExtendContractPaymentResponse>> {
        return PaymentRepo.finalizeExtendContractPayment(
                FinalizeExtendContractPaymentRequest(
                        initiatePaymentId = initiatePaymentId,
                        paymentStatus = paymentStatus.status,
                        paymentDescription = responseMessage,
                        paymentId = transactionId,
                        paymentOption = paymentOption,
                        amount = amount
                )
        )
    }

    /**
     * Builds the same request as ExtendContractCostViewModel.extendContract, with otp and
     * paidAmount both null.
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
     * Empty or null odometer text yields null; other text is parsed with toInt.
     */
    private fun getCurrentOdometer(): Int? {
        return if (ExtendContractCycleModel.currentOdometer.isNullOrEmpty())
            null
        else
            ExtendContractCycleModel.currentOdometer?.toInt()
    }

    /**
     * Null when no default channel configuration is stored.
     */
    fun getDefaultChannelConfigurationId() = DataSessionManager.getDefaultChannelConfiguration()
            ?.bookingChannelId
}
