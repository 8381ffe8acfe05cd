package com.cymera.carsapp.entity.response.executeBooking

/**
 * Every field is nullable, including DecimalPlaces, so callers need their own fallback.
 */
data class Currency(
    val Id: Int?,
    val ISOCode: String?,
    val ISOCodeName: String?,
    val MainCurrency: String?,
    val SecondaryCurrency: String?,
    val DecimalPlaces: Int?
)
