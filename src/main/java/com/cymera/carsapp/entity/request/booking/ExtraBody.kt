/*
 * Describes one chosen extra and its count in booking request lists.
 */
package com.cymera.carsapp.entity.request.booking

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Quantity has no annotation, so its JSON key stays Quantity.
 */
data class ExtraBody(
    @SerializedName("Id") val id: String? = null,
    @SerializedName("Name") val name: String? = null,
    val Quantity: Int? = null
): Serializable
