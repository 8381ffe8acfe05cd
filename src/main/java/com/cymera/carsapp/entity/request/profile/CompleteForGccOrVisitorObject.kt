/*
 * Immutable request model that bundles identity, contact and driver's licence details for a
 * profile; every field is nullable.
 */
package com.cymera.carsapp.entity.request.profile

/**
 * Dates are held as plain strings, and this class checks no format.
 */
data class CompleteForGccOrVisitorObject(
    val DateOfBirth: String?,
    val GenderId: Int?,
    val NationalityId: Int?,
    val IdentityTypeId: Int?,
    val IdentityNumber: String?,
    val IdentityIssueCountryId: Int?,
    val MaritalStatus: Int?,
    val PrimaryMobileNumber: String?,
    val SecondaryMobileNumber: String?,
    val DriversLicenseId: String?,
    val DriversLicenseIssueCountryId: Int?,
    val DriversLicenseExpiryDate: String?
)
