/*
 * Represents a money amount in two currencies, each value paired with its ISO code, and is
 * Serializable so Java serialization can write it.
 */
package com.cymera.carsapp.entity.response.booking

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Amount(
	@SerializedName("Value") val value: Double?,
	val CurrencyIsoCode: String?,
	@SerializedName("ValueInBookingCurrency") val valueInBookingCurrency: Double?,
	@SerializedName("BookingCurrencyIsoCode") val bookingCurrencyIsoCode: String?
):Serializable
