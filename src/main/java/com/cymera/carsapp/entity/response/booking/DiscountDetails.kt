package com.cymera.carsapp.entity.response.booking

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One discount of a car model; discount is a percentage. Serializable because CarModel is. Both
 * fields may be null.
 */
data class DiscountDetails(
    @SerializedName("IsPayNowDiscount") val isPayNowDiscount: Boolean?,
    @SerializedName("Discount") val discount: Double?
) : Serializable
