/*
 * Holds the fields for creating a booking, which Gson turns into JSON. Keys come from the
 * SerializedName annotations, and otherwise from the property names BookingRefId and OfferIds as
 * written.
 */
package com.cymera.carsapp.entity.request.booking

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * All properties except couponCode default to null. couponCode has no default, so each caller must
 * pass it, even if only as null.
 */
data class CreateBookingRequest(
    @SerializedName("BookingId") val bookingId: String? = null,
    val BookingRefId: Int? = null,
    @SerializedName("StartDate") val pickUpDate: String? = null,
    @SerializedName("EndDate") val dropOffDate: String? = null,
    @SerializedName("CarModelKey") val bookingKey: String? = null,
    @SerializedName("CarModelYear") val modelYear: String? = null,
    @SerializedName("CheckOutBranchId") val pickupBranchId: String? = null,
    @SerializedName("CheckInBranchId") val dropOffBranchId: String? = null,
    val OfferIds: ArrayList<Int>? = null,
    @SerializedName("Extras") val extras: ArrayList<ExtraBody>? = null,
    @SerializedName("FlightNumber") val flightNumber: String? = null,
    @SerializedName("RateId") val rateId: String? = null,
    @SerializedName("HasPayment") val isPayNow: Boolean? = null,
    @SerializedName("BookingChannelId") val bookingChannelId: String? = null,
    @SerializedName("CouponCode") val couponCode: String?
)
