package com.cymera.carsapp.entity.response.booking

/**
 * A category built from the cars on screen (id is the category key); selected is the filter
 * state and is flipped in place by the filter list.
 */
data class CarCategory(
    val id: String?,
    val name: String?,
    var selected: Boolean?
)
