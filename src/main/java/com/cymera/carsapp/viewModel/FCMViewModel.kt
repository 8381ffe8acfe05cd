/*
 * Handles the push-notification token. Register, update and subscribe requests go through FCMRepo.
 * The token is stored in shared preferences under "FCM_Token" and a subscribed flag under
 * "fcmSubscribe". subscribeToken and unSubscribeToken read the stored token, so saveFCMToken has
 * to run before them, or the request carries the default value. The topic methods call
 * FirebaseMessaging directly for the "Android" and "AllPlatforms" topics.
 */
package com.cymera.carsapp.viewModel

import android.app.Application
import com.google.firebase.messaging.FirebaseMessaging
import com.cymera.carsapp.entity.request.RegisterFCMTokenRequestBody
import com.cymera.carsapp.entity.request.SubscribeFCMRequestBody
import com.cymera.carsapp.entity.request.UpdateFCMTokenRequestBody
import com.cymera.carsapp.repository.FCMRepo
import com.cymera.carsapp.util.SharedPreferencesManager

open class FCMViewModel(application: Application) : BaseViewModel(application) {

    fun registerFCMToken(token: String?) = FCMRepo.registerToken(
        RegisterFCMTokenRequestBody(
            token
        ))

    fun updateToken(customerId: Int?, token: String?) = FCMRepo.updateToken(
        UpdateFCMTokenRequestBody(
            token
        ))

    //fcm-topic
    fun subscribeToken() = FCMRepo.subscribeToken(
        SubscribeFCMRequestBody(getFCMToken())
    )

    fun unSubscribeToken() = FCMRepo.unSubscribeToken(SubscribeFCMRequestBody(getFCMToken()))

    private fun getFCMToken(): String? = SharedPreferencesManager.getInstance(baseContext)?.getStringPref("FCM_Token", "")

    /**
     * Returns false when no SharedPreferencesManager instance is available; otherwise it returns
     * the result of the save.
     */
    fun saveFCMToken(token: String?) = SharedPreferencesManager.getInstance(baseContext)?.savePrefSting("FCM_Token", token) ?: false

    fun getFcmToken() = SharedPreferencesManager.getInstance(baseContext)?.getStringPref("FCM_Token", "")

    // saved to verify if subscribe sent
    fun isUserSubscribed() = SharedPreferencesManager.getInstance(baseContext)?.getBooleanPref("fcmSubscribe", false)

    fun saveSubscription() = SharedPreferencesManager.getInstance(baseContext)?.savePrefBoolean("fcmSubscribe", true)

    /**
     * Removing the key makes isUserSubscribed fall back to its false default.
     */
    fun clearSubscription() = SharedPreferencesManager.getInstance(baseContext)?.clearKey("fcmSubscribe")

    fun clearFCMToken() = SharedPreferencesManager.getInstance(baseContext)?.clearKey("FCM_Token")

    /**
     * The two topic subscriptions run independently. Their completion listeners are empty, so a
     * failed subscription is not reported to the caller.
     */
    fun subscribeToTopic() {
        FirebaseMessaging.getInstance().subscribeToTopic("Android")
            .addOnCompleteListener { task -> }
        FirebaseMessaging.getInstance().subscribeToTopic("AllPlatforms")
            .addOnCompleteListener { task -> }
    }

    fun unSubscribeToTopic() {
        FirebaseMessaging.getInstance().unsubscribeFromTopic("Android")
            .addOnCompleteListener { task -> }
        FirebaseMessaging.getInstance().unsubscribeFromTopic("AllPlatforms")
            .addOnCompleteListener { task -> }
    }
}
