package com.cymera.carsapp.entity.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The error part of every API envelope. Serializable, since the failure screen receives it as a
 * Serializable argument. Any field may be null; code is a string such as "Booking-001".
 */
data class Error(
    @SerializedName("Code") val code: String?,
    @SerializedName("Message") val message: String?,
    @SerializedName("Details") val details: String?,
    @SerializedName("ValidationErrors") val validationErrors: List<ValidationErrors>?
) : Serializable
