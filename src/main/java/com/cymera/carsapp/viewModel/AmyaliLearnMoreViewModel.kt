/*
 * Adds to AmyaliViewModel a selected membership setting with its id, which starts at 0, and
 * redeclares the four tier settings as overrides, each a new empty MutableLiveData.
 */
package com.cymera.carsapp.viewModel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.cymera.carsapp.entity.response.AmyaliSetting
import com.cymera.carsapp.util.LanguageUtil

class AmyaliLearnMoreViewModel(application: Application) : AmyaliViewModel(application) {
    val selectedMemberShip = MutableLiveData<AmyaliSetting>()
    var selectedMemberShipId: Int? = 0
    /**
     * Read once when the view model is built, unlike the base isArabicLocale getter, which asks
     * LanguageUtil on every access.
     */
    val arabicLocal = LanguageUtil.isArabicLocale()
    override val yellowMemberShipSettings: MutableLiveData<AmyaliSetting> = MutableLiveData()
    override val silverMemberShipSettings: MutableLiveData<AmyaliSetting> = MutableLiveData()
    override val goldMemberShipSettings: MutableLiveData<AmyaliSetting> = MutableLiveData()
    override val platinumMemberShipSettings: MutableLiveData<AmyaliSetting> = MutableLiveData()
}
