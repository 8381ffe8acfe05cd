/*
 * Wraps a list of CountryInfo entries together with the status fields required by BaseResponse.
 */
package com.cymera.carsapp.entity.response

import com.google.gson.annotations.SerializedName
import okhttp3.Headers

/**
 * headers has no JSON key mapping and is a var, so it can be assigned after parsing.
 */
data class CountryResponse(
	@SerializedName("Data") val data: List<CountryInfo>,
	@SerializedName("Sequence") override val sequence: String,
	@SerializedName("Error") override val error: Error,
	@SerializedName("Message") override val message: String,
	override var headers: Headers,
	@SerializedName("UnAuthorizedRequest") override val unAuthorizedRequest: Boolean,
	@SerializedName("Success") override val success: Boolean
) : BaseResponse
