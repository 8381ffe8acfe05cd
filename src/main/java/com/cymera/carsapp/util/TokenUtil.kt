/*
 * Keeps the auth JWT in shared preferences under the key "token" and mirrors it in an in-memory
 * field for fast synchronous access. Every claim getter rereads the stored token and decodes it
 * through JwtUtil, using an empty string or false when the payload or claim is missing.
 */
package com.cymera.carsapp.util

import android.content.Context

object TokenUtil {

    /**
     * The field stays empty until loadTokenToMemory or saveToken runs, so getTokenFromMemory can
     * return "" even while a token is stored.
     */
    private var token = ""

    fun loadTokenToMemory(context: Context) {
        token = getToken(context)
    }

    fun getTokenFromMemory(): String = token

    fun getEmail(context: Context): String {
        val token = getToken(context)
        return JwtUtil.getJwtPayload(token)?.email ?: ""
    }

    fun getCustomerId(context: Context): String {
        val token = getToken(context)
        return JwtUtil.getJwtPayload(token)?.customerId ?: ""
    }

    fun getUserName(context: Context): String {
        val token = getToken(context)
        // When both names are missing, the result is a single space.
        return "${JwtUtil.getJwtPayload(token)?.firstName ?: ""} ${JwtUtil.getJwtPayload(token)?.lastName ?: ""}"
    }

    fun getFirstName(context: Context): String {
        val token = getToken(context)
        return JwtUtil.getJwtPayload(token)?.firstName ?: ""
    }

    fun getLastName(context: Context): String {
        val token = getToken(context)
        return JwtUtil.getJwtPayload(token)?.lastName ?: ""
    }

    /**
     * Returns an empty string when the preferences manager is null or the key is absent.
     */
    fun getToken(context: Context): String =
            SharedPreferencesManager.getInstance(context)?.getStringPref("token", "") ?: ""

    fun saveToken(context: Context, token: String?) {
        SharedPreferencesManager.getInstance(context)?.apply {
            savePrefSting("token", token)
        }
        // The value is reloaded from preferences so the in-memory copy matches what was actually
        // stored.
        loadTokenToMemory(context)
    }

    fun removeToken(context: Context) {
        SharedPreferencesManager.getInstance(context)?.apply {
            clearKey("token")
        }
        this.token = ""
    }

    fun getMobileNumber(context: Context): String {
        val token = getToken(context)
        return JwtUtil.getJwtPayload(token)?.mobileNumber ?: ""
    }

    fun hasCompletedProfile(context: Context): Boolean {
        val token = getToken(context)
        return JwtUtil.getJwtPayload(token)?.hasCompletedProfile ?: false
    }

    fun getMembershipSettingsId(context: Context): String {
        val token = getToken(context)
        return JwtUtil.getJwtPayload(token)?.membershipSettingsId ?: ""
    }

}
