/*
 * Serializes a booking payment's final status, gateway transaction, payment option, message and
 * amount into the JSON keys given by SerializedName.
 */
package com.cymera.carsapp.entity.request.payment

import com.google.gson.annotations.SerializedName

/**
 * bookingChannelId goes out as a string, and amountPaid as a Double.
 */
data class FinalizeBookingPaymentRequest(
    @SerializedName("Id") val initiatePaymentResponseId: Int?,
    @SerializedName("PaymentGatewayTransactionId") val externalTransactionId: String?,
    @SerializedName("Status") val paymentStatusId: Int?,
    @SerializedName("PaymentOption") val paymentType: String?,
    @SerializedName("StatusMessage") val paymentResponseMessage: String?,
    @SerializedName("Amount") val amountPaid: Double?,
    @SerializedName("BookingChannelId") val bookingChannelId: String?
)
