package com.cymera.carsapp.entity.response

import java.io.Serializable

/**
 * Every field is nullable without defaults; Card, CardAmount and Balance must be Serializable too.
 */
data class WalletCardsData(
    val Cards: List<Card>?,
    val NetBalance: CardAmount?,
    val Balances: List<Balance>?
) : Serializable
