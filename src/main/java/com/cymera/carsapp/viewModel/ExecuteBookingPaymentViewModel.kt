/*
 * Prices, pays for and then executes a booking. Every request is built from the selections in the
 * shared ExecuteBookingCycleModel: car, offer, additions, coupon, dates and drop-off branch. The
 * expected order is the amount lookup, then initiatePayment, then finalizePayment, which returns
 * initiatePaymentId together with the gateway's result, and finally executeBooking, which also
 * sends the stored signature and blocking key. Two fields on this view model, paymentDetails and
 * initiatePaymentId, add to the requests that come after they are set.
 */
package com.cymera.carsapp.viewModel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.cymera.carsapp.entity.model.ExecuteBookingCycleModel
import com.cymera.carsapp.entity.request.executeBooking.ExecuteBookingRequest
import com.cymera.carsapp.entity.request.payment.FinalizeExecuteBookingPaymentRequest
import com.cymera.carsapp.entity.request.payment.InitiateExecuteBookingPaymentRequest
import com.cymera.carsapp.entity.response.executeBooking.ContractPaymentDetails
import com.cymera.carsapp.entity.response.executeBooking.ExecuteBookingAmountResponse
import com.cymera.carsapp.entity.response.executeBooking.ExecuteBookingResponse
import com.cymera.carsapp.entity.response.payment.FinalizeExecuteBookingPaymentResponse
import com.cymera.carsapp.entity.response.payment.InitiateExecuteBookingPaymentResponse
import com.cymera.carsapp.network.networkCall.ServerCallBack
import com.cymera.carsapp.repository.ExecuteBookingRepo
import com.cymera.carsapp.repository.PaymentRepo
import com.cymera.carsapp.util.DataSessionManager
import com.cymera.carsapp.util.YeloEnums

class ExecuteBookingPaymentViewModel(application: Application) :
    BaseViewModel(application) {

    /**
     * Its insuranceDepositAmount goes into both finalizePayment and executeBooking; while this is
     * null, both send a null deposit.
     */
    var paymentDetails: ContractPaymentDetails? = null

    /**
     * Sent as is by finalizePayment, so it needs to hold the id of the payment that was initiated
     * before that call is made.
     */
    var initiatePaymentId: Int? = null

    /**
     * Uses the same selection fields as initiatePayment, so the amount shown matches the one the
     * payment is started for, as long as the shared model does not change between the two calls.
     */
    fun getAmountInfo(): MutableLiveData<ServerCallBack<ExecuteBookingAmountResponse>> =
        ExecuteBookingRepo.getContractCostDetails(
            ExecuteBookingCycleModel.bookingId,
            ExecuteBookingCycleModel.carId,
            ExecuteBookingCycleModel.adoptedOfferId,
            ExecuteBookingCycleModel.selectedAdditionsIds,
            ExecuteBookingCycleModel.couponCode,
            ExecuteBookingCycleModel.dateTimeOut,
            ExecuteBookingCycleModel.dropOffDateTime,
            ExecuteBookingCycleModel.dropOffBranchId
        )

    /**
     * False when no channel configuration matches the id, or when its flag is null.
     */
    fun isSadadEnabled(channelBookingId: String): Boolean =
        DataSessionManager.getChannelConfigurationById(channelBookingId)?.isSadadPayEnabled
            ?: false

    /**
     * The caller supplies paymentType and amount; the booking selection is copied from the shared
     * model when the request is built.
     */
    fun initiatePayment(
        paymentType: Int?,
        amount: Double?
    ): MutableLiveData<ServerCallBack<InitiateExecuteBookingPaymentResponse>> =
        PaymentRepo.initiateExecuteBookingPayment(
            body =
            InitiateExecuteBookingPaymentRequest(
                ExecuteBookingCycleModel.bookingId,
                paymentType,
                amount,
                ExecuteBookingCycleModel.carId,
                ExecuteBookingCycleModel.adoptedOfferId,
                ExecuteBookingCycleModel.selectedAdditionsIds,
                ExecuteBookingCycleModel.couponCode,
                ExecuteBookingCycleModel.dateTimeOut,
                ExecuteBookingCycleModel.dropOffDateTime,
                ExecuteBookingCycleModel.dropOffBranchId
            )
        )

    /**
     * Pairs the gateway's outcome with the stored initiatePaymentId and the shared booking channel
     * id; the status enum is sent as its status value.
     */
    fun finalizePayment(
        paymentStatus: YeloEnums.PayFortPaymentStatus,
        transactionId: String?,
        paymentOption: String?,
        responseMessage: String?,
        amount: Double?
    ): MutableLiveData<ServerCallBack<FinalizeExecuteBookingPaymentResponse>> =
        PaymentRepo.finalizeExecuteBookingPayment(
            body = FinalizeExecuteBookingPaymentRequest(
                initiatePaymentId,
                paymentStatus.status,
                responseMessage,
                transactionId,
                ExecuteBookingCycleModel.bookingChannelId,
                paymentOption,
                amount,
                paymentDetails?.insuranceDepositAmount
            )
        )

    /**
     * Sends the complete saved booking state, including the signature from the signature step, so
     * that step and saveContractInfo have to have written to the shared model first.
     */
    fun executeBooking(): MutableLiveData<ServerCallBack<ExecuteBookingResponse>> =
        ExecuteBookingRepo.executeBooking(
            body = ExecuteBookingRequest(
                ExecuteBookingCycleModel.bookingId,
                ExecuteBookingCycleModel.carId,
                ExecuteBookingCycleModel.adoptedMembershipId,
                ExecuteBookingCycleModel.adoptedOfferId,
                ExecuteBookingCycleModel.selectedAdditionsIds,
                ExecuteBookingCycleModel.signature,
                ExecuteBookingCycleModel.blockingKey,
                ExecuteBookingCycleModel.couponCode,
                ExecuteBookingCycleModel.dateTimeOut,
                ExecuteBookingCycleModel.dropOffDateTime,
                ExecuteBookingCycleModel.dropOffBranchId,
                paymentDetails?.insuranceDepositAmount
            )
        )
}
