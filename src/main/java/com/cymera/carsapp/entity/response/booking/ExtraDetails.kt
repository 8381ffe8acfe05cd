/*
 * Carries the descriptive fields nested under an extra's Details key.
 */
package com.cymera.carsapp.entity.response.booking

import com.google.gson.annotations.SerializedName

data class ExtraDetails(
    @SerializedName("TypeId") var typeId: Int? = null,
    @SerializedName("ShortDescription") val shortDescription: String? = null,
    val FullDescription: String? = null,
    @SerializedName("Terms_Conditions") var terms_Conditions: String? = null,
    @SerializedName("IconURL") val iconURL: String?
)
