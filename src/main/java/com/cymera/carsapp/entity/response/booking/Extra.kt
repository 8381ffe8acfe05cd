/*
 * Holds one booking extra parsed by Gson, with keys named by @SerializedName and nested Amount,
 * ExtraDetails and Currency objects.
 */
package com.cymera.carsapp.entity.response.booking

import com.google.gson.annotations.SerializedName

data class Extra(
    @SerializedName("Id") val id: String?,
    @SerializedName("Name") val name: String?,
    @SerializedName("Rate") val rate: Amount? = null,
    @SerializedName("NotIntersectWith") val notIntersectWith: ArrayList<Int>? = null,
    @SerializedName("BookingChannelId") val bookingChannelId: String?,
    @SerializedName("Details") val details: ExtraDetails? = null,
    @SerializedName("Currency") val currency: Currency? = null,
    @Transient var isSelected: Boolean = false
) {}
