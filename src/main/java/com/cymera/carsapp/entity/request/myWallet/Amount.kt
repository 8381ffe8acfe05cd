package com.cymera.carsapp.entity.request.myWallet

/**
 * Value is a Double, so decimal sums can round: 0.1 + 0.2 is not exactly 0.3.
 */
data class Amount (
    val CurrencyId: Int?,
    val Value: Double?
)
