package com.cymera.carsapp.entity.request.roadAssistance

/**
 * Both fields are nullable; the reason is sent as given.
 */
data class CancelRoadAssistanceRequestObject(
    val RequestId: Int?,
    val CancelReason: String?
)
