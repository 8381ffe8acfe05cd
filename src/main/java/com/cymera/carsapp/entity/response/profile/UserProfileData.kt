package com.cymera.carsapp.entity.response.profile

/**
 * Every field is nullable, so an absent value reads as null. Only DateOfBirth and
 * DriversLicenseExpiryDate are var and can be reassigned.
 */
data class UserProfileData (
    val CustomerId: Int?,
    val IsCompleted: Boolean?,
    val FirstName: String?,
    val LastName: String?,
    var DateOfBirth: String?,
    val GenderId: Int?,
    val NationalityId: Int?,
    val IdentityTypeId: Int?,
    val IdentityNumber: String?,
    val IdentityCountryOfIssueId: Int?,
    val PrimaryMobileNumber: String?,
    val SecondaryMobileNumber: String?,
    val Email: String?,
    val MaritalStatus: Int?,
    val DriversLicenseIssueCountryId: Int?,
    val DriversLicenseId: String?,
    var DriversLicenseExpiryDate: String?,
    val MembershipId: Int?,
    val CustomerType: Int?,
)
