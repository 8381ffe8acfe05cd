package com.cymera.carsapp.entity.response

import com.google.gson.annotations.SerializedName

/**
 * One lookup entry; type is the lookup list it belongs to (YeloEnums.LookupTypes).
 */
data class LookUp(
    @SerializedName("Id") val id: Int?,
    @SerializedName("Name") val name: String?,
    @SerializedName("Type") val type: Int?
)
