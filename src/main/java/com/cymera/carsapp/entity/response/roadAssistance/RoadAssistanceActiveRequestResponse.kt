package com.cymera.carsapp.entity.response.roadAssistance

import com.cymera.carsapp.entity.response.BaseResponse
import com.cymera.carsapp.entity.response.Error

import okhttp3.Headers

/**
 * Data is nullable whatever Success says, and headers is a var that can be reassigned after
 * construction.
 */
data class RoadAssistanceActiveRequestResponse(
    val Data: RoadAssistance?,
    override var headers: Headers,
    override val UnAuthorizedRequest: Boolean,
    override val Success: Boolean,
    override val Sequence: String,
    override val Error: Error,
    override val Message: String
) :  BaseResponse
