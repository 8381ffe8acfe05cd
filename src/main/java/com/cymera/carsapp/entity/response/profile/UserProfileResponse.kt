/*
 * Wraps the profile in the shared BaseResponse envelope, where Success, Error and Message report
 * the outcome and Data carries the profile.
 */
package com.cymera.carsapp.entity.response.profile

import com.google.gson.annotations.SerializedName
import com.cymera.carsapp.entity.response.BaseResponse
import com.cymera.carsapp.entity.response.Error
import okhttp3.Headers

/**
 * headers has no SerializedName and is a var, so it can be assigned after Gson builds the object.
 */
data class UserProfileResponse(
    @SerializedName("Data") val data: UserProfileData?,
    override var headers: Headers,
    @SerializedName("UnAuthorizedRequest") override val unAuthorizedRequest: Boolean,
    @SerializedName("Success") override val success: Boolean,
    @SerializedName("Sequence") override val sequence: String,
    @SerializedName("Error") override val error: Error,
    @SerializedName("Message") override val message: String,
) : BaseResponse
