/*
 * A currency id paired with a Double value, nested as BalancePaymentRequest's Amount.
 */
package com.cymera.carsapp.entity.request.myWallet

import com.google.gson.annotations.SerializedName

data class Amount (
    @SerializedName("CurrencyId") val currencyId: Int?,
    @SerializedName("Value") val value: Double?
)
