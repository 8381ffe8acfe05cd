/*
 * Carries the result of a card-adding payment attempt as a JSON body; Gson sends each property
 * under the key in its SerializedName, so the server sees authorizationCode as TransactionNo, for
 * example.
 */
package com.cymera.carsapp.entity.request.payment

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so any field can be left unset; HasDepositAmount has no annotation and
 * is sent under its own name, defaulting to null.
 */
data class FinalizeAddCardPaymentRequest(
    @SerializedName("AttemptId") val paymentServiceId: Int?,
    @SerializedName("Amount") val paymentAmount: Double?,
    @SerializedName("Status") val status: Int?,
    @SerializedName("StatusMessage") val message: String?,
    @SerializedName("CardType") val cardType: Int?,
    @SerializedName("CardHolderName") val cardHolderName: String?,
    @SerializedName("CardNumber") val cardNumber: String?,
    @SerializedName("ExpiryDate") val expiryDate: String?,
    @SerializedName("Token") val tokenName: String?,
    @SerializedName("MerchantReferenceId") val merchantReferenceId: String?,
    val HasDepositAmount: Boolean? = null,
    @SerializedName("SaveCard") val saveCard: Boolean?,
    @SerializedName("TransactionNo") val authorizationCode: String?,
    @SerializedName("PaymentGatewayTransactionId") val paymentFort_FortId: String?
)
