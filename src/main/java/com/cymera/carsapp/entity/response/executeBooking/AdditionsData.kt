package com.cymera.carsapp.entity.response.executeBooking

import java.util.ArrayList

/**
 * Extras can be null rather than an empty list, so callers must check for both.
 */
data class AdditionsData(
    val Extras: ArrayList<Additions>?,
    val CurrencyId: Int?,
    val CurrencyIsoCode: String?
)
