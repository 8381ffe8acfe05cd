/*
 * Gson model pairing an image limit with lists of AssistanceIssue and ActiveContract; each list
 * and each element may be null.
 */
package com.cymera.carsapp.entity.response.roadAssistance

import com.google.gson.annotations.SerializedName

data class RequestInitialize(
    @SerializedName("MaximumImagesAllowed") val maximumImagesAllowed: Int?,
    @SerializedName("AssistanceIssues") val assistanceIssues: List<AssistanceIssue?>?,
    @SerializedName("ActiveContracts") val activeContracts: List<ActiveContract?>?
)
