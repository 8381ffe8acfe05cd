/*
 * Gson-mapped wallet payload of cards, net balance and balances; each is nullable, so a missing
 * key leaves null.
 */
package com.cymera.carsapp.entity.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class WalletCardsData(
    @SerializedName("Cards") val cards: List<Card>?,
    @SerializedName("NetBalance") val netBalance: CardAmount?,
    @SerializedName("Balances") val balances: List<Balance>?
) : Serializable
