package com.cymera.carsapp.entity.response.inquiries

import com.google.gson.annotations.SerializedName

/**
 * A customer rating; a null value means not rated yet.
 */
data class Rate(
    @SerializedName("Value") val value: Int?
)
