/*
 * Card balance that Gson reads from the keys Amount and ValidityDate.
 */
package com.cymera.carsapp.entity.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Balance(
    @SerializedName("Amount") val amount: CardAmount?,
    @SerializedName("ValidityDate") val validityDate: String?
):Serializable
