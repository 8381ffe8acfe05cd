package com.cymera.carsapp.entity.response.inquiries

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a key missing from the JSON leaves that property null.
 */
data class Field(
    @SerializedName("Id")
    val Id: Int?,
    @SerializedName("Name")
    val Name: String?,
    @SerializedName("Required")
    val Required: Boolean?,
    @SerializedName("TypeId")
    val TypeId: Int?,
    @SerializedName("DependentFieldId")
    val DependentFieldId: Int?,
    @SerializedName("LookupId")
    val LookupId: Int?
)
