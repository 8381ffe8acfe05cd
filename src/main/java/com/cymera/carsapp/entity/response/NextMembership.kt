package com.cymera.carsapp.entity.response

import com.google.gson.annotations.SerializedName

/**
 * What the member still needs to reach the next tier. Every field may be null.
 */
data class NextMembership(
    @SerializedName("Name") val name: String?,
    @SerializedName("NeededPoints") val neededPoints: Int?,
    @SerializedName("NeededContracts") val neededContracts: Int?
)
