/*
 * Wraps a list of gateway settings in the shared BaseResponse envelope, with status flags,
 * sequence, error, message and HTTP headers.
 */
package com.cymera.carsapp.entity.response.payment

import com.google.gson.annotations.SerializedName
import com.cymera.carsapp.entity.response.BaseResponse
import com.cymera.carsapp.entity.response.Error
import java.util.ArrayList
import okhttp3.Headers

/**
 * headers has no SerializedName and is a var, so it can be assigned after parsing; a missing Data
 * key leaves data null.
 */
data class PaymentGatewaysSettingsResponse(
    @SerializedName("Data") val data: ArrayList<PaymentGatewaysSettings>?,
    override var headers: Headers,
    @SerializedName("UnAuthorizedRequest") override val unAuthorizedRequest: Boolean,
    @SerializedName("Success") override val success: Boolean,
    @SerializedName("Sequence") override val sequence: String,
    @SerializedName("Error") override val error: Error,
    @SerializedName("Message") override val message: String
): BaseResponse
