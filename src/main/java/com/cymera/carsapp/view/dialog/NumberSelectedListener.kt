/*
 * Receives the number chosen in NumberPickerDialog when Done is tapped.
 */
package com.cymera.carsapp.view.dialog

interface NumberSelectedListener {
    fun onValueSelected(value: Int?)
}
