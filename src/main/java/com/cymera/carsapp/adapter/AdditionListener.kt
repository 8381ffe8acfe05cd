/*
 * Callback through which a row reports that an addition, possibly null, was toggled.
 */
package com.cymera.carsapp.adapter

import com.cymera.carsapp.entity.response.executeBooking.Additions

interface AdditionListener {
    fun onAdditionSelected(extra: Additions?)
}
