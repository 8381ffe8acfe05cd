package com.cymera.carsapp.entity.response.booking

/**
 * The transient isSelected field is skipped by field-based serializers and starts false.
 */
data class Extra(
    val Id: String?,
    val Name: String?,
    val Rate: Amount?,
    val NotIntersectWith: ArrayList<Int>?,
    val BookingChannelId: String?,
    val Details: ExtraDetails?,
    val Currency: Currency?,
    @Transient var isSelected: Boolean = false
) {}
