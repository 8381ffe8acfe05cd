/*
 * Callback used by FleetAdapter when a car's book-now button is tapped.
 */
package com.cymera.carsapp.adapter

import com.cymera.carsapp.entity.response.booking.CarModel

interface FleetListener {
    fun onBookNowClicked(car: CarModel)
}
