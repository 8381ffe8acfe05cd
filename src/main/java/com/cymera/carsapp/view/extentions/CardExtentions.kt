/*
 * Outlines a card with the error colour when hasError is true, and gives it a transparent stroke
 * otherwise.
 */
package com.cymera.carsapp.view.extentions

import androidx.core.content.ContextCompat
import com.google.android.material.card.MaterialCardView
import com.cymera.carsapp.R

fun MaterialCardView.setCardError(hasError: Boolean){
    if (hasError)
        this.strokeColor =  ContextCompat.getColor(context, R.color.YeloError)
    else
        this.strokeColor =  ContextCompat.getColor(context, R.color.transparent)

}
