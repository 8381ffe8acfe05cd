package com.cymera.carsapp.entity.response

import com.google.gson.annotations.SerializedName
import okhttp3.Headers

/**
 * Data may be null, so read it only after checking; headers stays reassignable after
 * construction.
 */
data class AmyaliGeneralSettingsResponse(
    @SerializedName("Data") val data: ArrayList<AmyaliSetting>?,
    override var headers: Headers,
    @SerializedName("UnAuthorizedRequest") override val unAuthorizedRequest: Boolean,
    @SerializedName("Success") override val success: Boolean,
    @SerializedName("Sequence") override val sequence: String,
    @SerializedName("Error") override val error: Error,
    @SerializedName("Message") override val message: String
) : BaseResponse
