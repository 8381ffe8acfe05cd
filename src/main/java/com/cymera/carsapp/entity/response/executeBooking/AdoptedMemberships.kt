/*
 * Pairs an adopted membership's Id with its Name.
 */
package com.cymera.carsapp.entity.response.executeBooking

import com.google.gson.annotations.SerializedName

data class AdoptedMemberships(
    @SerializedName("Id") val id: Int?,
    @SerializedName("Name") val name: String?
)
