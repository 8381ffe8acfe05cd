package com.cymera.carsapp.entity.response.roadAssistance

/**
 * Both lists and each of their entries can be null; check both levels.
 */
data class RequestInitialize(
    val MaximumImagesAllowed: Int?,
    val AssistanceIssues: List<AssistanceIssue?>?,
    val ActiveContracts: List<ActiveContract?>?
)
