package com.cymera.carsapp.entity.request.profile

/**
 * CustomerId is nullable too, so nothing here ensures the target customer is given.
 */
data class UpdateProfileObject(
    val CustomerId: Int?,
    val IdentityNumber: String?,
    val PrimaryMobileNumber: String?,
    val SecondaryMobileNumber: String?,
    val MaritalStatus: Int?,
    val DriversLicenseIssueCountryId: Int?,
    val DriversLicenseId: String?,
    val DriversLicenseExpiryDate: String?,
    val CustomerType: Int?,
    val LastName: String?
)
