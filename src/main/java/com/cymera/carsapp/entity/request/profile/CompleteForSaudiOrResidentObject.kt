/*
 * Small immutable request model holding an identity number, a licence expiry date and a gender id.
 */
package com.cymera.carsapp.entity.request.profile

data class CompleteForSaudiOrResidentObject(
    val IdentityNumber: String?,
    val DriverLicenseExpiryDate: String?,
    val GenderId: Int?
)
