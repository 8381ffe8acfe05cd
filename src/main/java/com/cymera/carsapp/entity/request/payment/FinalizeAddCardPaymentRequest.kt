package com.cymera.carsapp.entity.request.payment

/**
 * Data class toString prints every field, including CardNumber and Token, so logging an instance
 * exposes them.
 */
data class FinalizeAddCardPaymentRequest(
    val AttemptId: Int?,
    val Amount: Double?,
    val Status: Int?,
    val StatusMessage: String?,
    val CardType: Int?,
    val CardHolderName: String?,
    val CardNumber: String?,
    val ExpiryDate: String?,
    val Token: String?,
    val MerchantReferenceId: String?,
    val HasDepositAmount: Boolean?,
    val TransactionNo: String?,
    val PaymentGatewayTransactionId: String?
)
