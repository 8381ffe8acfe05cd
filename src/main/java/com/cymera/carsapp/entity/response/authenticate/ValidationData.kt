/*
 * Holds an optional masked identity number, which Gson matches by its exact field name.
 */
package com.cymera.carsapp.entity.response.authenticate

data class ValidationData(val MaskedIdentityNumber:String?)
