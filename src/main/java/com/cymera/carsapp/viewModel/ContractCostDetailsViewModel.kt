/*
 * Drives the cost-review and final execution step of a booking, building both server requests from
 * values earlier steps left in ExecuteBookingCycleModel. getPaymentDetails fetches the amounts for
 * the chosen car, offer, extras, coupon, dates and drop-off branch. executeBooking sends
 * paymentDetails?.insuranceDepositAmount, so the deposit is null unless paymentDetails was set
 * first.
 */
package com.cymera.carsapp.viewModel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.cymera.carsapp.entity.model.ExecuteBookingCycleModel
import com.cymera.carsapp.entity.request.executeBooking.ExecuteBookingRequest
import com.cymera.carsapp.entity.response.executeBooking.ContractPaymentDetails
import com.cymera.carsapp.entity.response.executeBooking.ExecuteBookingAmountResponse
import com.cymera.carsapp.entity.response.executeBooking.ExecuteBookingResponse
import com.cymera.carsapp.network.networkCall.ServerCallBack
import com.cymera.carsapp.repository.ExecuteBookingRepo

class ContractCostDetailsViewModel(application: Application) : BaseViewModel(application) {

    var paymentDetails: ContractPaymentDetails? = null

    /**
     * Get :  Contract Cost Details
     */
    @JvmName("getPaymentDetailsLiveData")
    fun getPaymentDetails(): MutableLiveData<ServerCallBack<ExecuteBookingAmountResponse>> {
        // The JvmName annotation gives this function a different JVM name, because the
        // paymentDetails property already generates a JVM getter called getPaymentDetails.
        return ExecuteBookingRepo.getContractCostDetails(
            bookingId = ExecuteBookingCycleModel.bookingId,
            carId = ExecuteBookingCycleModel.carId,
            adoptedOfferId = ExecuteBookingCycleModel.adoptedOfferId,
            additionsIds = ExecuteBookingCycleModel.selectedAdditionsIds,
            couponCode = ExecuteBookingCycleModel.couponCode,
            pickupDate = ExecuteBookingCycleModel.dateTimeOut,
            dropoffDate = ExecuteBookingCycleModel.dropOffDateTime,
            dropoffBranchId = ExecuteBookingCycleModel.dropOffBranchId
        )
    }

    /**
     * Arguments are positional and must follow the ExecuteBookingRequest constructor order. The
     * signature and blocking key come from the shared model as earlier steps left them.
     */
    fun executeBooking(): MutableLiveData<ServerCallBack<ExecuteBookingResponse>> {
        return ExecuteBookingRepo.executeBooking(
            ExecuteBookingRequest(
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
                paymentDetails?.insuranceDepositAmount)
        )
    }

    /**
     * Copies the current details into the shared model so later booking steps can read them after
     * this view model is gone.
     */
    fun savePaymentDetailsInSingleton() {
        ExecuteBookingCycleModel.paymentDetails = paymentDetails
    }

    fun destroyPaymentDetailsInSingleton() {
        ExecuteBookingCycleModel.destroyCostDetailsPageData()
    }
}
