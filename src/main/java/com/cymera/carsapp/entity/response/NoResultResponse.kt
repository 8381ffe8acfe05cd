/*
 * Models a response with no payload beyond the BaseResponse status fields, which Gson fills from
 * capitalized JSON keys.
 */
package com.cymera.carsapp.entity.response

import com.google.gson.annotations.SerializedName
import okhttp3.Headers

/**
 * headers is the only var property, so it can be reassigned after the object is built.
 */
data class NoResultResponse(
    override var headers: Headers,
    @SerializedName("Error") override val error: Error,
    @SerializedName("UnAuthorizedRequest") override val unAuthorizedRequest: Boolean,
    @SerializedName("Success") override val success: Boolean,
    @SerializedName("Sequence") override val sequence: String,
    @SerializedName("Message") override val message: String
) : BaseResponse
