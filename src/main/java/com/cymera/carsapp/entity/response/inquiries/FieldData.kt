package com.cymera.carsapp.entity.response.inquiries

import com.google.gson.annotations.SerializedName

/**
 * One option of a drop-down field; id is a string and is sent back as the value id.
 */
data class FieldData(
    @SerializedName("Id") val id: String?,
    @SerializedName("Value") val value: String?
)
