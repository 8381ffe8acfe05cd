package com.cymera.carsapp.entity.request

/**
 * No defaults: every argument must be passed, though any may be null.
 */
data class CouponObject(
    val CouponCode: String?,
    val StartDate: String?,
    val CheckOutBranchId: String?,
    val EndDate: String?,
    val ModelId: String?,
    val ModelYear: Int?,
    val BookingId: Int?,
    val OperationType: Int?
)
