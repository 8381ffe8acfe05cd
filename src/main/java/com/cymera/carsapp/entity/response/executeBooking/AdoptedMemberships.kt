package com.cymera.carsapp.entity.response.executeBooking

/**
 * Both fields are nullable and have no defaults.
 */
data class AdoptedMemberships(
    val Id: Int?,
    val Name: String?
)
