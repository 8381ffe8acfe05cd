package com.cymera.carsapp.entity.request.payment

/**
 * PascalCase property names; renaming one changes any field-name-based serialized key.
 */
data class FinalizeBookingPaymentRequest(
    val Id: Int?,
    val PaymentGatewayTransactionId: String?,
    val Status: Int?,
    val PaymentOption: String?,
    val StatusMessage: String?,
    val Amount: Double?,
    val BookingChannelId: String?
)
