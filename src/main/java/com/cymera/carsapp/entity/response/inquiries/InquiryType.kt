package com.cymera.carsapp.entity.response.inquiries

import com.google.gson.annotations.SerializedName

/**
 * Both fields may be null.
 */
data class InquiryType(
    @SerializedName("Id") val id: Int?,
    @SerializedName("Name") val name: String?
)
