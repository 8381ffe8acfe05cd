/*
 * Callback that receives the Card of the tapped row.
 */
package com.cymera.carsapp.adapter

import com.cymera.carsapp.entity.response.Card

interface CardClickListener {
    fun onCardClicked(card: Card)
}
