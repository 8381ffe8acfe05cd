package com.cymera.carsapp.adapter

import com.cymera.carsapp.entity.response.booking.CarCategory

/**
 * Receives the car category whose filter button was tapped, after its selected flag was toggled.
 */
interface OnCategoryCarSelected {
    fun onCategorySelected(carCategory: CarCategory?)
}
