/*
 * Describes a car color by hex code. The selected field is transient, so Gson skips it and it
 * exists only in memory.
 */
package com.cymera.carsapp.entity.response.executeBooking

import com.google.gson.annotations.SerializedName

data class CarColor(
    @SerializedName("ColorId") val colorId: Int?,
    val ColorName: String?,
    @SerializedName("ColorHexCode") val colorHexCode: String?,
    @Transient var selected: Boolean = false
)
