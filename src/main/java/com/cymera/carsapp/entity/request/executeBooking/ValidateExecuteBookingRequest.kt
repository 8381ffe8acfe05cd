/*
 * Pairs a booking id with source coordinates, held as strings and sent under their own key names.
 */
package com.cymera.carsapp.entity.request.executeBooking

import com.google.gson.annotations.SerializedName

data class ValidateExecuteBookingRequest(
    val BookingId: Int?,
    @SerializedName("Latitude") val SourceLatitude: String?,
    @SerializedName("Longtitude") val SourceLongitude: String?
)
