package com.cymera.carsapp.entity.response.contract

import com.google.gson.annotations.SerializedName

/**
 * Bounds for the new return date, as "MM/dd/yyyy hh:mm:ss aaa" strings, and whether the extension
 * goes through the integration OTP step.
 */
data class ExtendContractValidations(
    @SerializedName("MinimumExtendedDateTime") val minimumExtendedDateTime: String?,
    @SerializedName("MaximumExtendedDateTime") val maximumExtendedDateTime: String?,
    @SerializedName("AllowIntegration") val allowIntegration: Boolean?
)
