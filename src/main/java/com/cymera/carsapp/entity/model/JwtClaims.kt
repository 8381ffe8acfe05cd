/*
 * Maps a JWT claim set through Gson, binding the capitalized claim keys to customer profile
 * fields.
 */
package com.cymera.carsapp.entity.model

import com.google.gson.annotations.SerializedName

/**
 * Kotlin marks every property non-null, but Gson can still leave one null when its claim is
 * missing.
 */
data class JwtClaims(
    @SerializedName("Mobile")
    val mobileNumber: String,
    @SerializedName("Email")
    val email: String,
    @SerializedName("FirstName")
    val firstName: String,
    @SerializedName("LastName")
    val lastName: String,
    @SerializedName("CustomerId")
    val customerId:String,
    @SerializedName("exp")
    val exp:String,
    @SerializedName("HasCompletedProfile")
    val hasCompletedProfile: Boolean,
    @SerializedName("MembershipSettingId")
    val membershipSettingsId: String,
)
