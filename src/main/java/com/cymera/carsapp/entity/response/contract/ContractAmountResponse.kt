/*
 * Holds a response envelope whose Data field is a ContractPaymentDetails. The envelope fields come
 * from BaseResponse.
 */
package com.cymera.carsapp.entity.response.contract

import com.google.gson.annotations.SerializedName
import com.cymera.carsapp.entity.response.BaseResponse
import com.cymera.carsapp.entity.response.Error
import com.cymera.carsapp.entity.response.executeBooking.ContractPaymentDetails
import okhttp3.Headers

data class ContractAmountResponse(
    @SerializedName("Data") val data: ContractPaymentDetails?,
    override var headers: Headers,
    @SerializedName("UnAuthorizedRequest") override val unAuthorizedRequest: Boolean,
    @SerializedName("Success") override val success: Boolean,
    @SerializedName("Sequence") override val sequence: String,
    @SerializedName("Error") override val error: Error,
    @SerializedName("Message") override val message: String
) : BaseResponse
