/*
 * Callback interface that receives one CarColor through onColorSelected.
 */
package com.cymera.carsapp.adapter

import com.cymera.carsapp.entity.response.executeBooking.CarColor

interface CarColorListener {
    fun onColorSelected(color: CarColor)
}
