/*
 * Records in shared preferences that onboarding has been shown, so that a later check can read the
 * flag.
 */
package com.cymera.carsapp.viewModel

import android.app.Application
import com.cymera.carsapp.util.SharedPreferencesManager

class OnBoardingViewModel(application: Application) : BaseViewModel(application) {
    fun saveOnBoardingDisplayedOnce() {
        SharedPreferencesManager.getInstance(baseContext)
            ?.savePrefBoolean("on_boarding_displayed_once", true)

    }
}
