/*
 * Gson body reporting a gateway result for a contract-extension payment; JSON keys come from
 * @SerializedName, not the property names, and every field is nullable.
 */
package com.cymera.carsapp.entity.request.payment

import com.google.gson.annotations.SerializedName

data class FinalizeExtendContractPaymentRequest(

	@SerializedName("Id") val initiatePaymentId: Int?,
	@SerializedName("Status") val paymentStatus: Int?,
	@SerializedName("StatusMessage") val paymentDescription: String?,
	@SerializedName("PaymentGatewayTransactionId") val paymentId: String?,
	@SerializedName("PaymentOption") val paymentOption: String?,
	@SerializedName("Amount") val amount: Double?
)
