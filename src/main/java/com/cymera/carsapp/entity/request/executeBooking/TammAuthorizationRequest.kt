/*
 * Adds a correlation id and a verification code to the six booking fields of
 * TammAuthorizationOtpRequest.
 */
package com.cymera.carsapp.entity.request.executeBooking

import com.google.gson.annotations.SerializedName

/**
 * verificationCode travels under the key TammVerificationCode, so renaming the Kotlin property
 * leaves the JSON unchanged.
 */
data class TammAuthorizationRequest(
    @SerializedName("CorrelationId") val correlationId: Int?,
    @SerializedName("TammVerificationCode") val verificationCode: String?,
    @SerializedName("BookingId") val bookingId: Int?,
    @SerializedName("ModelId") val modelId: Int?,
    @SerializedName("CarId") val carId: Int?,
    @SerializedName("DateTimeOut") val dateTimeOut: String?,
    @SerializedName("ExpectedDateTime") val expectedDateTime: String?,
    @SerializedName("PickupBranchId") val pickupBranchId: Int?
)
