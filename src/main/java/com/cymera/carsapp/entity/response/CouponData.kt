/*
 * Holds one coupon's details parsed from JSON.
 */
package com.cymera.carsapp.entity.response

import com.google.gson.annotations.SerializedName

/**
 * Only id is non-nullable; Name and IsFullyPaid match keys by exact name.
 */
data class CouponData(
    @SerializedName("Id") var id: Int,
    var Name: String?,
    var IsFullyPaid: Boolean?,
    @SerializedName("IsAccumulative") var isAccumulative: Boolean?,
    @SerializedName("Items") var items: List<String>?
)
