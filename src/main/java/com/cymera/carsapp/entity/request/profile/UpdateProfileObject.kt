/*
 * Immutable profile-update request. Gson's @SerializedName maps each camelCase Kotlin property to
 * a PascalCase JSON key, so the wire names stay fixed even if the properties are renamed.
 */
package com.cymera.carsapp.entity.request.profile

import com.google.gson.annotations.SerializedName

data class UpdateProfileObject(
    @SerializedName("CustomerId") val customerId: Int?,
    @SerializedName("IdentityNumber") val identityNumber: String?,
    @SerializedName("PrimaryMobileNumber") val primaryMobileNumber: String?,
    @SerializedName("SecondaryMobileNumber") val secondaryMobileNumber: String?,
    @SerializedName("MaritalStatus") val maritalStatus: Int?,
    @SerializedName("DriversLicenseIssueCountryId") val driversLicenseIssueCountryId: Int?,
    @SerializedName("DriversLicenseId") val driversLicenseId: String?,
    @SerializedName("DriversLicenseExpiryDate") val driversLicenseExpiryDate: String?,
    @SerializedName("CustomerType") val customerType: Int?,
    @SerializedName("LastName") val lastname: String?
)
