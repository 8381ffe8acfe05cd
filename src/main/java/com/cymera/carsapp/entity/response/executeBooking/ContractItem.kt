package com.cymera.carsapp.entity.response.executeBooking

/**
 * All fields are nullable, so amounts and counts may be absent.
 */
data class ContractItem(
        val ItemTypeName: String?,
        val TotalAmount: Double?,
        val NetAmount: Double?,
        val Numbers: Int?,
        val UnitPrice: Double?,
        val DiscountPercentage: Double?
)
