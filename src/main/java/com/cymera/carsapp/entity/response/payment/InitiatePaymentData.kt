package com.cymera.carsapp.entity.response.payment

import com.google.gson.annotations.SerializedName

/**
 * A started payment attempt: its id is sent back when finalizing, and merchantReferenceId goes to
 * the payment SDK.
 */
data class InitiatePaymentData(
    @SerializedName("Id") val id: Int?,
    @SerializedName("MerchantReferenceId") val merchantReferenceId: String?
)
