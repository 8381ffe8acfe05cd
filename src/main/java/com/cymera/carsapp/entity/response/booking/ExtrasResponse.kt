/*
 * Wraps the extras list under Data together with the BaseResponse status fields: unauthorized
 * flag, success, sequence, error and message.
 */
package com.cymera.carsapp.entity.response.booking

import com.google.gson.annotations.SerializedName
import com.cymera.carsapp.entity.response.BaseResponse
import com.cymera.carsapp.entity.response.Error
import okhttp3.Headers

data class ExtrasResponse(
    @SerializedName("Data") val data: ArrayList<Extra>?,
    override var headers: Headers,
    @SerializedName("UnAuthorizedRequest") override val unAuthorizedRequest: Boolean,
    @SerializedName("Success") override val success: Boolean,
    @SerializedName("Sequence") override val sequence: String,
    @SerializedName("Error") override val error: Error,
    @SerializedName("Message") override val message: String
): BaseResponse {}
