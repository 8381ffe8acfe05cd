package com.cymera.carsapp.entity.response

import okhttp3.Headers

/**
 * BaseResponse without a payload field; headers stays reassignable after construction.
 */
data class NoResultResponse(
    override var headers: Headers,
    override val Error: Error,
    override val UnAuthorizedRequest: Boolean,
    override val Success: Boolean,
    override val Sequence: String,
    override val Message: String
) : BaseResponse
