/*
 * Gathers card and payment-gateway details; every property is a nullable var, so callers can fill
 * fields one by one.
 */
package com.cymera.carsapp.entity.request.myWallet

data class AddCardRequest (
    var CardHolderName: String?,
    var CardNumber: String?,
    var CardType: Int?,
    var ExpiryDate: String?,
    var MerchantReferenceId: String?,
    var PaymentGatewayId: Int?,
    var PaymentType: Int?,
    var Token: String?,
    var TransactionNo: String?
)
