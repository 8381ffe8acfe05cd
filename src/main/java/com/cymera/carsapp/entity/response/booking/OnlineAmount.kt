package com.cymera.carsapp.entity.response.booking

import java.io.Serializable

/**
 * Because this is Serializable, a non-null Currency must also be serializable or writing fails.
 */
data class OnlineAmount(
    var Currency: Currency?, var Value: Double?
):Serializable {}
