/*
 * Holds mutable fleet filter choices: category names, an optional price range and an out-of-stock
 * toggle.
 */
package com.cymera.carsapp.entity.model

import java.util.ArrayList

data class FleetFiltrationData(
    var categories: ArrayList<String> = arrayListOf(),
    var minPrice: Double? = null,
    var maxPrice: Double? = null,
    var isOutOfStockFilterSelected: Boolean? = null
)
