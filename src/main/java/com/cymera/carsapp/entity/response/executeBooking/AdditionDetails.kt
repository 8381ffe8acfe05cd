/*
 * Holds the detail block for one extra as Gson reads it from a booking response. FullDescription
 * has no annotation, so Gson matches it by its own name.
 */
package com.cymera.carsapp.entity.response.executeBooking

import com.google.gson.annotations.SerializedName

data class AdditionDetails(
    @SerializedName("TypeId") var typeId: Int? = null,
    @SerializedName("ShortDescription") val shortDescription: String? = null,
    val FullDescription: String? = null,
    @SerializedName("Terms_Conditions") var terms_Conditions: String? = null,
    @SerializedName("IconURL") val iconURL: String?
)
