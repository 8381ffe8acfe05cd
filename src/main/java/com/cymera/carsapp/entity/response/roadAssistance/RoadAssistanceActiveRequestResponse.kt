/*
 * Wraps one RoadAssistance under the Data key in the BaseResponse envelope of success flag, error,
 * message and sequence.
 */
package com.cymera.carsapp.entity.response.roadAssistance

import com.google.gson.annotations.SerializedName
import com.cymera.carsapp.entity.response.BaseResponse
import com.cymera.carsapp.entity.response.Error

import okhttp3.Headers

data class RoadAssistanceActiveRequestResponse(
    @SerializedName("Data") val data: RoadAssistance?,
    override var headers: Headers,
    @SerializedName("UnAuthorizedRequest") override val unAuthorizedRequest: Boolean,
    @SerializedName("Success") override val success: Boolean,
    @SerializedName("Sequence") override val sequence: String,
    @SerializedName("Error") override val error: Error,
    @SerializedName("Message") override val message: String
) :  BaseResponse
