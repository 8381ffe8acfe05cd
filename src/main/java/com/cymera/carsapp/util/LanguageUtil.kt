package com.cymera.carsapp.util

import java.util.Locale

/**
 * The app language as in force: SettingsRepo.updateLanguage makes the chosen (or fallback)
 * language the process default locale when a context is attached, so it is read from there.
 */
object LanguageUtil {

    fun getLocal(): String = Locale.getDefault().language

    fun isArabicLocale(): Boolean = getLocal() == YeloEnums.Languages.Arabic.langName

    fun isEnglishLocale(): Boolean = getLocal() == YeloEnums.Languages.English.langName
}
