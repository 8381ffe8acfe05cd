/*
 * Carries the inputs for executing a booking: car, offer and membership choices, additions,
 * signature, coupon, dates and deposit.
 */
package com.cymera.carsapp.entity.request.executeBooking

import java.util.ArrayList

data class ExecuteBookingRequest(
    val BookingId: Int?,
    val CarId: Int?,
    val AdoptedMembershipId: Int?,
    val AdoptedOfferId: Int?,
    val AdditionsIds: ArrayList<Int>?,
    val SignatureBase64: String?,
    val BlockingKey: String?,
    val CouponCode: String?,
    val PickupDate: String?,
    val DropoffDate: String?,
    val DropoffBranchId: Int?,
    val InsuranceDepositAmount: Double?
)
