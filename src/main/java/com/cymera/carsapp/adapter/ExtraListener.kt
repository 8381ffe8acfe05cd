/*
 * Callback an extras list uses to report a checkbox change for one extra.
 */
package com.cymera.carsapp.adapter

import com.cymera.carsapp.entity.response.booking.Extra

interface ExtraListener{
    fun onExtraSelected(extra: Extra?, isChecked:Boolean)
}
