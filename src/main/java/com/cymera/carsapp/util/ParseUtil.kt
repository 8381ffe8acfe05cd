package com.cymera.carsapp.util

import com.cymera.carsapp.entity.model.MobileCountry
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

object ParseUtil {

    /**
     * Reads a JSON array of countries ({"country","countryAr","countryCode","isoCode","code"}),
     * as in the bundled gcc.json and countries.json assets. Empty or blank text gives an empty list.
     */
    fun parseCountryJsonArrayString(jsonArrayString: String): List<MobileCountry> =
        Gson().fromJson<List<MobileCountry>>(
            jsonArrayString,
            object : TypeToken<List<MobileCountry>>() {}.type
        ) ?: emptyList()
}
