/*
 * Carries a payment's amount and currency, with optional reference and wallet details.
 */
package com.cymera.carsapp.entity.model

import com.cymera.carsapp.entity.response.booking.WalletPaymentDetails
import com.cymera.carsapp.util.YeloEnums

/**
 * Only the first three properties have no defaults, so callers must pass them, though null is
 * accepted.
 */
data class PaymentInfo(
    var amountToPay: Double?,
    var currencyIsoCode: String?,
    var currencyDecimalPlaces: Int?,
    var referenceType: Int? = null,
    var referenceId: Int? = null,
    var paymentOperationType: YeloEnums.PaymentOperationType? = null,
    var walletPaymentDetails: WalletPaymentDetails? = null,

)
