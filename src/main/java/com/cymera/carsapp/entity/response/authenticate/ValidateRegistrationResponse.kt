package com.cymera.carsapp.entity.response.authenticate

import com.cymera.carsapp.entity.response.BaseResponse
import com.cymera.carsapp.entity.response.Error
import okhttp3.Headers

/**
 * Data may be null, so read it only after checking. headers is a var and can be assigned after the
 * object is built.
 */
data class ValidateRegistrationResponse(
	val Data: ValidationData?,
	override var headers: Headers,
	override val Error: Error,
	override val UnAuthorizedRequest: Boolean,
	override val Success: Boolean,
	override val Sequence: String,
	override val Message: String
) :BaseResponse
