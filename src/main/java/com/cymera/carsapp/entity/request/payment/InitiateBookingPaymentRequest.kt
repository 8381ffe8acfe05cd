package com.cymera.carsapp.entity.request.payment

/**
 * Amount is a binary Double, so 0.1 + 0.2 gives 0.30000000000000004.
 */
data class InitiateBookingPaymentRequest(

	val ReferenceId: Int?,
	val PaymentType: Int?,
	val Amount: Double?,
	val BookingChannelId: Int?,
	val CouponCode : String?
)
