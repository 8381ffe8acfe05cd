/*
 * Holds a contract extension request for Gson; no field has a default, so each must be passed,
 * though null is allowed.
 */
package com.cymera.carsapp.entity.request.contract

import com.google.gson.annotations.SerializedName

data class ExtendContractRequest (
    @SerializedName("ContractId") val contractId: Int?,
    @SerializedName("ExtendedDateTime") val expectedDateTimeIn: String?,
    @SerializedName("CurrentOdometer") val currentOdometer: Int?,
    @SerializedName("OTP") val otp: String?,
    @SerializedName("PaidAmount") val paidAmount: Double?
)
