package com.cymera.carsapp.entity.request.payment

/**
 * Every field is nullable, so a request may leave any value absent.
 */
data class FinalizeExtendContractPaymentRequest(

	val Id: Int?,
	val Status: Int?,
	val StatusMessage: String?,
	val PaymentGatewayTransactionId: String?,
	val PaymentOption: String?,
	val Amount: Double?
)
