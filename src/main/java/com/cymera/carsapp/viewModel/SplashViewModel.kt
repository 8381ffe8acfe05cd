/*
 * Gives the splash screen two things: whether onboarding was shown before, read from shared
 * preferences with false as the default, and a LiveData that the remote configuration fetch is
 * handed to report completion.
 */
package com.cymera.carsapp.viewModel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.cymera.carsapp.util.RemoteConfig
import com.cymera.carsapp.util.SharedPreferencesManager

class SplashViewModel(application: Application) : FCMViewModel(application) {
    val isFetchingCompleted = MutableLiveData<Boolean>()

    fun isOnBoardingDisplayedOnce(): Boolean? {
        return SharedPreferencesManager.getInstance(baseContext)?.getBooleanPref("on_boarding_displayed_once", false)
    }

    fun handleRemoteConfigurations()  {
        RemoteConfig.getConfigurationsFromFirebase(isFetchingCompleted)
    }
}
