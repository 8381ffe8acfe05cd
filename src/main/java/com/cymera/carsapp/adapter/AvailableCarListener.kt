/*
 * Callback through which a car row reports that its car was chosen.
 */
package com.cymera.carsapp.adapter

import com.cymera.carsapp.entity.response.executeBooking.CarDetails

interface AvailableCarListener{
        fun onChooseClicked(car: CarDetails)
}
