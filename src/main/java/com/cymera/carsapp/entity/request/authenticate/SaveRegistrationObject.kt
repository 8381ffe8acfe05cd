/*
 * Registration body with OTP, account details, password and consent flags.
 */
package com.cymera.carsapp.entity.request.authenticate

/**
 * Only IdentityNumber has a default value and may be omitted.
 */
data class SaveRegistrationObject(
    val OTP: Int?,
    val FirstName: String?,
    val LastName: String?,
    val MobileNo: String?,
    val Email: String?,
    val Password: String?,
    val IdentityNumber: String? = "",
    val IsPrivacyPolicyApproved: Boolean?,
    val IsMarketingMaterialsApproved: Boolean?
)
