/*
 * Handles the signature step of executing a booking. It asks the server to authorize the driver
 * for the shared model's car and pickup/drop-off times, and moves the captured signature into or
 * out of the shared ExecuteBookingCycleModel, where executeBooking later reads it.
 */
package com.cymera.carsapp.viewModel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.cymera.carsapp.entity.model.ExecuteBookingCycleModel
import com.cymera.carsapp.entity.response.executeBooking.DriverAuthorizationResponse
import com.cymera.carsapp.network.networkCall.ServerCallBack
import com.cymera.carsapp.repository.ExecuteBookingRepo
import com.cymera.carsapp.util.DateUtil

class ExecuteBookingSignatureViewModel(application: Application) :
    BaseViewModel(application) {
    var signature: String? = null

    /**
     * Both stored times are read with the same month/day/year 12-hour pattern, then written in two
     * different formats: the server format for pickup and the API format for the expected
     * drop-off.
     */
    fun driverAuthorization(): MutableLiveData<ServerCallBack<DriverAuthorizationResponse>> =
        ExecuteBookingRepo.driverAuthorization(
            carId = ExecuteBookingCycleModel.carId,
            dateTimeOut = DateUtil.getDateFromServerFormat(
                DateUtil.getDateFromString(
                    ExecuteBookingCycleModel.dateTimeOut,
                    "MM/dd/yyyy hh:mm:ss aaa"
                )
            ),
            expectedDateTime = DateUtil.getAPIFormat(
                DateUtil.getDateFromString(
                    ExecuteBookingCycleModel.dropOffDateTime,
                    "MM/dd/yyyy hh:mm:ss aaa"
                )
            )
        )

    /**
     * Only the stored copy is sent by executeBooking, so this has to run after the signature is
     * captured and before execution.
     */
    fun saveSignatureInSingleTone() {
        ExecuteBookingCycleModel.signature = signature
    }

    fun destroySignatureInSingleton() {
        ExecuteBookingCycleModel.destroySignature()
    }
}
