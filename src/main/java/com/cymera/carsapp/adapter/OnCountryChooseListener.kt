/*
 * Receives the MobileCountry that was chosen; it is never null.
 */
package com.cymera.carsapp.adapter

import com.cymera.carsapp.entity.model.MobileCountry

interface OnCountryChooseListener {
    fun onChooseCountry(mobileCountry: MobileCountry)
}
