package com.cymera.carsapp.entity.response.authenticate

import com.google.gson.annotations.SerializedName

/**
 * accessToken is null when the server issued none.
 */
data class LoginData(
    @SerializedName("AccessToken") val accessToken: String?
)
