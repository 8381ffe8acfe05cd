package com.cymera.carsapp.util

import com.google.gson.Gson
import com.cymera.carsapp.entity.model.JwtClaims

object JwtUtil {

    // Parses the payload (second dot-separated segment) of a JWT; returns null on any failure
    fun getJwtPayload(JWTEncoded: String): JwtClaims? {
        var claims: JwtClaims? = null
        try {
            val split = JWTEncoded.split(".").toTypedArray()
            // A token without '.' fails here; the catch below turns that into null.
            val body = EncryptionUtil.decodeFromBase64(split[1])
            claims = Gson().fromJson(body, JwtClaims::class.java)
        } catch (e: Exception) {
        }
        return claims
    }

}
