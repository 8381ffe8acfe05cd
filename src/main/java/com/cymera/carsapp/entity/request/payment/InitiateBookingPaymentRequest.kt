/*
 * Gson body starting a booking payment; PaymentType has no @SerializedName, so its JSON key is the
 * property name itself.
 */
package com.cymera.carsapp.entity.request.payment

import com.google.gson.annotations.SerializedName

data class InitiateBookingPaymentRequest(

	@SerializedName("ReferenceId") val BookingNumber: Int?,
	val PaymentType: Int?,
	@SerializedName("Amount") val BookingAmount: Double?,
	@SerializedName("BookingChannelId") val bookingChannelId: Int?,
	@SerializedName("CouponCode") val promo_code : String?
)
