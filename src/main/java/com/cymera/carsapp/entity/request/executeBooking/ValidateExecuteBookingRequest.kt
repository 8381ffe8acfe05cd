package com.cymera.carsapp.entity.request.executeBooking

/**
 * Latitude and Longtitude are strings, so no numeric range is checked here.
 */
data class ValidateExecuteBookingRequest(
    val BookingId: Int?,
    val Latitude: String?,
    val Longtitude: String?
)
