/*
 * Pairs a validation message with its member; either may be null.
 */
package com.cymera.carsapp.entity.response

import java.io.Serializable

data class ValidationErrors(
    val Message: String? = null,
    val Member: String? = null

) : Serializable
