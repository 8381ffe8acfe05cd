package com.cymera.carsapp.entity.response.contract

import com.google.gson.annotations.SerializedName

/**
 * The sent extension code's lifetime in minutes and the server's message; either may be null.
 */
data class ExtendContractOTPData(
    @SerializedName("ExpirationTimeInMinutes") val expirationTimeInMinutes: Int?,
    @SerializedName("Message") val message: String?
)
