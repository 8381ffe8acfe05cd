/*
 * Holds the booking, model, car, date-time and pickup branch values of a Tamm authorization OTP
 * request.
 */
package com.cymera.carsapp.entity.request.executeBooking

import com.google.gson.annotations.SerializedName

/**
 * Gson writes these fields under PascalCase keys and, by default, leaves out null ones.
 */
data class TammAuthorizationOtpRequest(
    @SerializedName("BookingId") val bookingId: Int?,
    @SerializedName("ModelId") val modelId: Int?,
    @SerializedName("CarId") val carId: Int?,
    @SerializedName("DateTimeOut") val dateTimeOut: String?,
    @SerializedName("ExpectedDateTime") val expectedDateTime: String?,
    @SerializedName("PickupBranchId") val pickupBranchId: Int?
)
