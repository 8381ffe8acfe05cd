package com.cymera.carsapp.entity.request.roadAssistance

/**
 * Attachments holds the virtual paths returned by the file upload, not file contents.
 */
data class RequestRoadAssistanceObject(
    val ContractId: Int?,
    val Description: String?,
    val IssuesIds: ArrayList<Int>?,
    val Attachments: ArrayList<String>?,
    val GeoLocation: GeoLocation?
)
