package com.cymera.carsapp.entity.response.executeBooking

import com.cymera.carsapp.entity.response.BaseResponse
import com.cymera.carsapp.entity.response.Error

import okhttp3.Headers

/**
 * Data is a nullable Boolean, so a null result must be handled apart from false.
 */
data class DriverAuthorizationResponse(
    val Data: Boolean?,
    override var headers: Headers,
    override val UnAuthorizedRequest: Boolean,
    override val Success: Boolean,
    override val Sequence: String,
    override val Error: Error,
    override val Message: String
) : BaseResponse
