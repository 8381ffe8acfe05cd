/*
 * With no SerializedName, Gson writes the capitalized property names as keys: the booking
 * request's keys plus InsuranceDepositAmount.
 */
package com.cymera.carsapp.entity.request.payment

data class FinalizeExecuteBookingPaymentRequest(
    val Id: Int?,
    val Status: Int?,
    val StatusMessage: String?,
    val PaymentGatewayTransactionId: String?,
    val BookingChannelId: String?,
    val PaymentOption: String?,
    val Amount: Double?,
    val InsuranceDepositAmount: Double?
)
