package com.cymera.carsapp.entity.model

/**
 * A gender built locally from YeloEnums.Gender and a localized name; it does not come from the API.
 */
data class Gender(
    val id: Int,
    val name: String
)
