/*
 * Holds one adopted discount. The selected field is not transient, so Gson also reads and writes
 * it under the key "selected".
 */
package com.cymera.carsapp.entity.response.executeBooking

import com.google.gson.annotations.SerializedName

data class AdoptedDiscounts(
    @SerializedName("Id") val id: Int?,
    val AdoptedOfferId: Int?,
    @SerializedName("Name") val name: String?,
    @SerializedName("Details") val details: String?,
    var selected: Boolean? = false
)
