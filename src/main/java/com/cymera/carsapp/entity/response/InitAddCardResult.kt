package com.cymera.carsapp.entity.response

import com.cymera.carsapp.entity.response.payment.InitiatePaymentData
import com.google.gson.annotations.SerializedName

/**
 * Result of starting a card-adding payment: the payment attempt and the amount to charge.
 */
data class InitAddCardResult(
    @SerializedName("Output") val output: InitiatePaymentData?,
    @SerializedName("Amount") val amount: CardAmount?
)
