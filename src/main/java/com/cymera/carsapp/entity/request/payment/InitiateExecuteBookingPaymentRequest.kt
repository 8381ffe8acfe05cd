package com.cymera.carsapp.entity.request.payment

import java.util.ArrayList

/**
 * The type lets AdditionsIds be null, empty, or hold null entries.
 */
data class InitiateExecuteBookingPaymentRequest(

	val BookingId: Int?,
	val PaymentType: Int?,
	val Amount: Double?,
	val VehicleId: Int?,
	val AdoptedOfferId: Int?,
	val AdditionsIds: ArrayList<Int?>?,
	val CouponCode: String?,
	val PickupDate: String?,
	val DropoffDate:String?,
	val DropoffBranchId:Int?
)
