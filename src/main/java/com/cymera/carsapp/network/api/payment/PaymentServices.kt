/*
 * Declares the payment gateway calls: gateway settings, an SDK token, and matching initiate and
 * finalize endpoints for adding a card, a booking, a contract, a contract extension and a booking
 * execution. Each flow has its own request and response types for both steps, except that
 * finalizing a card addition returns only NoResultResponse. Paths mix the Payment and Wallet
 * prefixes, but all of them are relative to the same base URL. Every method is a suspend call that
 * returns Response, so the caller reads failures reported by HTTP status.
 */
package com.cymera.carsapp.network.api.payment

import com.cymera.carsapp.entity.request.payment.FinalizeAddCardPaymentRequest
import com.cymera.carsapp.entity.request.payment.FinalizeBookingPaymentRequest
import com.cymera.carsapp.entity.request.payment.FinalizeContractPaymentRequest
import com.cymera.carsapp.entity.request.payment.FinalizeExecuteBookingPaymentRequest
import com.cymera.carsapp.entity.request.payment.FinalizeExtendContractPaymentRequest
import com.cymera.carsapp.entity.request.payment.InitiateBookingPaymentRequest
import com.cymera.carsapp.entity.request.payment.InitiateContractPaymentRequest
import com.cymera.carsapp.entity.request.payment.InitiateExecuteBookingPaymentRequest
import com.cymera.carsapp.entity.request.payment.InitiateExtendContractPaymentRequest
import com.cymera.carsapp.entity.response.InitiateAddCardPaymentResponse
import com.cymera.carsapp.entity.response.NoResultResponse
import com.cymera.carsapp.entity.response.TokenizationResponse
import com.cymera.carsapp.entity.response.payment.FinalizeBookingPaymentResponse
import com.cymera.carsapp.entity.response.payment.FinalizeContractPaymentResponse
import com.cymera.carsapp.entity.response.payment.FinalizeExecuteBookingPaymentResponse
import com.cymera.carsapp.entity.response.payment.FinalizeExtendContractPaymentResponse
import com.cymera.carsapp.entity.response.payment.InitiateBookingPaymentResponse
import com.cymera.carsapp.entity.response.payment.InitiateContractPaymentResponse
import com.cymera.carsapp.entity.response.payment.InitiateExecuteBookingPaymentResponse
import com.cymera.carsapp.entity.response.payment.InitiateExtendContractPaymentResponse
import com.cymera.carsapp.entity.response.payment.PaymentGatewaysSettingsResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface PaymentServices {

    @GET("Payment/PaymentGatewaysSettingsV2")
    suspend fun getPaymentGatewaysSettingsV2(): Response<PaymentGatewaysSettingsResponse>

    /**
     * paymentMethodId is the only required query value in this file and is sent as
     * paymentMethodType. Likewise, referenceTypeId goes out as referenceType, so the wire names,
     * not the Kotlin names, must match what the server expects.
     */
    @GET("Payment/Token")
    suspend fun getSDKToken(
        @Query("deviceId") deviceId: String? = null,
        @Query("paymentMethodType") paymentMethodId: Int,
        @Query("referenceId") referenceId: Int? = null,
        @Query("referenceType") referenceTypeId: Int? = null,
    ): Response<TokenizationResponse>

    /**
     * Starting a card addition takes no arguments, while every other initiate call sends a request
     * body.
     */
    @POST("Wallet/CardPaymentAttemptInitialization")
    suspend fun initiateAddCardPaymentAttempt(): Response<InitiateAddCardPaymentResponse>

    @POST("Payment/InitiateBookingPaymentAttempt")
    suspend fun initiateBookingPaymentAttempt(
        @Body body: InitiateBookingPaymentRequest?,
    ): Response<InitiateBookingPaymentResponse>

    /**
     * The contract flow is the one pair whose initiate and finalize bodies are non-nullable. The
     * booking, extension and execution pairs accept nullable bodies.
     */
    @POST("Payment/InitiateContractPaymentAttempt")
    suspend fun initiateContractPaymentAttempt(
        @Body body: InitiateContractPaymentRequest,
    ): Response<InitiateContractPaymentResponse>

    @POST("Payment/InitiateExtendContractPaymentAttempt")
    suspend fun initiateExtendContractPaymentAttempt(
        @Body body: InitiateExtendContractPaymentRequest?,
    ): Response<InitiateExtendContractPaymentResponse>

    @POST("Payment/InitiateExecuteBookingPaymentAttempt")
    suspend fun initiateExecuteBookingPaymentAttempt(
        @Body body: InitiateExecuteBookingPaymentRequest?,
    ): Response<InitiateExecuteBookingPaymentResponse>

    /**
     * Unlike the other finalize calls, this one is typed to NoResultResponse, so the caller gets
     * no flow-specific result object back.
     */
    @POST("Wallet/CardPaymentAttemptFinalization")
    suspend fun finalizeAddCardPaymentAttempt(
        @Body body: FinalizeAddCardPaymentRequest?,
    ): Response<NoResultResponse>

    @POST("Payment/FinalizeBookingPaymentAttempt")
    suspend fun finalizeBookingPaymentAttempt(
        @Body body: FinalizeBookingPaymentRequest?,
    ): Response<FinalizeBookingPaymentResponse>

    @POST("Payment/FinalizeContractPaymentAttempt")
    suspend fun finalizeContractPaymentAttempt(
        @Body body: FinalizeContractPaymentRequest,
    ): Response<FinalizeContractPaymentResponse>

    @POST("Payment/FinalizeExtendContractPaymentAttempt")
    suspend fun finalizeExtendContractPaymentAttempt(
        @Body body: FinalizeExtendContractPaymentRequest?,
    ): Response<FinalizeExtendContractPaymentResponse>

    @POST("Payment/FinalizeExecuteBookingPaymentAttempt")
    suspend fun finalizeExecuteBookingPaymentAttempt(
        @Body body: FinalizeExecuteBookingPaymentRequest?,
    ): Response<FinalizeExecuteBookingPaymentResponse>

}
