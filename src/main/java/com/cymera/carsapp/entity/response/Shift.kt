package com.cymera.carsapp.entity.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One opening period of a working day, as "HH:mm" strings. Serializable like WorkingHourInfo.
 */
data class Shift(
    @SerializedName("StartTime") val startTime: String?,
    @SerializedName("EndTime") val endTime: String?
) : Serializable
