package com.cymera.carsapp.entity.response.executeBooking

import com.google.gson.annotations.SerializedName

/**
 * The insurance costs for the chosen car and additions; a missing cost is shown as zero.
 */
data class InsurancePolicy(
    @SerializedName("InsuranceTypeName") val insuranceTypeName: String?,
    @SerializedName("CurrencyIsoCode") val currencyIsoCode: String?,
    @SerializedName("AccidentsCost") val accidentsCost: Double?,
    @SerializedName("TheftCost") val theftCost: Double?,
    @SerializedName("EscapeCost") val escapeCost: Double?,
    @SerializedName("CollisionCost") val collisionCost: Double?
)
