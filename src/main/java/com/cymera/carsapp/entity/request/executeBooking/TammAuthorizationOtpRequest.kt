package com.cymera.carsapp.entity.request.executeBooking

import com.google.gson.annotations.SerializedName

/**
 * Dates are plain strings; this class imposes no format on them.
 */
data class TammAuthorizationOtpRequest(
    @SerializedName("BookingId") val bookingId: Int?,
    @SerializedName("ModelId") val modelId: Int?,
    @SerializedName("CarId") val carId: Int?,
    @SerializedName("DateTimeOut") val contractDateTimeIn: String?,
    @SerializedName("ExpectedDateTime") val contractDateTimeOut: String?,
    @SerializedName("PickupBranchId") val actualBranchId: Int?
)
