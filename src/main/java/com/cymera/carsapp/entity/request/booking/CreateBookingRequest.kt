package com.cymera.carsapp.entity.request.booking

import java.util.ArrayList

/**
 * CouponCode has no default, so every caller must pass it explicitly, even as null; all other
 * fields may be omitted.
 */
data class CreateBookingRequest(
    val BookingId: String? = null,
    val BookingRefId: Int? = null,
    val StartDate: String? = null,
    val EndDate: String? = null,
    val CarModelKey: String? = null,
    val CarModelYear: String? = null,
    val CheckOutBranchId: String? = null,
    val CheckInBranchId: String? = null,
    val OfferIds: ArrayList<Int>? = null,
    val Extras: ArrayList<ExtraBody>? = null,
    val FlightNumber: String? = null,
    val RateId: String? = null,
    val HasPayment: Boolean? = null,
    val BookingChannelId: String? = null,
    val CouponCode: String?
)
