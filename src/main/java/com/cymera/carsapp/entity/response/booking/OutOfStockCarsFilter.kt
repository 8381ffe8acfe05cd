package com.cymera.carsapp.entity.response.booking

import java.io.Serializable

/**
 * Both flags are nullable, so null is a third state distinct from false.
 */
data class OutOfStockCarsFilter(
    val Shown: Boolean?, val Selected: Boolean?
): Serializable {}
