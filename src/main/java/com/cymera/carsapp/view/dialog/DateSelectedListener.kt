/*
 * Callback through which DatePickerDialog returns the date confirmed with Done.
 */
package com.cymera.carsapp.view.dialog

import java.util.Date

interface DateSelectedListener {
    fun onDateSelected(date: Date)
}
