/*
 * Holds a single nullable token serialized under "DeviceToken", the same shape as
 * SubscribeFCMRequestBody.
 */
package com.cymera.carsapp.entity.request

data class UpdateFCMTokenRequestBody(
    val DeviceToken:String?
)
