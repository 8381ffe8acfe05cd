/*
 * Models one extra with its daily rate and nested details. isSelected is a var so the choice can
 * change after parsing, and notIntersectWith holds a list of integers.
 */
package com.cymera.carsapp.entity.response.executeBooking

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class Additions(
    @SerializedName("Name") val name: String?,
    @SerializedName("RatePerDay") val ratePerDay: Double?,
    val IsMandatory: Boolean?,
    @SerializedName("IsSelected") var isSelected: Boolean?,
    @SerializedName("NotIntersectWith") val notIntersectWith: ArrayList<Int>?,

    @SerializedName("Details") val details: AdditionDetails?
)
