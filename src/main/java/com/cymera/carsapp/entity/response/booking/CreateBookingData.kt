package com.cymera.carsapp.entity.response.booking

import com.google.gson.annotations.SerializedName

/**
 * bookingId is the booking number shown to the user; bookingRefId is the numeric id later calls
 * send.
 */
data class CreateBookingData(
    @SerializedName("BookingId") val bookingId: String?,
    @SerializedName("BookingRefId") val bookingRefId: Int?
)
