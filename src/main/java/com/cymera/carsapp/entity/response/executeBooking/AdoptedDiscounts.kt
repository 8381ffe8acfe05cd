package com.cymera.carsapp.entity.response.executeBooking

/**
 * selected starts as false but is nullable and mutable, so it may later hold null.
 */
data class AdoptedDiscounts(
    val Id: Int?,
    val AdoptedOfferId: Int?,
    val Name: String?,
    val Details: String?,
    var selected: Boolean? = false
)
