package com.cymera.carsapp.entity.request.myWallet

/**
 * A null Amount leaves both the currency and the value unset.
 */
data class BalancePaymentRequest (
    val ReferenceType: Int?,
    val ReferenceId: Int?,
    val Amount: Amount?,
    val OperationTypeId: Int?
)
