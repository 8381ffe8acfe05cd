package com.cymera.carsapp.entity.response.roadAssistance

import com.google.gson.annotations.SerializedName

/**
 * This is a plain class, not a data class, so equals compares identity and there is no copy().
 */
class RoadAssistance(
    @SerializedName("RequestId") val requestId: Int?,
    val RequestNumber: String?,
    val RequestStatus: String?,
    val ContractNumber: String?,
    val PlateNo: String?,
    @SerializedName("IssuesNames") val issuesNames: String?,
    val StatusId: Int?,
    val Description: String?,
)
