/*
 * Holds a customer's profile as Gson maps it from a PascalCase JSON object, and is read through
 * the data property of UserProfileResponse. Every field is nullable, so a key the server leaves
 * out comes through as null rather than failing the parse.
 */
package com.cymera.carsapp.entity.response.profile

import com.google.gson.annotations.SerializedName

/**
 * FirstName, Email and MembershipId have no SerializedName, so under Gson's default naming policy
 * they match keys spelled exactly like the property. JvmName keeps the Java getter as
 * getIsCompleted. Only dateOfBirth and driversLicenseExpiryDate are var, so they can be rewritten
 * after parsing.
 */
data class UserProfileData (
    @SerializedName("CustomerId") val customerId: Int?,
    @get:JvmName("getIsCompleted") @SerializedName("IsCompleted") val isCompleted: Boolean?,
    val FirstName: String?,
    @SerializedName("LastName") val lastName: String?,
    @SerializedName("DateOfBirth") var dateOfBirth: String?,
    @SerializedName("GenderId") val genderId: Int?,
    @SerializedName("NationalityId") val nationalityId: Int?,
    @SerializedName("IdentityTypeId") val identityTypeId: Int?,
    @SerializedName("IdentityNumber") val identityNumber: String?,
    @SerializedName("IdentityCountryOfIssueId") val identityCountryOfIssueId: Int?,
    @SerializedName("PrimaryMobileNumber") val primaryMobileNumber: String?,
    @SerializedName("SecondaryMobileNumber") val secondaryMobileNumber: String?,
    val Email: String?,
    @SerializedName("MaritalStatus") val maritalStatus: Int?,
    @SerializedName("DriversLicenseIssueCountryId") val driversLicenseIssueCountryId: Int?,
    @SerializedName("DriversLicenseId") val driversLicenseId: String?,
    @SerializedName("DriversLicenseExpiryDate") var driversLicenseExpiryDate: String?,
    val MembershipId: Int?,
    @SerializedName("CustomerType") val customerType: Int?,
)
