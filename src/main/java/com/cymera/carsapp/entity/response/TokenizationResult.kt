package com.cymera.carsapp.entity.response

import com.google.gson.annotations.SerializedName

/**
 * The payment SDK token; null when the server gave none.
 */
data class TokenizationResult(
    @SerializedName("SdkToken") val sdkToken: String?
)
