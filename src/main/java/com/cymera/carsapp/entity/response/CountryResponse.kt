package com.cymera.carsapp.entity.response

import okhttp3.Headers

/**
 * Data is declared non-null; headers is var, so it can be reassigned.
 */
data class CountryResponse(
	val Data: List<CountryInfo>,
	override val Sequence: String,
	override val Error: Error,
	override val Message: String,
	override var headers: Headers,
	override val UnAuthorizedRequest: Boolean,
	override val Success: Boolean
) : BaseResponse
