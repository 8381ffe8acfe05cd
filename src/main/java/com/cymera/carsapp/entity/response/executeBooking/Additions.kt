package com.cymera.carsapp.entity.response.executeBooking

import java.util.ArrayList

/**
 * No field has a default, so every argument must be given. IsSelected is the only field that can
 * change after construction.
 */
data class Additions(
    val Name: String?,
    val RatePerDay: Double?,
    val IsMandatory: Boolean?,
    var IsSelected: Boolean?,
    val NotIntersectWith: ArrayList<Int>?,

    val Details: AdditionDetails?
)
