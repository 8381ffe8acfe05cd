/*
 * Stores the chosen language in shared preferences under "Language" and applies it: the getter and
 * setter read and write that key, while updateLanguage resolves a language, sets it as the default
 * Locale and returns a Context configured with it.
 */
package com.cymera.carsapp.repository

import android.content.Context
import android.content.res.Configuration
import com.cymera.carsapp.util.SharedPreferencesManager
import com.cymera.carsapp.util.YeloEnums
import java.util.Locale

//The SettingsRepo Object works as data provider for ViewModels
//Repo work as saving and loading locale language
object SettingsRepo {
    //load selected locale
    fun getSelectedLanguage(context: Context): String {
        var selectedLang = Locale.getDefault().language
        SharedPreferencesManager.getInstance(context)?.let {
            selectedLang = it.getStringPref("Language", Locale.getDefault().language)
        }

        return selectedLang
    }

    //save selected locale
    fun setSelectedLanguage(context: Context, language: String) {
        SharedPreferencesManager.getInstance(context)?.let {
            it.savePrefSting("Language", language)
        }
    }

    //update view language on screen with context locale
    fun updateLanguage(context: Context?): Context? {

        // Returned unchanged when context is null or no preferences instance exists.
        var yeloContext: Context? = context
        if (context != null) {

            SharedPreferencesManager.getInstance(context)?.let {
                var selectedLang = ""
                // An empty stored value means nothing was chosen yet.
                if (it.getStringPref("Language", "").isNotEmpty())
                    selectedLang = it.getStringPref("Language", "")
                else {

                    // Without a choice, only Arabic is kept from the system; a device set to
                    // French, for example, gets English.
                    selectedLang =
                        if (Locale.getDefault().language == YeloEnums.Languages.Arabic.langName)
                            Locale.getDefault().language
                        else YeloEnums.Languages.English.langName
                }

                val locale = Locale(selectedLang)
                Locale.setDefault(locale)
                val configuration = Configuration(context.resources.configuration)
                configuration.setLocale(locale)
                // The original context is untouched; only the returned one carries the locale, so
                // callers must use the result.
                yeloContext = context.createConfigurationContext(configuration)
            }
        }
        return yeloContext
    }
}
