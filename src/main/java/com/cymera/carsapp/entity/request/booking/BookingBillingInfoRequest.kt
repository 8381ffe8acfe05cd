package com.cymera.carsapp.entity.request.booking

import java.util.ArrayList

/**
 * Every field defaults to null, so callers set only what they know; CouponCode alone is var and
 * can change after construction.
 */
data class BookingBillingInfoRequest(
    val BookingId: String? = null,
    val BookingRefId: Int? = null,
    val StartDate: String? = null,
    val EndDate: String? = null,
    val CarModelKey: String? = null,
    val CarModelYear: String? = null,
    val CheckOutBranchId: String? = null,
    val CheckInBranchId: String? = null,
    val Extras: ArrayList<ExtraBody>? = null,
    val FlightNumber: String? = null,
    val MembershipSettingId: Int? = null,
    val RateId: String? = null,
    val HasPayment: Boolean? = null,
    val BookingChannelId: String? = null,
    var CouponCode: String? = null
)
