/*
 * Gson model of one field definition: name, required flag, type id, and ids of a dependent field
 * and a lookup, all nullable.
 */
package com.cymera.carsapp.entity.response.inquiries

import com.google.gson.annotations.SerializedName

data class Field(
    @SerializedName("Id")
    val id: Int?,
    @SerializedName("Name")
    val name: String?,
    @SerializedName("Required")
    val required: Boolean?,
    @SerializedName("TypeId")
    val typeId: Int?,
    @SerializedName("DependentFieldId")
    val dependentFieldId: Int?,
    @SerializedName("LookupId")
    val LookupId: Int?
)
