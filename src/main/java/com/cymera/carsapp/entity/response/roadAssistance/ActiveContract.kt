/*
 * Gson model of one active contract, mapping capitalized JSON keys to nullable properties.
 */
package com.cymera.carsapp.entity.response.roadAssistance

import com.google.gson.annotations.SerializedName

data class ActiveContract(
    @SerializedName("ContractId") val contractId: Int?,
    @SerializedName("ContractNumber") val contractNumber: String?,
    @SerializedName("PlateNo") val plateNo: String?
)
