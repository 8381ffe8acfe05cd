package com.cymera.carsapp.entity.response.contract

import com.cymera.carsapp.entity.response.BaseResponse
import com.cymera.carsapp.entity.response.Error
import com.cymera.carsapp.entity.response.executeBooking.ContractPaymentDetails
import okhttp3.Headers

/**
 * Data is nullable apart from Success, so read it null-safely even on success.
 */
data class ContractAmountResponse(
    val Data: ContractPaymentDetails?,
    override var headers: Headers,
    override val UnAuthorizedRequest: Boolean,
    override val Success: Boolean,
    override val Sequence: String,
    override val Error: Error,
    override val Message: String
) : BaseResponse
