package com.cymera.carsapp.entity.response

import com.google.gson.annotations.SerializedName

/**
 * The member's points; id is the membership type the member holds. nextMembership is null for the
 * top tier.
 */
data class AmyaliPoints(
    @SerializedName("Id") val id: Int?,
    @SerializedName("TotalTripsPoints") val totalTripsPoints: Int?,
    @SerializedName("TotalRedemptionsPoints") val totalRedemptionsPoints: Int?,
    @SerializedName("NextMembership") val nextMembership: NextMembership?
)
