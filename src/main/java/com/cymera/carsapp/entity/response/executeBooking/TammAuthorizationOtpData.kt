package com.cymera.carsapp.entity.response.executeBooking

import com.google.gson.annotations.SerializedName

/**
 * correlationId ties the code the user enters to this request; expiryOTPSeconds is its lifetime.
 */
data class TammAuthorizationOtpData(
    @SerializedName("CorrelationId") val correlationId: Int?,
    @SerializedName("ExpiryOTPSeconds") val expiryOTPSeconds: Int?
)
