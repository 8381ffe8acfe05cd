package com.cymera.carsapp.entity.request.payment

/**
 * ExtendedDateTime is a plain String, so the type enforces no date format.
 */
data class InitiateExtendContractPaymentRequest(
		val ContractId: Int?,
		val PaymentType: Int?,
		val Amount: Double?,
		val ExtendedDateTime: String?
)
