/*
 * Callbacks a booking card raises for its actions: cancel, manage, execute and add payment, plus a
 * tap on the card itself.
 */
package com.cymera.carsapp.adapter

import com.cymera.carsapp.entity.response.booking.Booking

interface BookingItemListener {

    fun onCancelClicked(booking: Booking)
    fun onManageClicked(booking: Booking)
    fun onExecuteClicked(booking: Booking)
    fun onCardClicked(booking: Booking)
    fun onAddPaymentClicked(booking: Booking)
}
