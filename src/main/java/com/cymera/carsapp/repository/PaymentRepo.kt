/*
 * Exposes payment network calls as one stateless singleton. Each method hands NetworkCall.makeCall
 * a response class and a lambda that builds a PaymentServices client through ServiceFactory and
 * invokes one endpoint. getSDKToken declares what makeCall returns: a MutableLiveData holding a
 * ServerCallBack of the response type, so callers observe results rather than receive them
 * directly. Booking, executed booking, contract extension, contract and add-card flows each have
 * an initiate and a finalize method. The object stores nothing between them, so callers must carry
 * any data from an initiate response into the matching finalize request.
 */
package com.cymera.carsapp.repository

import androidx.lifecycle.MutableLiveData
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
import com.cymera.carsapp.network.api.payment.PaymentServices
import com.cymera.carsapp.network.networkCall.NetworkCall
import com.cymera.carsapp.network.networkCall.ServerCallBack
import com.cymera.carsapp.network.retrofit.ServiceFactory

/**
 * Holds no fields, so calls share no state here. The service client is requested from
 * ServiceFactory inside each lambda rather than kept.
 */
object PaymentRepo {
    /**
     * deviceId and paymentMethodId are required. referenceId and referenceTypeId are nullable and
     * forwarded unchanged, so a null reaches the endpoint as null.
     */
    fun getSDKToken(
        deviceId: String,
        paymentMethodId: Int,
        referenceId: Int?,
        referenceTypeId: Int?
    ): MutableLiveData<ServerCallBack<TokenizationResponse>> {
        // The response class and the endpoint call are paired inside this one makeCall. The
        // declared return type shows the LiveData carries a ServerCallBack of that same
        // TokenizationResponse type.
        return NetworkCall.makeCall(TokenizationResponse::class.java) {
            ServiceFactory.create(PaymentServices::class.java)
                .getSDKToken(deviceId, paymentMethodId, referenceId, referenceTypeId)
        }
    }

    /**
     * The body is nullable and passed straight to the endpoint, with no null check in this method.
     * The other methods that take nullable bodies follow the same pattern.
     */
    fun initiateBookingPayment(body: InitiateBookingPaymentRequest?) =
        NetworkCall.makeCall(InitiateBookingPaymentResponse::class.java) {
            ServiceFactory.create(PaymentServices::class.java)
                .initiateBookingPaymentAttempt(body)
        }

    fun finalizeBookingPayment(body: FinalizeBookingPaymentRequest?) =
        NetworkCall.makeCall(FinalizeBookingPaymentResponse::class.java) {
            ServiceFactory.create(PaymentServices::class.java)
                .finalizeBookingPaymentAttempt(body)
        }

    /**
     * Takes no input; the lambda only builds the client and calls the settings endpoint.
     */
    fun getPaymentGatewaysSettingsV2() =
        NetworkCall.makeCall(PaymentGatewaysSettingsResponse::class.java) {
            ServiceFactory.create(PaymentServices::class.java)
                .getPaymentGatewaysSettingsV2()
        }

    fun initiateExecuteBookingPayment(body: InitiateExecuteBookingPaymentRequest?) =
        NetworkCall.makeCall(InitiateExecuteBookingPaymentResponse::class.java) {
            ServiceFactory.create(PaymentServices::class.java)
                .initiateExecuteBookingPaymentAttempt(body)
        }

    fun finalizeExecuteBookingPayment(body: FinalizeExecuteBookingPaymentRequest?) =
        NetworkCall.makeCall(FinalizeExecuteBookingPaymentResponse::class.java) {
            ServiceFactory.create(PaymentServices::class.java)
                .finalizeExecuteBookingPaymentAttempt(body)
        }

    fun initiateExtendContractPayment(body: InitiateExtendContractPaymentRequest?) =
        NetworkCall.makeCall(InitiateExtendContractPaymentResponse::class.java) {
            ServiceFactory.create(PaymentServices::class.java)
                .initiateExtendContractPaymentAttempt(body)
        }

    fun finalizeExtendContractPayment(body: FinalizeExtendContractPaymentRequest?) =
        NetworkCall.makeCall(FinalizeExtendContractPaymentResponse::class.java) {
            ServiceFactory.create(PaymentServices::class.java)
                .finalizeExtendContractPaymentAttempt(body)
        }

    /**
     * Unlike the booking and extension methods, the contract initiate and finalize methods take
     * non-null bodies, so Kotlin callers cannot pass null.
     */
    fun initiateContractPayment(body: InitiateContractPaymentRequest) =
        NetworkCall.makeCall(InitiateContractPaymentResponse::class.java) {
            ServiceFactory.create(PaymentServices::class.java)
                .initiateContractPaymentAttempt(body)
        }

    fun finalizeContractPayment(body: FinalizeContractPaymentRequest) =
        NetworkCall.makeCall(FinalizeContractPaymentResponse::class.java) {
            ServiceFactory.create(PaymentServices::class.java)
                .finalizeContractPaymentAttempt(body)
        }

    /**
     * Sends no request body, unlike its finalize counterpart below.
     */
    fun initiateAddCardPayment() =
        NetworkCall.makeCall(InitiateAddCardPaymentResponse::class.java) {
            ServiceFactory.create(PaymentServices::class.java)
                .initiateAddCardPaymentAttempt()
        }

    /**
     * This is the only finalize method here whose response class is NoResultResponse rather than a
     * finalize-specific type.
     */
    fun finalizeAddCardPayment(body: FinalizeAddCardPaymentRequest?) =
        NetworkCall.makeCall(NoResultResponse::class.java) {
            ServiceFactory.create(PaymentServices::class.java)
                .finalizeAddCardPaymentAttempt(body)
        }
}
