package com.cymera.carsapp.entity.response

import com.cymera.carsapp.entity.response.executeBooking.Currency
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Serializable because Balance and WalletCardsData are; either field may be null.
 */
data class CardAmount(
    @SerializedName("Currency") val currency: Currency?,
    @SerializedName("Value") val value: Double?
) : Serializable
