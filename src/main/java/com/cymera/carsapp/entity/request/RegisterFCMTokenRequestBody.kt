package com.cymera.carsapp.entity.request

/**
 * Same shape as the other token bodies, but equals() is false across these classes.
 */
data class RegisterFCMTokenRequestBody(
    val DeviceToken:String?
)
