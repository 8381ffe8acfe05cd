/*
 * Models one priced line of a contract, mapped from JSON by Gson. TotalAmount has no
 * SerializedName, so its JSON key must match that property name exactly.
 */
package com.cymera.carsapp.entity.response.executeBooking

import com.google.gson.annotations.SerializedName

data class ContractItem(
        @SerializedName("ItemTypeName") val itemTypeName: String?,
        val TotalAmount: Double?,
        @SerializedName("NetAmount") val netAmount: Double?,
        @SerializedName("Numbers") val numbers: Int?,
        @SerializedName("UnitPrice") val unitPrice: Double?,
        @SerializedName("DiscountPercentage") val discountPercentage: Double?
)
