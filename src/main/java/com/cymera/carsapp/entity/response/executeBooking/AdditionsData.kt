/*
 * Wraps the returned list of extras with its currency, given both as CurrencyId and as an ISO code
 * string.
 */
package com.cymera.carsapp.entity.response.executeBooking

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class AdditionsData(
    @SerializedName("Extras") val extras: ArrayList<Additions>?,
    val CurrencyId: Int?,
    @SerializedName("CurrencyIsoCode") val currencyIsoCode: String?
)
