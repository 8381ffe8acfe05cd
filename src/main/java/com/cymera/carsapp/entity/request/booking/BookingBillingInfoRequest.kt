/*
 * Carries the booking fields for a billing query, which Gson turns into JSON. Keys come from each
 * SerializedName annotation, or from the Kotlin property name where none is given, as with
 * BookingId, FlightNumber and MembershipSettingId.
 */
package com.cymera.carsapp.entity.request.booking

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * Every property defaults to null, so callers set only the fields they need. couponToApply alone
 * is a var, so the coupon can be changed on an existing instance.
 */
data class BookingBillingInfoRequest(
    val BookingId: String? = null,
    @SerializedName("BookingRefId") val BookingNumber: Int? = null,
    @SerializedName("StartDate") val start_date: String? = null,
    @SerializedName("EndDate") val end_date: String? = null,
    @SerializedName("CarModelKey") val channel_booking_key: String? = null,
    @SerializedName("CarModelYear") val year_id: String? = null,
    @SerializedName("CheckOutBranchId") val branch_id_from: String? = null,
    @SerializedName("CheckInBranchId") val branch_id_to: String? = null,
    @SerializedName("Extras") val extras: ArrayList<ExtraBody>? = null,
    val FlightNumber: String? = null,
    val MembershipSettingId: Int? = null,
    @SerializedName("RateId") val rateId: String? = null,
    @SerializedName("HasPayment") val isPayNow: Boolean? = null,
    @SerializedName("BookingChannelId") val bookingChannelId: String? = null,
    @SerializedName("CouponCode") var couponToApply: String? = null
)
