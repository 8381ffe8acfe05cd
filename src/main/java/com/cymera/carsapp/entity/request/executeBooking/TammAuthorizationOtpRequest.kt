package com.cymera.carsapp.entity.request.executeBooking

/**
 * Dates are plain strings; this class imposes no format on them.
 */
data class TammAuthorizationOtpRequest(
    val BookingId: Int?,
    val ModelId: Int?,
    val CarId: Int?,
    val DateTimeOut: String?,
    val ExpectedDateTime: String?,
    val PickupBranchId: Int?
)
