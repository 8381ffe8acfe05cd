/*
 * Holds the state of a contract payment screen and turns it into repository calls for billing
 * info, payment start and payment completion. The caller must set contractId before asking for
 * billing info or starting a payment. finalizePayment sends whatever initiatePaymentId holds, and
 * nothing here assigns it, so the caller has to store it between the initiate and finalize calls.
 * Each method returns the repository's LiveData as is, so results reach the caller only through
 * observers.
 */
package com.cymera.carsapp.viewModel

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.cymera.carsapp.entity.request.payment.FinalizeContractPaymentRequest
import com.cymera.carsapp.entity.request.payment.InitiateContractPaymentRequest
import com.cymera.carsapp.entity.response.booking.WalletPaymentDetails
import com.cymera.carsapp.entity.response.contract.ContractAmountResponse
import com.cymera.carsapp.entity.response.payment.FinalizeContractPaymentResponse
import com.cymera.carsapp.entity.response.payment.InitiateContractPaymentResponse
import com.cymera.carsapp.network.networkCall.ServerCallBack
import com.cymera.carsapp.repository.ContractRepo
import com.cymera.carsapp.repository.PaymentRepo
import com.cymera.carsapp.util.DataSessionManager
import com.cymera.carsapp.util.YeloEnums

class AddContractPaymentViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Read by both the billing-info and initiate requests; a null value is passed to the
     * repository unchanged.
     */
    var contractId: Int? = null
    /**
     * Only finalizePayment reads this field, and it must hold the id of the payment that was
     * started for finalizing to refer to it.
     */
    var initiatePaymentId: Int? = null
    var currencyIsoCode: String? = null
    var currencyDecimalPlaces: Int? = null
    var walletPaymentDetails: WalletPaymentDetails? = null
    var remainingAmount: Double? = null

    /**
     * Get contract billing info
     */
    fun getContractBillingInfo(): MutableLiveData<ServerCallBack<ContractAmountResponse>> {
        return ContractRepo.getContractBillingInfo(contractId)
    }

    /**
     * Check if sadad payment is enabled
     */
    fun isSadadEnabled(): Boolean {
        // Returns false both when no default channel configuration is stored and when its Sadad
        // flag is null.
        return DataSessionManager.getDefaultChannelConfiguration()?.isSadadPayEnabled ?: false
    }

    /**
     * Initiate contract payment
     */
    fun initiatePayment(
        paymentType: Int?,
        amount: Double?
    ): MutableLiveData<ServerCallBack<InitiateContractPaymentResponse>> {
        // The chosen payment type goes out as paymentMethodId, next to the stored contractId.
        return PaymentRepo.initiateContractPayment(
            InitiateContractPaymentRequest(
                contractId = contractId,
                paymentMethodId = paymentType,
                amount = amount
            )
        )
    }

    /**
     * Finalize contract payment
     */
    fun finalizePayment(
        paymentStatus: YeloEnums.PayFortPaymentStatus,
        transactionId: String?,
        paymentOption: String?,
        responseMessage: String?,
        amount: Double?
    ): MutableLiveData<ServerCallBack<FinalizeContractPaymentResponse>> {
        // Gateway fields are renamed here: responseMessage becomes paymentReference, transactionId
        // becomes paymentGatewayReference and paymentOption becomes paymentChannel, while the enum
        // is reduced to its status value.
        return PaymentRepo.finalizeContractPayment(
            FinalizeContractPaymentRequest(
                initiatePaymentId = initiatePaymentId,
                paymentStatus = paymentStatus.status,
                paymentReference = responseMessage,
                paymentGatewayReference = transactionId,
                paymentChannel = paymentOption,
                paymentAmount = amount
            )
        )
    }

}
