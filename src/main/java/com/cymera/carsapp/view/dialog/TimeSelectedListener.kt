package com.cymera.carsapp.view.dialog

import java.util.Calendar

/**
 * Callback invoked when a time has been picked in [TimePickerDialog].
 */
interface TimeSelectedListener {
    /**
     * Only hour and minute reflect the pick; other fields are not reset.
     */
    fun onTimeSelected(time: Calendar)
}
