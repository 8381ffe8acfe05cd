/*
 * Holds a label's text with its text and background colour strings.
 */
package com.cymera.carsapp.entity.response.booking

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Label(
    @SerializedName("Text") val text: String?, @SerializedName("TextColorHEX") val textColorHEX: String?, val BGColorHEX: String?
) : Serializable {}
