package com.cymera.carsapp.entity.model

/**
 * Every field is nullable, so callers must handle missing values.
 */
data class FleetCarModel(
        val ModelId: String?,
        val ModelName: String?,
        val ModelYear: Int?,
        val ImagePath: String?,
        val CategoryName: String?
)
