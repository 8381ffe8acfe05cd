package com.cymera.carsapp.entity.response.booking

/**
 * Every field except IconURL defaults to null, so IconURL must always be passed.
 */
data class ExtraDetails(
    var TypeId: Int? = null,
    val ShortDescription: String? = null,
    val FullDescription: String? = null,
    var Terms_Conditions: String? = null,
    val IconURL: String?
)
