package com.cymera.carsapp.entity.request.executeBooking

/**
 * Same fields as TammAuthorizationOtpRequest, plus CorrelationId and TammVerificationCode.
 */
data class TammAuthorizationRequest(
    val CorrelationId: Int?,
    val TammVerificationCode: String?,
    val BookingId: Int?,
    val ModelId: Int?,
    val CarId: Int?,
    val DateTimeOut: String?,
    val ExpectedDateTime: String?,
    val PickupBranchId: Int?
)
