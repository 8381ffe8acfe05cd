package com.cymera.carsapp.entity.response.roadAssistance

/**
 * IsSupported is a nullable Boolean; test it with == true rather than directly.
 */
data class AssistanceIssue(
    val Id: Int?,
    val Name: String?,
    val Message: String?,
    val IsSupported: Boolean?
)
