package com.cymera.carsapp.entity.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A saved wallet card. isSelected is screen state, not from the API; it is transient, so it is
 * skipped by Gson and Java serialization and starts false.
 */
data class Card(
    @SerializedName("Id") val id: Int?,
    @SerializedName("CardNumber") val cardNumber: String?,
    @SerializedName("CardTypeId") val cardTypeId: Int?,
    @get:JvmName("getIsDefault") @SerializedName("IsDefault") val isDefault: Boolean?,
    @SerializedName("Token") val token: String?,
    //not from API
    @Transient var isSelected: Boolean = false
) : Serializable
