package com.cymera.carsapp.entity.response.booking

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * How a payment splits between the wallet balance and the online part; either may be null.
 */
data class WalletPaymentDetails(
    @SerializedName("OnlineAmount") val onlineAmount: OnlineAmount?,
    @SerializedName("WalletNetBalance") val walletNetBalance: WalletNetBalance?
) : Serializable
