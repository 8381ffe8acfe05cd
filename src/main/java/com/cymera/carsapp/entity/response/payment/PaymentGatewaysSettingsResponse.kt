package com.cymera.carsapp.entity.response.payment

import com.cymera.carsapp.entity.response.BaseResponse
import com.cymera.carsapp.entity.response.Error
import java.util.ArrayList
import okhttp3.Headers

/**
 * The settings list may be null or empty; headers is var here, unlike the other fields.
 */
data class PaymentGatewaysSettingsResponse(
    val data: ArrayList<PaymentGatewaysSettings>?,
    override var headers: Headers,
    override val UnAuthorizedRequest: Boolean,
    override val Success: Boolean,
    override val Sequence: String,
    override val Error: Error,
    override val Message: String
): BaseResponse
