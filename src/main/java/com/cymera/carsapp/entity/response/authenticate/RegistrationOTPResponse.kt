package com.cymera.carsapp.entity.response.authenticate

import com.google.gson.annotations.SerializedName
import com.cymera.carsapp.entity.response.BaseResponse
import com.cymera.carsapp.entity.response.Error
import okhttp3.Headers

/**
 * Data may be null, so read it only after checking; headers stays reassignable after
 * construction.
 */
data class RegistrationOTPResponse(
    @SerializedName("Data") val data: RegistrationOTPData?,
    override var headers: Headers,
    @SerializedName("UnAuthorizedRequest") override val unAuthorizedRequest: Boolean,
    @SerializedName("Success") override val success: Boolean,
    @SerializedName("Sequence") override val sequence: String,
    @SerializedName("Error") override val error: Error,
    @SerializedName("Message") override val message: String
) : BaseResponse
