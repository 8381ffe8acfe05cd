package com.cymera.carsapp.entity.response.authenticate

import com.google.gson.annotations.SerializedName

/**
 * resendTime is the wait in seconds before a new code may be requested.
 */
data class RegistrationOTPData(
    @SerializedName("ResendTime") val resendTime: Int?,
    @SerializedName("OTP") val otp: Int?
)
