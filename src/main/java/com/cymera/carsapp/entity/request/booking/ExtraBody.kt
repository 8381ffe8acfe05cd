package com.cymera.carsapp.entity.request.booking

import java.io.Serializable

/**
 * Implements Serializable for Java serialization; every field may be null, including Quantity.
 */
data class ExtraBody(
    val Id: String? = null,
    val Name: String? = null,
    val Quantity: Int? = null
): Serializable
