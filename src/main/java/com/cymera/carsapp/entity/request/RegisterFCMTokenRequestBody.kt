/*
 * Carries one device token, which Gson writes under the key "DeviceToken" although the property is
 * named deviceToken.
 */
package com.cymera.carsapp.entity.request

import com.google.gson.annotations.SerializedName

data class RegisterFCMTokenRequestBody(
    @SerializedName("DeviceToken") val deviceToken:String?
)
