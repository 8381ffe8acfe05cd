/*
 * Pairs a nullable currency with a nullable Double value and is Serializable.
 */
package com.cymera.carsapp.entity.response.booking

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class OnlineAmount(
    @SerializedName("Currency") var currency: Currency?, @SerializedName("Value") var value: Double?
):Serializable {}
