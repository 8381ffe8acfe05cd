package com.cymera.carsapp.entity.response.booking

import com.cymera.carsapp.entity.response.BaseResponse
import com.cymera.carsapp.entity.response.Error
import okhttp3.Headers

/**
 * Data is nullable, so callers must handle null; headers is var and can be reassigned after
 * construction.
 */
data class ExtrasResponse(
    val Data: ArrayList<Extra>?,
    override var headers: Headers,
    override val UnAuthorizedRequest: Boolean,
    override val Success: Boolean,
    override val Sequence: String,
    override val Error: Error,
    override val Message: String
): BaseResponse {}
