package com.cymera.carsapp.entity.request.payment

/**
 * As a data class, equality and copy() cover all three nullable fields.
 */
data class InitiateContractPaymentRequest(

	val ContractId: Int?,
	val PaymentType: Int?,
	val Amount: Double?
)
