/*
 * Serves splash and banner resource URLs from Firebase Remote Config, picking the Arabic or
 * English key by the current locale and returning null once the configured campaign expiration
 * time has passed. Every read goes through getInstance, which yields null when the build flag
 * turns remote config off, so reads become null and fetch completion is reported at once.
 * initRemoteConfig registers a real-time listener that fetches and activates on each pushed
 * update, while getConfigurationsFromFirebase runs a single fetch and posts true to the caller's
 * LiveData when it finishes.
 */
package com.cymera.carsapp.util

import androidx.lifecycle.MutableLiveData

import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ConfigUpdate
import com.google.firebase.remoteconfig.ConfigUpdateListener
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.cymera.carsapp.BuildConfig

import java.util.Date

object RemoteConfig {

    private const val SPLASH_IMAGE_ARABIC_KEY = "splash_background_arabic_url"
    private const val SPLASH_IMAGE_ENGLISH_KEY = "splash_background_english_url"
    private const val SPLASH_ANIMATION_ARABIC_KEY = "splash_animation_arabic_json_url"
    private const val SPLASH_ANIMATION_ENGLISH_KEY = "splash_animation_english_json_url"
    private const val BANNER_IMAGE_ARABIC_KEY = "main_banner_image_arabic_url"
    private const val BANNER_IMAGE_ENGLISH_KEY = "main_banner_image_english_url"
    private const val BANNER_ACTION_ARABIC_KEY = "main_banner_action_arabic_url"
    private const val BANNER_ACTION_ENGLISH_KEY = "main_banner_action_english_url"
    private const val CAMPAIGN_EXPIRATION_TIME = "campaign_expiration_time"

    /**
     * Each call returns the Firebase singleton and reapplies a zero minimum fetch interval, so
     * fetches are never skipped for being too recent.
     */
    private fun getInstance(): FirebaseRemoteConfig? {
        return if (!isRemoteConfigurationsEnabled()) {
            null
        } else {
            Firebase.remoteConfig.also {
                it.setConfigSettingsAsync(
                    remoteConfigSettings {
                        minimumFetchIntervalInSeconds = 0
                    }
                )
            }
        }
    }

    private fun isRemoteConfigurationsEnabled() = BuildConfig.isRemoteConfigEnabled

    fun initRemoteConfig() {
        getInstance()?.addOnConfigUpdateListener(object : ConfigUpdateListener {
            override fun onUpdate(configUpdate: ConfigUpdate) {
                // Activation is what makes the newly fetched values visible to getString.
                getInstance()?.fetchAndActivate()
            }

            override fun onError(error: FirebaseRemoteConfigException) {
                // Eat error
            }
        })
    }

    /**
     * True is posted when the task completes, whether the fetch succeeded or failed, so it marks
     * completion and not success. A null LiveData is allowed and simply receives nothing.
     */
    fun getConfigurationsFromFirebase(isFetchingCompleted: MutableLiveData<Boolean>?) {
        if (!isRemoteConfigurationsEnabled()) {
            isFetchingCompleted?.postValue(true)
        } else {
            getInstance()?.fetchAndActivate()?.addOnCompleteListener {
                isFetchingCompleted?.postValue(true)
            }
        }
    }

    /**
     * The stored value is parsed with a day/month/year pattern on a 12-hour clock with an AM/PM
     * marker, and it counts as expired when that moment is before now.
     */
    private fun isCampaignExpired(): Boolean {
        return DateUtil.getDateFromString(
            getInstance()?.getString(CAMPAIGN_EXPIRATION_TIME),
            "dd/MM/yyyy hh:mm aaa"
        ).before(Date())
    }

    /**
     * Expiry is checked before any key is read, so an expired campaign returns null for every
     * resource type. Otherwise the result is the locale-specific string, or null when getInstance
     * returns null.
     */
    fun getRemoteConfigResource(resource: YeloEnums.RemoteConfigResources) = if (isCampaignExpired()) {
        null
    } else {
        when (resource) {
            YeloEnums.RemoteConfigResources.SplashBackgroundImage -> getInstance()?.getString(
                if (LanguageUtil.isArabicLocale()) SPLASH_IMAGE_ARABIC_KEY else SPLASH_IMAGE_ENGLISH_KEY
            )
            YeloEnums.RemoteConfigResources.SplashAnimation -> getInstance()?.getString(
                if (LanguageUtil.isArabicLocale()) SPLASH_ANIMATION_ARABIC_KEY else SPLASH_ANIMATION_ENGLISH_KEY
            )
            YeloEnums.RemoteConfigResources.BannerImage -> getInstance()?.getString(
                if (LanguageUtil.isArabicLocale()) BANNER_IMAGE_ARABIC_KEY else BANNER_IMAGE_ENGLISH_KEY
            )
            YeloEnums.RemoteConfigResources.BannerAction -> getInstance()?.getString(
                if (LanguageUtil.isArabicLocale()) BANNER_ACTION_ARABIC_KEY else BANNER_ACTION_ENGLISH_KEY
            )
        }
    }
}
