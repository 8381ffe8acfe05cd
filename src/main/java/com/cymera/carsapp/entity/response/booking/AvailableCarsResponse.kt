/*
 * Wraps an AvailableCars payload in the shared BaseResponse envelope of flags, sequence, error and
 * message, which Gson reads from capitalized JSON keys.
 */
package com.cymera.carsapp.entity.response.booking

import com.google.gson.annotations.SerializedName
import com.cymera.carsapp.entity.response.BaseResponse
import com.cymera.carsapp.entity.response.Error
import okhttp3.Headers

/**
 * data and headers are vars, so both can be replaced after parsing.
 */
data class AvailableCarsResponse(
	@SerializedName("Data") var data: AvailableCars?,
	override var headers: Headers,
	@SerializedName("UnAuthorizedRequest") override val unAuthorizedRequest: Boolean,
	@SerializedName("Success") override val success: Boolean,
	@SerializedName("Sequence") override val sequence: String,
	@SerializedName("Error") override val error: Error,
	@SerializedName("Message") override val message: String
): BaseResponse
