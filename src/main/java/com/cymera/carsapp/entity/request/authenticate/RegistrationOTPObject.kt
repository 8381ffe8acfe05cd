/*
 * Registration request body with name, mobile number and email fields.
 */
package com.cymera.carsapp.entity.request.authenticate

data class RegistrationOTPObject(
    val FirstName: String?,
    val LastName: String?,
    val MobileNo: String?,
    val Email: String?
)
