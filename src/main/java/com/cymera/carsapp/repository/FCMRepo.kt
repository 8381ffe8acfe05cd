/*
 * Keeps push-notification registration in step across Firebase topics, the app's backend and local
 * preferences. Registering a token also subscribes it, which first subscribes the device to the
 * two shared topics; unsubscribing mirrors this with topic removal. Each backend call goes through
 * NetworkCall.makeCall with a freshly created FCMServices, and the caller observes the returned
 * LiveData. Token storage uses one preferences key shared by get, save and clear.
 */
package com.cymera.carsapp.repository

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.google.firebase.messaging.FirebaseMessaging
import com.cymera.carsapp.entity.request.RegisterFCMTokenRequestBody
import com.cymera.carsapp.entity.request.SubscribeFCMRequestBody
import com.cymera.carsapp.entity.request.UpdateFCMTokenRequestBody
import com.cymera.carsapp.entity.response.NoResultResponse
import com.cymera.carsapp.network.networkCall.NetworkCall
import com.cymera.carsapp.network.networkCall.ServerCallBack
import com.cymera.carsapp.network.retrofit.ServiceFactory
import com.cymera.carsapp.services.FCMServices
import com.cymera.carsapp.util.SharedPreferencesManager

object FCMRepo {

    fun registerToken(registerTokenRequestBody: RegisterFCMTokenRequestBody): MutableLiveData<ServerCallBack<NoResultResponse>> {
        // The LiveData from this subscribe request is not returned, so callers only observe the
        // register call's result.
        subscribeToken(SubscribeFCMRequestBody(registerTokenRequestBody.deviceToken))
        return NetworkCall.makeCall(NoResultResponse::class.java) {
            ServiceFactory.create(FCMServices::class.java).registerToken(registerTokenRequestBody)
        }
    }

    fun updateToken(updateTokenRequestBody: UpdateFCMTokenRequestBody): MutableLiveData<ServerCallBack<NoResultResponse>> {
        return NetworkCall.makeCall(NoResultResponse::class.java) {
            ServiceFactory.create(FCMServices::class.java).updateToken(updateTokenRequestBody)
        }
    }

    fun subscribeToken(subscribeRequestBody: SubscribeFCMRequestBody): MutableLiveData<ServerCallBack<NoResultResponse>> {
        // Topic subscription starts before the backend request, and its returned Task is not
        // awaited, so it proceeds whatever the server answers.
        subscribeToMainTopics()
        return NetworkCall.makeCall(NoResultResponse::class.java) {
            ServiceFactory.create(FCMServices::class.java).subscribe(subscribeRequestBody)
        }
    }

    fun unSubscribeToken(subscribeRequestBody: SubscribeFCMRequestBody): MutableLiveData<ServerCallBack<NoResultResponse>> {
        // Topic removal likewise starts before, and apart from, the backend unsubscribe request.
        unSubFromMainTopics()
        return NetworkCall.makeCall(NoResultResponse::class.java) {
            ServiceFactory.create(FCMServices::class.java).unsubscribe(subscribeRequestBody)
        }
    }

    fun subscribeToMainTopics() {
        FirebaseMessaging.getInstance().subscribeToTopic("Android")
        FirebaseMessaging.getInstance().subscribeToTopic("AllPlatforms")
    }

    fun unSubFromMainTopics() {
        FirebaseMessaging.getInstance().unsubscribeFromTopic("Android")
        FirebaseMessaging.getInstance().unsubscribeFromTopic("AllPlatforms")
    }

    fun getFCMToken(context: Context): String? {
        // Gives an empty string when no token was saved; null only when the manager instance is
        // null.
        return SharedPreferencesManager.getInstance(context)?.getStringPref("FCM_Token", "")
    }

    fun saveFCMToken(context: Context, token: String?): Boolean? {
        // The result is null when the manager instance is null.
        return SharedPreferencesManager.getInstance(context)?.savePrefSting("FCM_Token", token)
    }

    fun clearFCMToken(context: Context): Boolean? {
        return SharedPreferencesManager.getInstance(context)?.clearKey("FCM_Token")
    }
}
