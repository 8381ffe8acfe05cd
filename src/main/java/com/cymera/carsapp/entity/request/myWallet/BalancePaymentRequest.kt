/*
 * Describes a balance payment as a reference type and id, a nested Amount and an operation type.
 */
package com.cymera.carsapp.entity.request.myWallet

import com.google.gson.annotations.SerializedName

/**
 * The JSON key OperationTypeId maps to the property paymentOperationTypeId.
 */
data class BalancePaymentRequest (
    @SerializedName("ReferenceType") val referenceType: Int?,
    @SerializedName("ReferenceId") val referenceId: Int?,
    @SerializedName("Amount") val amount: Amount?,
    @SerializedName("OperationTypeId") val paymentOperationTypeId: Int?
)
