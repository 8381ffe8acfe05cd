package com.cymera.carsapp.entity.response.booking

import com.cymera.carsapp.entity.response.BaseResponse
import com.cymera.carsapp.entity.response.Error
import okhttp3.Headers

/**
 * Data and headers are both var, so either can be replaced after construction. Data may be null.
 */
data class AvailableCarsResponse(
	var Data: AvailableCars?,
	override var headers: Headers,
	override val UnAuthorizedRequest: Boolean,
	override val Success: Boolean,
	override val Sequence: String,
	override val Error: Error,
	override val Message: String
): BaseResponse
