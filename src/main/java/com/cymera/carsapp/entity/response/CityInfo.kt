package com.cymera.carsapp.entity.response

import com.google.gson.annotations.SerializedName

/**
 * Both fields may be null.
 */
data class CityInfo(
    @SerializedName("Id") val id: Int?,
    @SerializedName("Name") val name: String?
)
