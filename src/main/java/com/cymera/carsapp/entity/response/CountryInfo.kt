package com.cymera.carsapp.entity.response

/**
 * Every field is nullable; the four var fields default to null when omitted.
 */
data class CountryInfo(
    val Id: Int?,
    val IsActive: Boolean?,
    val Name: String?,
    val Nationality: String?,
    var ISOCode: String? = null,
    var CurrencyId: String? = null,
    var MainCurrency: String? = null,
    var SecondaryCurrency: String? = null,
    val MinHoursToBook: Int?,
    val MaxDaysToBook: Int?,
    val BookingDropOffMinHours: Int?,
    val BookingDropOffMaxDays: Int?
)
