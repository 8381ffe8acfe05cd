/*
 * Holds a wallet's net balance as a currency and a nullable Double value, Serializable.
 */
package com.cymera.carsapp.entity.response.booking

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class WalletNetBalance(@SerializedName("Currency") var currency:Currency, @SerializedName("Value") var value:Double?): Serializable {}
