package com.cymera.carsapp.entity.response.roadAssistance

/**
 * This is a plain class, not a data class, so equals compares identity and there is no copy().
 */
class RoadAssistance(
    val RequestId: Int?,
    val RequestNumber: String?,
    val RequestStatus: String?,
    val ContractNumber: String?,
    val PlateNo: String?,
    val IssuesNames: String?,
    val StatusId: Int?,
    val Description: String?,
)
