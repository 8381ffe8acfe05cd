/*
 * Login request body holding the email and password credentials.
 */
package com.cymera.carsapp.entity.request.authenticate

data class LoginObject(
    val Email: String?,
    val Password: String?,
)
