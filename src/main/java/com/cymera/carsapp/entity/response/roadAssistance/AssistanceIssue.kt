/*
 * Gson model of one assistance issue; each field is nullable, so missing keys become null.
 */
package com.cymera.carsapp.entity.response.roadAssistance

import com.google.gson.annotations.SerializedName

data class AssistanceIssue(
    @SerializedName("Id") val id: Int?,
    @SerializedName("Name") val name: String?,
    @SerializedName("Message") val message: String?,
    @SerializedName("IsSupported") val isSupported: Boolean?
)
