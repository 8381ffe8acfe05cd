/*
 * Holds a booking request, including a list of extras, for Gson to turn into JSON; every field is
 * nullable and defaults to null, so callers set only what they need.
 */
package com.cymera.carsapp.entity.request.booking

import com.google.gson.annotations.SerializedName

data class ExtraRequestBody (
    val BookingId: String? = null,
    val BookingRefId: Int? = null,
    @SerializedName("StartDate") val pickUpDate : String? = null,
    @SerializedName("EndDate") val dropOffDate : String? = null,
    @SerializedName("CarModelKey") val bookingKey : String? = null,
    @SerializedName("CarModelYear") val modelYear : String? = null,
    @SerializedName("CheckOutBranchId") val pickupBranch : String? = null,
    @SerializedName("CheckInBranchId") val dropoffBranch : String? = null,
    val Extras : ArrayList<ExtraBody>? = null,
    val FlightNumber : String? = null,
    val MembershipSettingId : Int? = null,
    @SerializedName("RateId") val rateId : String? = null,
    val HasPayment : Boolean? = null,
    @SerializedName("BookingChannelId") val channelId : String? = null
)
