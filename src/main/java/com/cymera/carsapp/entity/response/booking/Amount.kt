package com.cymera.carsapp.entity.response.booking

import java.io.Serializable

/**
 * Serializable so it can go through Java serialization. Any of the four fields may be null.
 */
data class Amount(
	val Value: Double?,
	val CurrencyIsoCode: String?,
	val ValueInBookingCurrency: Double?,
	val BookingCurrencyIsoCode: String?
):Serializable
