package com.cymera.carsapp.entity.request.payment

import java.util.ArrayList

/**
 * AdditionsIds may be null or empty; it carries the same ids as the execute-booking request.
 */
data class InitiateExecuteBookingPaymentRequest(

	val BookingId: Int?,
	val PaymentType: Int?,
	val Amount: Double?,
	val VehicleId: Int?,
	val AdoptedOfferId: Int?,
	val AdditionsIds: ArrayList<Int>?,
	val CouponCode: String?,
	val PickupDate: String?,
	val DropoffDate:String?,
	val DropoffBranchId:Int?
)
