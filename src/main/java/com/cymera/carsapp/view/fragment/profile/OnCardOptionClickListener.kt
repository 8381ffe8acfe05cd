/*
 * Callback interface receiving the card chosen for default or removal.
 */
package com.cymera.carsapp.view.fragment.profile

import com.cymera.carsapp.entity.response.Card

interface OnCardOptionClickListener {

    fun setAsDefault(card: Card)
    fun removeCard(card: Card)
}
