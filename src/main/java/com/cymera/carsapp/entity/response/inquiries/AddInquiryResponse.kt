package com.cymera.carsapp.entity.response.inquiries

import com.google.gson.annotations.SerializedName
import com.cymera.carsapp.entity.response.BaseResponse
import com.cymera.carsapp.entity.response.Error
import okhttp3.Headers

data class AddInquiryResponse(
    @SerializedName("Data")
    val Data: AddInquiryData?,
    override var headers: Headers,
    override val UnAuthorizedRequest: Boolean,
    override val Success: Boolean,
    override val Sequence: String,
    override val Error: Error,
    override val Message: String
):BaseResponse
