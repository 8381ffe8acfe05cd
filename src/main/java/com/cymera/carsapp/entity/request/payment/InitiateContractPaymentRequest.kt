/*
 * Gson body starting a contract payment; the payment method id is sent under the key PaymentType.
 */
package com.cymera.carsapp.entity.request.payment

import com.google.gson.annotations.SerializedName

data class InitiateContractPaymentRequest(

	@SerializedName("ContractId") val contractId: Int?,
	@SerializedName("PaymentType") val paymentMethodId: Int?,
	@SerializedName("Amount") val amount: Double?
)
