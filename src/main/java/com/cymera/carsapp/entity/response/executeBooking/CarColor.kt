package com.cymera.carsapp.entity.response.executeBooking

/**
 * selected is a JVM transient field, so serializers that skip transient fields leave it out.
 */
data class CarColor(
    val ColorId: Int?,
    val ColorName: String?,
    val ColorHexCode: String?,
    @Transient var selected: Boolean = false
)
