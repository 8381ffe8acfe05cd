package com.cymera.carsapp.entity.request.booking

/**
 * Every field is nullable and defaults to null, so callers can build this with only the fields one
 * booking request needs.
 */
data class ExtraRequestBody (
    val BookingId: String? = null,
    val BookingRefId: Int? = null,
    val StartDate : String? = null,
    val EndDate : String? = null,
    val CarModelKey : String? = null,
    val CarModelYear : String? = null,
    val CheckOutBranchId : String? = null,
    val CheckInBranchId : String? = null,
    val Extras : ArrayList<ExtraBody>? = null,
    val FlightNumber : String? = null,
    val MembershipSettingId : Int? = null,
    val RateId : String? = null,
    val HasPayment : Boolean? = null,
    val BookingChannelId : String? = null
)
