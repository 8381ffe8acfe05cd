/*
 * Holds one country's settings as parsed from JSON, including minimum and maximum booking and
 * drop-off windows in hours and days.
 */
package com.cymera.carsapp.entity.response

import com.google.gson.annotations.SerializedName

/**
 * Unannotated properties such as IsActive and ISOCode match JSON keys only by their exact names.
 */
data class CountryInfo(
    @SerializedName("Id") val id: Int?,
    val IsActive: Boolean?,
    @SerializedName("Name") val name: String?,
    @SerializedName("Nationality") val nationality: String?,
    var ISOCode: String? = null,
    var CurrencyId: String? = null,
    var MainCurrency: String? = null,
    var SecondaryCurrency: String? = null,
    @SerializedName("MinHoursToBook") val minHoursToBook: Int?,
    @SerializedName("MaxDaysToBook") val maxDaysToBook: Int?,
    @SerializedName("BookingDropOffMinHours") val bookingDropOffMinHours: Int?,
    @SerializedName("BookingDropOffMaxDays") val bookingDropOffMaxDays: Int?
)
