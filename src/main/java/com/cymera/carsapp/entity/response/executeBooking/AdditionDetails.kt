package com.cymera.carsapp.entity.response.executeBooking

/**
 * IconURL has no default, so it must be passed whenever this is built in code. TypeId and
 * Terms_Conditions stay mutable.
 */
data class AdditionDetails(
    var TypeId: Int? = null,
    val ShortDescription: String? = null,
    val FullDescription: String? = null,
    var Terms_Conditions: String? = null,
    val IconURL: String?
)
