/*
 * Carries a contract payment's final outcome as JSON, using the same wire keys as the booking
 * request except BookingChannelId.
 */
package com.cymera.carsapp.entity.request.payment

import com.google.gson.annotations.SerializedName

/**
 * StatusMessage is filled from paymentReference and PaymentOption from paymentChannel.
 */
data class FinalizeContractPaymentRequest(
    @SerializedName("Id") val initiatePaymentId: Int?,
    @SerializedName("Status") val paymentStatus: Int?,
    @SerializedName("StatusMessage") val paymentReference: String?,
    @SerializedName("PaymentGatewayTransactionId") val paymentGatewayReference: String?,
    @SerializedName("PaymentOption") val paymentChannel: String?,
    @SerializedName("Amount") val paymentAmount: Double?
)
