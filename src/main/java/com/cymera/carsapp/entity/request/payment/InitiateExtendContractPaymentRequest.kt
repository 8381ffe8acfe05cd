/*
 * Gson body starting a contract-extension payment; ExtendedDateTime is an unannotated string,
 * serialized under its own property name.
 */
package com.cymera.carsapp.entity.request.payment

import com.google.gson.annotations.SerializedName

data class InitiateExtendContractPaymentRequest(
		@SerializedName("ContractId") val contractID: Int?,
		@SerializedName("PaymentType") val bookingPaymentOperationId: Int?,
		@SerializedName("Amount") val paymentAmount: Double?,
		val ExtendedDateTime: String?
)
