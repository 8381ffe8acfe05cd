/*
 * Models the parsed reply to a registration check, with Gson mapping each capitalized JSON key
 * onto a BaseResponse property plus the optional Data payload.
 */
package com.cymera.carsapp.entity.response.authenticate

import com.google.gson.annotations.SerializedName
import com.cymera.carsapp.entity.response.BaseResponse
import com.cymera.carsapp.entity.response.Error
import okhttp3.Headers

/**
 * headers has no JSON key annotation and is a var, so it can be set after parsing.
 */
data class ValidateRegistrationResponse(
	@SerializedName("Data") val data: ValidationData?,
	override var headers: Headers,
	@SerializedName("Error") override val error: Error,
	@SerializedName("UnAuthorizedRequest") override val unAuthorizedRequest: Boolean,
	@SerializedName("Success") override val success: Boolean,
	@SerializedName("Sequence") override val sequence: String,
	@SerializedName("Message") override val message: String
) :BaseResponse
