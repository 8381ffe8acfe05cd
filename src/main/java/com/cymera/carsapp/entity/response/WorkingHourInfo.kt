package com.cymera.carsapp.entity.response

import java.io.Serializable
import java.util.ArrayList

/**
 * Every field defaults to null; shifts entries must also be Serializable for Java serialization to
 * succeed.
 */
data class WorkingHourInfo(
    var Day: Int? = null,
    var StartTime: String? = null,
    var EndTime: String? = null,
    var IsActive: Boolean? = null,
    var Is24Hours: Boolean? = null,
    var IsDayOff: Boolean? = null,
    val ValidPeriodBegin: String? = null,
    val ValidPeriodEnd: String? = null,
    val shifts: ArrayList<Shift>? = null,
    var Id:Int? = null

) : Serializable
