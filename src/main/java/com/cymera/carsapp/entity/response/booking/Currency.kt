package com.cymera.carsapp.entity.response.booking

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Serializable, since OnlineAmount and WalletNetBalance are. Every field may be null.
 */
data class Currency(
    @SerializedName("Id") val id: Int?,
    @SerializedName("ISOCode") val isoCode: String?,
    val ISOCodeName: String?,
    @SerializedName("DecimalPlaces") val decimalPlaces: Int?
) : Serializable
