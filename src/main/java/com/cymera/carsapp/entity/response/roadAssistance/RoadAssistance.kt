/*
 * Gson model of one road assistance request.
 */
package com.cymera.carsapp.entity.response.roadAssistance

import com.google.gson.annotations.SerializedName

/**
 * Not a data class, so equality is by identity; ContractNumber and PlateNo use their property
 * names as JSON keys.
 */
class RoadAssistance(
    @SerializedName("RequestId") val requestId: Int?,
    @SerializedName("RequestNumber") val requestNumber: String?,
    @SerializedName("RequestStatus") val requestStatus: String?,
    val ContractNumber: String?,
    val PlateNo: String?,
    @SerializedName("IssuesNames") val issuesNames: String?,
    @SerializedName("StatusId") val statusId: Int?,
    @SerializedName("Description") val description: String?,
)
