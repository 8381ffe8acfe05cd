/*
 * Maps the booking-execution API onto suspend Retrofit calls: initial contract data, the cars
 * available for a booking, driver authorization, extras, insurance policy, pricing, validation,
 * execution, duration checks and a two-step authorization that uses a one-time code. Each method
 * returns Response, so a non-success status comes back as a value for the caller to inspect.
 * Parameters default to null and Retrofit omits null query values, so a caller can send only the
 * filters it has. bookingId, carId and additionsIds recur across several calls, so renaming or
 * retyping one of them usually touches more than one method.
 */
package com.cymera.carsapp.network.api.executeBooking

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
import java.util.ArrayList
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface ExecuteBookingService {

    /**
     * There are up to seven optional filters. blockingKey and couponCode go out as plain strings
     * and are sent only when they are not null.
     */
    @GET("BookingExecution/InitialData")
    suspend fun getContractInfo(
        @Query("bookingId") bookingId: Int? = null,
        @Query("modelId") modelId: Int? = null,
        @Query("modelYear") modelYear: Int? = null,
        @Query("colorId") colorId: Int? = null,
        @Query("couponCode") couponCode: String? = null,
        @Query("vehicleId") vehicleId: Int? = null,
        @Query("blockingKey") blockingKey: String? = null
    ): Response<ContractInfoResponse>

    @GET("BookingExecution/Cars")
    suspend fun getAvailableCars(
        @Query("bookingId") bookingId: Int? = null
    ): Response<ExecuteBookingCarsResponse>

    /**
     * dateTimeOut and expectedDateTime are raw strings. This interface applies no date format, so
     * the caller's formatting reaches the server unchanged.
     */
    @GET("BookingExecution/DriverAuthorization")
    suspend fun driverAuthorization(
        @Query("carId") carId: Int? = null,
        @Query("dateTimeOut") dateTimeOut: String? = null,
        @Query("expectedDateTime") expectedDateTime: String? = null
    ): Response<DriverAuthorizationResponse>

    @GET("BookingExecution/Extras")
    suspend fun getContractAdditions(
        @Query("bookingId") bookingId: Int? = null,
        @Query("modelId") modelId: Int? = null,
        @Query("adoptedOfferId") adoptedOfferId: Int? = null
    ): Response<ContractAdditionsResponse>

    /**
     * A list in additionsIds becomes one repeated additionsIds pair per element: [3, 7] gives
     * additionsIds=3&additionsIds=7, and an empty list adds nothing.
     */
    @GET("BookingExecution/InsurancePolicy")
    suspend fun getInsurancePolicy(
        @Query("carId") carId: Int? = null,
        @Query("pickupBranchId") pickupBranchId: Int? = null,
        @Query("additionsIds") additionsIds: ArrayList<Int>? = null
    ): Response<InsurancePolicyResponse>

    /**
     * The Kotlin names dropOffDate and dropOffBranchId differ in case from the wire names
     * dropoffDate and dropoffBranchId. Only the annotation strings reach the server, so renaming
     * the parameters changes nothing on the wire, but editing the strings does.
     */
    @GET("BookingExecution/Amount")
    suspend fun getContractAmount(
        @Query("bookingId") bookingId: Int? = null,
        @Query("carId") carId: Int? = null,
        @Query("adoptedOfferId") adoptedOfferId: Int? = null,
        @Query("additionsIds") additionsIds: ArrayList<Int>? = null,
        @Query("couponCode") couponCode: String? = null,
        @Query("pickupDate") pickupDate: String? = null,
        @Query("dropoffDate") dropOffDate: String? = null,
        @Query("dropoffBranchId") dropOffBranchId: Int? = null
    ): Response<ExecuteBookingAmountResponse>

    @POST("BookingExecution/Validate")
    suspend fun validateExecuteBooking(
        @Body body: ValidateExecuteBookingRequest? = null
    ): Response<ValidateExecuteBookingResponse>

    @POST("BookingExecution/Execution")
    suspend fun executeBooking(
        @Body body: ExecuteBookingRequest? = null
    ): Response<ExecuteBookingResponse>

    /**
     * Unlike most methods here, both authorization calls require a non-null body, so the compiler
     * makes callers build the request object.
     */
    @POST("BookingExecution/TammAuthorizationOTP")
    suspend fun tammAuthorizationOtp(
        @Body body: TammAuthorizationOtpRequest
    ): Response<TammAuthorizationOtpResponse>

    @POST("BookingExecution/TammAuthorization")
    suspend fun tammAuthorization(
        @Body body: TammAuthorizationRequest
    ): Response<TammAuthorizationResponse>

    /**
     * This call takes the same date and drop-off branch parameters as getContractAmount, with the
     * same lowercase query names.
     */
    @GET("BookingExecution/DurationValidate")
    suspend fun durationValidation(
        @Query("pickupDate") pickupDate: String? = null,
        @Query("dropoffDate") dropOffDate: String? = null,
        @Query("dropoffBranchId") dropOffBranchId: Int? = null
    ): Response<DurationValidationResponse>

}
