/*
 * Carries one device token; with no annotation, the property name "DeviceToken" is also its JSON
 * key.
 */
package com.cymera.carsapp.entity.request

data class SubscribeFCMRequestBody (
    val DeviceToken:String?
)
