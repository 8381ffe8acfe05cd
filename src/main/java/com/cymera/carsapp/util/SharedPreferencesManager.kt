package com.cymera.carsapp.util

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's one preferences file: token, FCM token and subscription flag, language, stored
 * notifications and the on-boarding flag all live here under the keys their callers pass.
 */
class SharedPreferencesManager private constructor(context: Context) {

    private val preferences: SharedPreferences =
        context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    fun savePrefSting(key: String, value: String?): Boolean =
        preferences.edit().putString(key, value).commit()

    fun getStringPref(key: String, defaultValue: String): String =
        preferences.getString(key, defaultValue) ?: defaultValue

    fun savePrefBoolean(key: String, value: Boolean): Boolean =
        preferences.edit().putBoolean(key, value).commit()

    fun getBooleanPref(key: String, defaultValue: Boolean): Boolean =
        preferences.getBoolean(key, defaultValue)

    fun clearKey(key: String): Boolean =
        preferences.edit().remove(key).commit()

    companion object {
        private const val PREFERENCES_NAME = "yelo_preferences"

        /**
         * A thin handle over the context's preferences file (Android caches the file itself), so
         * every caller reads what any other caller wrote. Null only when no context is given.
         */
        @JvmStatic
        fun getInstance(context: Context?): SharedPreferencesManager? =
            context?.let { SharedPreferencesManager(it) }
    }
}
