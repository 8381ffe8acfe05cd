package com.cymera.carsapp.adapter

import com.cymera.carsapp.entity.response.Card

/**
 * Receives the card of the payment row that was tapped, which may be null.
 */
interface PaymentCardClickListener {
    fun onCardClicked(card: Card?)
}
