/*
 * Declares Retrofit GET endpoints for reference lists: general lookups, countries, cities,
 * currencies and extras. No method takes parameters or a body.
 */
package com.cymera.carsapp.network.api.settings

import com.cymera.carsapp.entity.response.AdditionsInfoResponse
import com.cymera.carsapp.entity.response.CityResponse
import com.cymera.carsapp.entity.response.CountryResponse
import com.cymera.carsapp.entity.response.CurrenciesResponse
import com.cymera.carsapp.entity.response.LookUpsResponse
import retrofit2.Response
import retrofit2.http.GET

interface LookUpsService {

    @GET("Lookup/Lookups")
    suspend fun getLookups(
    ): Response<LookUpsResponse>

    @GET("Country/Countries")
    suspend fun getCountries(
    ): Response<CountryResponse>

    /**
     * Returns the same response type as getCountries, but from a separate operating-countries
     * path.
     */
    @GET("Country/OperatingCountries")
    suspend fun getOperatingCountries(
    ): Response<CountryResponse>

    @GET("City/Cities")
    suspend fun getCities(
    ): Response<CityResponse>

    @GET("Currency/Currencies")
    suspend fun getCurrencies(
    ): Response<CurrenciesResponse>

    @GET("Extras/Extras")
    suspend fun getAdditionsInfo(
    ): Response<AdditionsInfoResponse>

}
