/*
 * Application entry point that prepares process-wide services before any screen runs.
 * attachBaseContext passes the incoming context through SettingsRepo.updateLanguage, so the base
 * context carries the language setting before onCreate. onCreate then loads the stored token into
 * memory, configures and starts AppsFlyer, registers PushIO and initialises RemoteConfig. A
 * companion-held Resources reference is shared statically and can also be read through the
 * instance getter.
 */
package com.cymera.carsapp.application

import android.content.Context
import android.content.res.Resources
import androidx.multidex.MultiDex
import androidx.multidex.MultiDexApplication
import com.appsflyer.AppsFlyerLib
import com.cymera.carsapp.analytics.PushIO
import com.cymera.carsapp.repository.SettingsRepo
import com.cymera.carsapp.util.RemoteConfig
import com.cymera.carsapp.util.TokenUtil

class YeloApplication : MultiDexApplication() {
    companion object {
        private var appResources: Resources? = null

        fun getAppResources(): Resources? {
            return appResources
        }

        fun setAppResources(resources: Resources?) {
            appResources = resources
        }

        fun setYeloAppResources(resources: Resources?) {
            setAppResources(resources)
        }
    }

    fun getAppResources(): Resources? {
        return appResources
    }

    override fun attachBaseContext(newBase: Context?) {
        // The language change must be applied here, before super receives the context, because
        // resources resolved later come from this base context.
        super.attachBaseContext(SettingsRepo.updateLanguage(newBase))
    }

    override fun onCreate() {
        super.onCreate()

        MultiDex.install(this)

        TokenUtil.loadTokenToMemory(baseContext)

        val appsflyerInstance = AppsFlyerLib.getInstance()
        // Zero removes any minimum gap between app opens, so each launch may be reported as its
        // own session.
        appsflyerInstance.setMinTimeBetweenSessions(0);
        appsflyerInstance.init("YOUR_APPSFLYER_DEV_KEY", null, this)
        appsflyerInstance.start(this)

        PushIO.register(this, false)

        RemoteConfig.initRemoteConfig()
    }
}
