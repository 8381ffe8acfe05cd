/*
 * Wraps booking-execution endpoints of ExecuteBookingService so that callers get a MutableLiveData
 * of ServerCallBack typed to each endpoint's response class. Every method follows one pattern. It
 * passes the response class to NetworkCall.makeCall along with a lambda, and that lambda gets the
 * service from ServiceFactory and calls one endpoint with the caller's arguments unchanged. The
 * object keeps no state and this code enforces no order between the steps, such as requesting a
 * Tamm OTP before sending it, so sequencing is left to callers.
 */
package com.cymera.carsapp.repository

import androidx.lifecycle.MutableLiveData
import com.cymera.carsapp.entity.request.executeBooking.ExecuteBookingRequest
import com.cymera.carsapp.entity.request.executeBooking.TammAuthorizationOtpRequest
import com.cymera.carsapp.entity.request.executeBooking.TammAuthorizationRequest
import com.cymera.carsapp.entity.request.executeBooking.ValidateExecuteBookingRequest
import com.cymera.carsapp.entity.response.DurationValidationResponse
import com.cymera.carsapp.entity.response.executeBooking.ContractAdditionsResponse
import com.cymera.carsapp.entity.response.executeBooking.ContractInfoResponse
import com.cymera.carsapp.entity.response.executeBooking.DriverAuthorizationResponse
import com.cymera.carsapp.entity.response.executeBooking.ExecuteBookingAmountResponse
import com.cymera.carsapp.entity.response.executeBooking.ExecuteBookingCarsResponse
import com.cymera.carsapp.entity.response.executeBooking.ExecuteBookingResponse
import com.cymera.carsapp.entity.response.executeBooking.InsurancePolicyResponse
import com.cymera.carsapp.entity.response.executeBooking.TammAuthorizationOtpResponse
import com.cymera.carsapp.entity.response.executeBooking.TammAuthorizationResponse
import com.cymera.carsapp.entity.response.executeBooking.ValidateExecuteBookingResponse
import com.cymera.carsapp.network.api.executeBooking.ExecuteBookingService
import com.cymera.carsapp.network.networkCall.NetworkCall
import com.cymera.carsapp.network.networkCall.ServerCallBack
import com.cymera.carsapp.network.retrofit.ServiceFactory

/**
 * All callers share this single instance, and since it declares no fields, nothing carries over
 * from one call to the next.
 */
object ExecuteBookingRepo {
    /**
     * The response class is passed explicitly because the LiveData's type parameter alone is
     * erased at runtime; the request body is forwarded without any checks here.
     */
    fun validateExecuteBooking(body: ValidateExecuteBookingRequest): MutableLiveData<ServerCallBack<ValidateExecuteBookingResponse>> {
        return NetworkCall.makeCall(ValidateExecuteBookingResponse::class.java) {
            // ServiceFactory.create sits inside the lambda, so it is invoked each time makeCall
            // runs the lambda rather than once for the object.
            ServiceFactory.create(ExecuteBookingService::class.java).validateExecuteBooking(body)
        }
    }

    /**
     * A null bookingId is not checked here and reaches the service call as is.
     */
    fun getAvailableCars(bookingId: Int?): MutableLiveData<ServerCallBack<ExecuteBookingCarsResponse>> {
        return NetworkCall.makeCall(ExecuteBookingCarsResponse::class.java) {
            ServiceFactory.create(ExecuteBookingService::class.java).getAvailableCars(bookingId)
        }
    }

    /**
     * Arguments are forwarded by position, and five of the seven are Int?, so swapping two of them
     * still compiles but sends wrong values; keep this order matched to the service's
     * getContractInfo parameters.
     */
    fun getContractInfo(
        bookingId: Int?,
        modelId: Int?,
        modelYear: Int?,
        colorId: Int?,
        couponCode: String?,
        vehicleId: Int?,
        blockingKey: String?
    ): MutableLiveData<ServerCallBack<ContractInfoResponse>> {
        return NetworkCall.makeCall(ContractInfoResponse::class.java) {
            ServiceFactory.create(ExecuteBookingService::class.java).getContractInfo(
                bookingId,
                modelId,
                modelYear,
                colorId,
                couponCode,
                vehicleId,
                blockingKey
            )
        }
    }

    /**
     * Same positional rule as getContractInfo: bookingId, modelId and adoptedOfferId are all Int?
     * and must stay in the service's order.
     */
    fun getContractAdditions(
        bookingId: Int?,
        modelId: Int?,
        adoptedOfferId: Int?
    ): MutableLiveData<ServerCallBack<ContractAdditionsResponse>> {
        return NetworkCall.makeCall(ContractAdditionsResponse::class.java) {
            ServiceFactory.create(ExecuteBookingService::class.java).getContractAdditions(
                bookingId,
                modelId,
                adoptedOfferId
            )
        }
    }

    /**
     * The list reference goes to the service as given; null and empty lists are both passed
     * through without a check.
     */
    fun getInsurancePolicy(
        carId: Int?,
        pickupBranchId: Int?,
        selectedAdditionsIds: ArrayList<Int>?
    ): MutableLiveData<ServerCallBack<InsurancePolicyResponse>> {
        return NetworkCall.makeCall(InsurancePolicyResponse::class.java) {
            ServiceFactory.create(ExecuteBookingService::class.java).getInsurancePolicy(
                carId,
                pickupBranchId,
                selectedAdditionsIds
            )
        }
    }

    /**
     * Both date strings are forwarded unparsed, so their format must already be what the service
     * endpoint expects.
     */
    fun driverAuthorization(
        carId: Int?,
        dateTimeOut: String?,
        expectedDateTime: String?
    ): MutableLiveData<ServerCallBack<DriverAuthorizationResponse>> {
        return NetworkCall.makeCall(DriverAuthorizationResponse::class.java) {
            ServiceFactory.create(ExecuteBookingService::class.java).driverAuthorization(
                carId,
                dateTimeOut,
                expectedDateTime
            )
        }
    }

    /**
     * The repository name differs from the service method it calls, tammAuthorizationOtp, which
     * matters when tracing the endpoint.
     */
    fun getTammAuthorizationOtp(
        body: TammAuthorizationOtpRequest
    ): MutableLiveData<ServerCallBack<TammAuthorizationOtpResponse>> {
        return NetworkCall.makeCall(TammAuthorizationOtpResponse::class.java) {
            ServiceFactory.create(ExecuteBookingService::class.java).tammAuthorizationOtp(body)
        }
    }

    /**
     * Calls the service's tammAuthorization, not a method named after sending an OTP.
     */
    fun sendTammOtp(
        body: TammAuthorizationRequest
    ): MutableLiveData<ServerCallBack<TammAuthorizationResponse>> {
        return NetworkCall.makeCall(TammAuthorizationResponse::class.java) {
            ServiceFactory.create(ExecuteBookingService::class.java).tammAuthorization(body)
        }
    }

    /**
     * Maps to the service's getContractAmount; the eight nullable arguments are forwarded in this
     * exact order, with dropoffBranchId last.
     */
    fun getContractCostDetails(
        bookingId: Int?,
        carId: Int?,
        adoptedOfferId: Int?,
        additionsIds: ArrayList<Int>?,
        couponCode: String?,
        pickupDate: String?,
        dropoffDate: String?,
        dropoffBranchId: Int?,
    ): MutableLiveData<ServerCallBack<ExecuteBookingAmountResponse>> {
        return NetworkCall.makeCall(ExecuteBookingAmountResponse::class.java) {
            ServiceFactory.create(ExecuteBookingService::class.java).getContractAmount(
                bookingId,
                carId,
                adoptedOfferId,
                additionsIds,
                couponCode,
                pickupDate,
                dropoffDate,
                dropoffBranchId
            )
        }
    }

    /**
     * The request body is handed to the service unchanged; any validation of it happens outside
     * this method.
     */
    fun executeBooking(
        body: ExecuteBookingRequest
    ): MutableLiveData<ServerCallBack<ExecuteBookingResponse>> {
        return NetworkCall.makeCall(ExecuteBookingResponse::class.java) {
            ServiceFactory.create(ExecuteBookingService::class.java).executeBooking(body)
        }
    }

    /**
     * Calls the service's durationValidation with the two dates and the branch id in that order,
     * unchecked.
     */
    fun durationValidate(
        pickupDate: String?,
        dropOffDate: String?,
        dropOffBranchId: Int?
    ): MutableLiveData<ServerCallBack<DurationValidationResponse>> {
        return NetworkCall.makeCall(DurationValidationResponse::class.java) {
            ServiceFactory.create(ExecuteBookingService::class.java).durationValidation(
                pickupDate, dropOffDate, dropOffBranchId
            )
        }
    }
}
