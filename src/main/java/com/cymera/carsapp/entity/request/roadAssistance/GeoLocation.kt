package com.cymera.carsapp.entity.request.roadAssistance

/**
 * Longitude comes first. Either value may be null when no location was chosen.
 */
data class GeoLocation(
    val Longitude: Double?,
    val Latitude: Double?
)
