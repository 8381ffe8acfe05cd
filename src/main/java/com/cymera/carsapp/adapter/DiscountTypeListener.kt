/*
 * Callback a discount list uses to report the discount the user picked.
 */
package com.cymera.carsapp.adapter

import com.cymera.carsapp.entity.response.executeBooking.AdoptedDiscounts

interface DiscountTypeListener {
    fun onDiscountSelected(selectedDiscount: AdoptedDiscounts)
}
