package com.cymera.carsapp.entity.response.profile

import com.cymera.carsapp.entity.response.BaseResponse
import com.cymera.carsapp.entity.response.Error
import okhttp3.Headers

/**
 * Only Data is nullable. headers is var, so it can be set after the object is built.
 */
data class UserProfileResponse(
    val Data: UserProfileData?,
    override var headers: Headers,
    override val UnAuthorizedRequest: Boolean,
    override val Success: Boolean,
    override val Sequence: String,
    override val Error: Error,
    override val Message: String,
) : BaseResponse
