package com.cymera.carsapp.entity.response.inquiries

import com.google.gson.annotations.SerializedName

/**
 * One row of the inquiries list. rate is null until the customer rated the inquiry.
 */
data class Inquiry(
    @SerializedName("Id") val id: Int?,
    @SerializedName("Number") val number: String?,
    @SerializedName("StatusId") val statusId: Int?,
    @SerializedName("Status") val status: String?,
    @SerializedName("Type") val type: String?,
    @SerializedName("CreationDate") val creationDate: String?,
    @SerializedName("Branch") val branch: String?,
    @SerializedName("City") val city: String?,
    @SerializedName("Category") val category: String?,
    @SerializedName("SubCategory") val subCategory: String?,
    @SerializedName("SubSubCategory") val subSubCategory: String?,
    @SerializedName("Comment") val comment: String?,
    @SerializedName("Rate") val rate: Rate?
)
