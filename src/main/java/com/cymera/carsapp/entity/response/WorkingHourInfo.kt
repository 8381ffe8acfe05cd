/*
 * Holds one day's hours, flags, validity period and shifts; every property defaults to null.
 */
package com.cymera.carsapp.entity.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.ArrayList

data class WorkingHourInfo(
    @SerializedName("Day") var day: Int? = null,
    @SerializedName("StartTime") var startTime: String? = null,
    @SerializedName("EndTime") var endTime: String? = null,
    var IsActive: Boolean? = null,
    @SerializedName("Is24Hours") var is24Hours: Boolean? = null,
    @SerializedName("IsDayOff") var isDayOff: Boolean? = null,
    val ValidPeriodBegin: String? = null,
    val ValidPeriodEnd: String? = null,
    val shifts: ArrayList<Shift>? = null,
    var Id:Int? = null

) : Serializable
