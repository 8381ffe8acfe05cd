package com.cymera.carsapp.entity.response.inquiries

import com.google.gson.annotations.SerializedName

/**
 * A category at any level; fields are the inputs the details form shows for it.
 */
data class InquiryCategory(
    @SerializedName("Id") val id: Int?,
    @SerializedName("Name") val name: String?,
    @SerializedName("Fields") val fields: ArrayList<Field>?
)
