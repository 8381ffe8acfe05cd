/*
 * Supplies reference data, either as country lists parsed from JSON files bundled in the app's
 * assets or as five server lookups that are memoized in DataSessionManager fields. Every network
 * getter follows one pattern. If the cached LiveData already holds a SUCCESS result, the getter
 * hands back that value in a new MutableLiveData. Otherwise it starts a NetworkCall.makeCall
 * request and stores the returned LiveData in the session field before returning it. A null cache
 * or any status other than SUCCESS starts a fresh request that replaces the cached LiveData, while
 * a success is reused for as long as the session field keeps it.
 */
package com.cymera.carsapp.repository

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.cymera.carsapp.entity.model.MobileCountry
import com.cymera.carsapp.entity.response.CityResponse
import com.cymera.carsapp.entity.response.CountryResponse
import com.cymera.carsapp.entity.response.CurrenciesResponse
import com.cymera.carsapp.entity.response.LookUpsResponse
import com.cymera.carsapp.network.api.settings.LookUpsService
import com.cymera.carsapp.network.networkCall.NetworkCall
import com.cymera.carsapp.network.networkCall.ServerCallBack
import com.cymera.carsapp.network.retrofit.ServiceFactory
import com.cymera.carsapp.util.DataSessionManager
import com.cymera.carsapp.util.ParseUtil

object LookupsRepo {

    //Loads the GCC countries from the bundled gcc.json asset
    fun getGcc(context: Context): List<MobileCountry> {
        // The whole asset is read into one string, and use closes the reader even if reading
        // throws; a missing asset makes open throw an IOException.
        val jsonFileString =
            context.assets.open("gcc.json").bufferedReader().use { it.readText() }
        return ParseUtil.parseCountryJsonArrayString(jsonFileString)
    }

    //Loads the mobile countries from the bundled countries.json asset
    fun getMobileCountries(context: Context): List<MobileCountry> {
        val jsonFileString =
            context.assets.open("countries.json").bufferedReader().use { it.readText() }
        return ParseUtil.parseCountryJsonArrayString(jsonFileString)
    }

    //Returns the cached lookups if already loaded successfully, otherwise fetches and caches them
    fun getLookups(): MutableLiveData<ServerCallBack<LookUpsResponse>> {
        // The safe calls send a null session field, or a LiveData with no value yet, to the fetch
        // branch, and enum constants are singletons, so === matches only SUCCESS.
        return if (DataSessionManager.lookups?.value?.status === ServerCallBack.Status.SUCCESS) {
            // The caller gets a new holder that is already filled with the cached result, not the
            // cached LiveData instance itself.
            MutableLiveData<ServerCallBack<LookUpsResponse>>().apply {
                value = DataSessionManager.lookups?.value
            }
        } else {
            // The LiveData is cached as soon as the call starts, so the status that is later
            // posted to it is what the next call to getLookups checks.
            NetworkCall.makeCall(LookUpsResponse::class.java) {
                // A service is requested from ServiceFactory on every fetch and none is kept in
                // this object.
                ServiceFactory.create(LookUpsService::class.java).getLookups()
            }.also { lookups ->
                DataSessionManager.lookups = lookups
            }
        }
    }

    //Returns the cached countries if already loaded successfully, otherwise fetches and caches them
    fun getCountries(): MutableLiveData<ServerCallBack<CountryResponse>> {
        // The same pattern is applied to the full country list.
        return if (DataSessionManager.countriesResponse?.value?.status === ServerCallBack.Status.SUCCESS) {
            MutableLiveData<ServerCallBack<CountryResponse>>().apply {
                value = DataSessionManager.countriesResponse?.value
            }
        } else {
            NetworkCall.makeCall(CountryResponse::class.java) {
                ServiceFactory.create(LookUpsService::class.java).getCountries()
            }.also { countriesResponse ->
                DataSessionManager.countriesResponse = countriesResponse
            }
        }
    }

    //Returns the cached operating countries if already loaded successfully, otherwise fetches and caches them
    fun getOperatingCountries(): MutableLiveData<ServerCallBack<CountryResponse>> {
        // Operating countries use the same response type as getCountries but a separate session
        // field, so neither list overwrites the other.
        return if (DataSessionManager.operatingCountriesResponse?.value?.status === ServerCallBack.Status.SUCCESS) {
            MutableLiveData<ServerCallBack<CountryResponse>>().apply {
                value = DataSessionManager.operatingCountriesResponse?.value
            }
        } else {
            NetworkCall.makeCall(CountryResponse::class.java) {
                ServiceFactory.create(LookUpsService::class.java).getOperatingCountries()
            }.also { operatingCountriesResponse ->
                DataSessionManager.operatingCountriesResponse = operatingCountriesResponse
            }
        }
    }

    //Returns the cached cities if already loaded successfully, otherwise fetches and caches them
    fun getCity(): MutableLiveData<ServerCallBack<CityResponse>> {
        // The same pattern is applied to cities, which are cached in DataSessionManager.cities.
        return if (DataSessionManager.cities?.value?.status === ServerCallBack.Status.SUCCESS) {
            MutableLiveData<ServerCallBack<CityResponse>>().apply {
                value = DataSessionManager.cities?.value
            }
        } else {
            NetworkCall.makeCall(CityResponse::class.java) {
                ServiceFactory.create(LookUpsService::class.java).getCities()
            }.also { operatingCountriesResponse ->
                DataSessionManager.cities = operatingCountriesResponse
            }
        }
    }

    //Returns the cached currencies if already loaded successfully, otherwise fetches and caches them
    fun getCurrencies(): MutableLiveData<ServerCallBack<CurrenciesResponse>> {
        // The same pattern is applied to currencies, which are cached in
        // DataSessionManager.currencies.
        return if (DataSessionManager.currencies?.value?.status === ServerCallBack.Status.SUCCESS) {
            MutableLiveData<ServerCallBack<CurrenciesResponse>>().apply {
                value = DataSessionManager.currencies?.value
            }
        } else {
            NetworkCall.makeCall(CurrenciesResponse::class.java) {
                ServiceFactory.create(LookUpsService::class.java).getCurrencies()
            }.also { operatingCountriesResponse ->
                DataSessionManager.currencies = operatingCountriesResponse
            }
        }
    }


}
