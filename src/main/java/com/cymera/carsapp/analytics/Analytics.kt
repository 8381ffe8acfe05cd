/*
 * Sends screen views and named events to two analytics backends, Firebase Analytics and AppsFlyer.
 * Each public call passes the same input to one private sender per backend, gated by a constant
 * flag. Each sender catches any Exception, so a failing SDK loses only its own event and the
 * caller carries on. No state is kept between calls; the SDK instances are fetched on every call.
 */
package com.cymera.carsapp.analytics

import android.app.Activity
import android.content.Context
import android.os.Bundle
import com.appsflyer.AppsFlyerLib
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.ParametersBuilder

object Analytics {

    /**
     * Constant gates checked on every public call; setting one to false stops that backend
     * receiving both screen views and events.
     */
    private val isFirebaseEventIntegrationEnabled = true

    private val isAppsFlyerEventIntegrationEnabled = true

    /**
     * Logs a screen view to Firebase and AppsFlyer.
     */
    fun setScreenName(context: Activity, screenName: String) {
        if (isFirebaseEventIntegrationEnabled) setFirebaseScreenName(context, screenName)
        if (isAppsFlyerEventIntegrationEnabled) setAppsFlyerScreenName(context, screenName)
    }

    private fun setFirebaseScreenName(context: Activity, screenName: String) {
        try {
            // Obtain the FirebaseAnalytics instance.
            val mFirebaseAnalytics = FirebaseAnalytics.getInstance(context)

            // A screen view reaches Firebase as a screen_view event with two parameters, the given
            // name and the activity's simple class name; for example, a call from MainActivity
            // records MainActivity as the screen class.
            val bundle = ParametersBuilder()
            bundle.param(FirebaseAnalytics.Param.SCREEN_NAME, screenName)
            bundle.param(
                FirebaseAnalytics.Param.SCREEN_CLASS,
                context.javaClass.simpleName
            )
            mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle.bundle)

        } catch (_: Exception) {
        }
    }

    private fun setAppsFlyerScreenName(context: Context, screenName: String) {
        try {
            AppsFlyerLib.getInstance().logEvent(context, screenName, null)
        } catch (_: Exception) {
        }
    }

    /**
     * call setEvent to track any event
     *
     */
    fun setEvent(context: Context, eventName: String?) {
        if (isFirebaseEventIntegrationEnabled) setFirebaseEvent(context, eventName)
        if (isAppsFlyerEventIntegrationEnabled) setAppsFlyerEvent(context, eventName)
    }

    private fun setFirebaseEvent(context: Context, eventName: String?) {
        try {
            // Obtain the FirebaseAnalytics instance.
            val mFirebaseAnalytics = FirebaseAnalytics.getInstance(context)
            // A null eventName throws here and the catch drops it, so Firebase gets nothing, while
            // setEvent still goes on to call the AppsFlyer sender.
            mFirebaseAnalytics.logEvent(eventName!!, Bundle())
        } catch (ex: Exception) {
        }
    }

    private fun setAppsFlyerEvent(context: Context, eventName: String?) {
        try {
            AppsFlyerLib.getInstance().logEvent(context, eventName, null)
        } catch (_: Exception) {
        }
    }
}
