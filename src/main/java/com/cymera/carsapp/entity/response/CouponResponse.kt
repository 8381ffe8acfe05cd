package com.cymera.carsapp.entity.response

import okhttp3.Headers

/**
 * Unlike CountryResponse, Data is nullable and must be checked before use.
 */
data class CouponResponse(
    var Data: CouponData?,
    override var headers: Headers,
    override val UnAuthorizedRequest: Boolean,
    override val Success: Boolean,
    override val Sequence: String,
    override val Error: Error,
    override val Message: String
) : BaseResponse
