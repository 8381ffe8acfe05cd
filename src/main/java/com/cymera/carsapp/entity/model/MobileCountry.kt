/*
 * Describes a country with English and Arabic names plus codes, read by Gson and passed as a
 * Parcelable.
 */
package com.cymera.carsapp.entity.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class MobileCountry(
    @SerializedName("country")
    val name: String,
    @SerializedName("countryAr")
    val nameAr: String,
    @SerializedName("countryCode")
    val countryCode: String,
    @SerializedName("isoCode")
    val isoCode: String,
    @SerializedName("code")
    val code: String
) : Parcelable
