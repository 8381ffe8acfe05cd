/*
 * Request body holding the same four fields as RegistrationOTPObject.
 */
package com.cymera.carsapp.entity.request.authenticate

data class ValidateRegistrationObject(
    val FirstName: String?,
    val LastName: String?,
    val MobileNo: String?,
    val Email: String?
)
