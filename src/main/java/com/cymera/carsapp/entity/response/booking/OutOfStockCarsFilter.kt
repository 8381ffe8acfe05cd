/*
 * Two nullable flags, Shown and Selected, for an out-of-stock cars filter, kept Serializable.
 */
package com.cymera.carsapp.entity.response.booking

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class OutOfStockCarsFilter(
    @SerializedName("Shown") val shown: Boolean?, @SerializedName("Selected") val selected: Boolean?
): Serializable {}
