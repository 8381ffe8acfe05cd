package com.cymera.carsapp.entity.response.booking

import com.google.gson.annotations.SerializedName

/**
 * One priced line of a booking; the amounts carry both currencies.
 */
data class ContractItemDetails(
    @SerializedName("ItemTypeName") val itemTypeName: String?,
    @SerializedName("TotalAmount") val totalAmount: Amount?,
    @SerializedName("NetAmount") val netAmount: Amount?,
    @SerializedName("Numbers") val numbers: Int?,
    @SerializedName("UnitPrice") val unitPrice: Amount?,
    @SerializedName("DiscountPercentage") val discountPercentage: Double?
)
