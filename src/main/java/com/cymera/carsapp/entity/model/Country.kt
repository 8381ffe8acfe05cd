/*
 * Country option deserialized by Gson, where JSON "value" becomes isoCode and "displayText"
 * becomes name.
 */
package com.cymera.carsapp.entity.model

import com.google.gson.annotations.SerializedName

data class Country(
        @SerializedName("value")
        val isoCode: String,
        @SerializedName("displayText")
        val name: String
)
