package com.cymera.carsapp.entity.response.executeBooking

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every field is nullable, including decimalPlaces, so callers need their own fallback. Serializable,
 * since CardAmount carries it.
 */
data class Currency(
    val Id: Int?,
    val ISOCode: String?,
    val ISOCodeName: String?,
    val MainCurrency: String?,
    val SecondaryCurrency: String?,
    @SerializedName("DecimalPlaces") val decimalPlaces: Int?
) : Serializable
