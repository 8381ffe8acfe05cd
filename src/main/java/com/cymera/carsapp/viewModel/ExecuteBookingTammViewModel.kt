/*
 * Builds the two authorization requests for the booking being executed, reading booking, car,
 * branch and date fields from the shared ExecuteBookingCycleModel singleton each time a method
 * runs. getTammOtp requests a code, and sendTammOtp then submits that code together with
 * correlationId and verificationCode, which callers set on this view model first. Both methods
 * reparse the stored dateTimeOut and dropOffDateTime strings with the pattern MM/dd/yyyy hh:mm:ss
 * aaa and reformat them through DateUtil.getAPIFormat. Both return the repository's LiveData
 * unchanged.
 */
package com.cymera.carsapp.viewModel

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.cymera.carsapp.entity.model.ExecuteBookingCycleModel
import com.cymera.carsapp.entity.request.executeBooking.TammAuthorizationOtpRequest
import com.cymera.carsapp.entity.request.executeBooking.TammAuthorizationRequest
import com.cymera.carsapp.entity.response.executeBooking.TammAuthorizationOtpResponse
import com.cymera.carsapp.entity.response.executeBooking.TammAuthorizationResponse
import com.cymera.carsapp.network.networkCall.ServerCallBack
import com.cymera.carsapp.repository.ExecuteBookingRepo
import com.cymera.carsapp.util.DateUtil

class ExecuteBookingTammViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Nothing in this class assigns it, and sendTammOtp sends it as it stands, so it stays null
     * unless a caller sets it first.
     */
    var correlationId: Int? = null
    var verificationCode: String? = null

    fun getTammOtp(): MutableLiveData<ServerCallBack<TammAuthorizationOtpResponse>> {
        return ExecuteBookingRepo.getTammAuthorizationOtp(
                TammAuthorizationOtpRequest(
                        bookingId = ExecuteBookingCycleModel.bookingId,
                        modelId = ExecuteBookingCycleModel.carDetails?.modelId,
                        carId = ExecuteBookingCycleModel.carId,
                        dateTimeOut = DateUtil.getAPIFormat(DateUtil.getDateFromString(ExecuteBookingCycleModel.dateTimeOut,
                                "MM/dd/yyyy hh:mm:ss aaa")),
                        expectedDateTime = DateUtil.getAPIFormat(DateUtil.getDateFromString(ExecuteBookingCycleModel.dropOffDateTime,
                                "MM/dd/yyyy hh:mm:ss aaa")),
                        pickupBranchId = ExecuteBookingCycleModel.pickupBranchId
                )
        )
    }

    /**
     * Repeats every booking field of getTammOtp, so both requests carry the same values as long as
     * the singleton is not changed between the two calls.
     */
    fun sendTammOtp(): MutableLiveData<ServerCallBack<TammAuthorizationResponse>> {
        return ExecuteBookingRepo.sendTammOtp(
                TammAuthorizationRequest(
                        correlationId = correlationId,
                        verificationCode = verificationCode,
                        bookingId = ExecuteBookingCycleModel.bookingId,
                        modelId = ExecuteBookingCycleModel.carDetails?.modelId,
                        carId = ExecuteBookingCycleModel.carId,
                        dateTimeOut = DateUtil.getAPIFormat(DateUtil.getDateFromString(ExecuteBookingCycleModel.dateTimeOut,
                                "MM/dd/yyyy hh:mm:ss aaa")),
                        expectedDateTime = DateUtil.getAPIFormat(DateUtil.getDateFromString(ExecuteBookingCycleModel.dropOffDateTime,
                                "MM/dd/yyyy hh:mm:ss aaa")),
                        pickupBranchId = ExecuteBookingCycleModel.pickupBranchId
                )
        )
    }
}
