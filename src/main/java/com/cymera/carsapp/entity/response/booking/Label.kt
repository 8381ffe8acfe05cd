package com.cymera.carsapp.entity.response.booking

/**
 * Colors are nullable hex strings, so callers must handle absent values.
 */
data class Label(
    val Text: String?, val TextColorHEX: String?, val BGColorHEX: String?
) {}
