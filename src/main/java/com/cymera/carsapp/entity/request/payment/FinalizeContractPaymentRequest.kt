package com.cymera.carsapp.entity.request.payment

/**
 * Every field is nullable, so callers may leave any value unset.
 */
data class FinalizeContractPaymentRequest(
    val Id: Int?,
    val Status: Int?,
    val StatusMessage: String?,
    val PaymentGatewayTransactionId: String?,
    val PaymentOption: String?,
    val Amount: Double?
)
