/*
 * Keeps server responses for the whole session in nullable LiveData holders and reads typed data
 * out of them. Each holder's value is a ServerCallBack whose data is a response whose data is the
 * list. The getters walk that chain with safe calls, so a null holder, an unset value or a missing
 * list gives an empty list or null, or 0 for decimal places. The lookup getters split one shared
 * lookups list by type. The other getters copy or search the country, city, channel, currency and
 * branch lists. Nothing here fills the holders, so getters return data only after a holder has
 * been assigned and given a value.
 */
package com.cymera.carsapp.util

import androidx.lifecycle.MutableLiveData

import com.cymera.carsapp.entity.response.AddingCardEnabledResponse
import com.cymera.carsapp.entity.response.BranchInfo
import com.cymera.carsapp.entity.response.BranchResponse
import com.cymera.carsapp.entity.response.CityInfo
import com.cymera.carsapp.entity.response.CityResponse
import com.cymera.carsapp.entity.response.CountryInfo
import com.cymera.carsapp.entity.response.CountryResponse
import com.cymera.carsapp.entity.response.CurrenciesResponse
import com.cymera.carsapp.entity.response.CustomerServiceNumberResponse
import com.cymera.carsapp.entity.response.LookUp
import com.cymera.carsapp.entity.response.LookUpsResponse
import com.cymera.carsapp.entity.response.booking.ChannelConfiguration
import com.cymera.carsapp.entity.response.booking.ChannelConfigurationResponse
import com.cymera.carsapp.entity.response.contract.ActiveContractResponse
import com.cymera.carsapp.entity.response.roadAssistance.RoadAssistanceEnabledResponse
import com.cymera.carsapp.network.networkCall.ServerCallBack
import com.cymera.carsapp.util.YeloEnums.LookupTypes

object DataSessionManager {

    /**
     * Each holder is null until it is assigned, and getters read value.data.data, so a holder that
     * is set but has no value yet acts like an absent one.
     */
    var channelsConfiguration: MutableLiveData<ServerCallBack<ChannelConfigurationResponse>>? = null
    var branches: MutableLiveData<ServerCallBack<BranchResponse>>? = null
    var currencies: MutableLiveData<ServerCallBack<CurrenciesResponse>>? = null
    var activeContract: MutableLiveData<ServerCallBack<ActiveContractResponse>>? = null
    var countriesResponse: MutableLiveData<ServerCallBack<CountryResponse>>? = null
    var operatingCountriesResponse: MutableLiveData<ServerCallBack<CountryResponse>>? = null
    var roadAssistanceEnabledResponse: MutableLiveData<ServerCallBack<RoadAssistanceEnabledResponse>>? = null
    var isCardAddingEnabled: MutableLiveData<ServerCallBack<AddingCardEnabledResponse>>? = null
    var lookups: MutableLiveData<ServerCallBack<LookUpsResponse>>? = null
    var cities: MutableLiveData<ServerCallBack<CityResponse>>? = null
    var customerServiceNumber: MutableLiveData<ServerCallBack<CustomerServiceNumberResponse>>? = null

    /**
     * Two plain session flags, which destroyDataOnSession sets back to false.
     */
    var isAppUpdateDisplayed: Boolean = false
    var isBranchesSorted: Boolean = false


    /**
     * Collects the lookups whose type equals MaritalStatus's type, in list order, and the three
     * lookup getters below repeat this for other LookupTypes. A new ArrayList is built on each
     * call, so adding to it or removing from it leaves the cached response as it was.
     */
    fun getMaritalStatuses(): ArrayList<LookUp> {
        val list = ArrayList<LookUp>()
        lookups?.value?.data?.data?.apply {
            if (isNotEmpty()) map {
                if (it.type == LookupTypes.MaritalStatus.type) list.add(it)

            }
        }
        return list
    }

    fun getRelationShipTypes(): ArrayList<LookUp> {
        val list = ArrayList<LookUp>()
        lookups?.value?.data?.data?.apply {
            if (isNotEmpty()) map {
                if (it.type == LookupTypes.Relation.type) list.add(it)
            }
        }
        return list
    }


    fun getIdentityTypes(): ArrayList<LookUp> {
        val list = ArrayList<LookUp>()
        lookups?.value?.data?.data?.apply {
            if (isNotEmpty()) forEach {
                if (it.type == LookupTypes.Identity.type) list.add(it)
            }
        }
        return list
    }

    fun getGenders(): ArrayList<LookUp> {
        val list = ArrayList<LookUp>()
        lookups?.value?.data?.data?.apply {
            if (isNotEmpty()) map {
                if (it.type == LookupTypes.GenderList.type) list.add(it)
            }
        }
        return list
    }

    /**
     * Returns a new list holding the cached countries, or an empty one when none are cached;
     * getOperatingCountries does the same for its own holder.
     */
    fun getCountries(): ArrayList<CountryInfo> {
        val list = ArrayList<CountryInfo>()
        countriesResponse?.value?.data?.data?.apply {
            list.addAll(this)
        }
        return list
    }

    fun getOperatingCountries(): ArrayList<CountryInfo> {
        val list = ArrayList<CountryInfo>()
        operatingCountriesResponse?.value?.data?.data?.apply {
            list.addAll(this)
        }
        return list
    }


    /**
     * Gives the first city whose id equals cityID, or null when none matches or no cities are
     * cached.
     */
    fun getCityById(cityID: Int): CityInfo? {
        var city: CityInfo? = null
        cities?.value?.data?.data?.apply {
            city = this.firstOrNull { it.id == cityID }
        }
        return city
    }


    /**
     * A null countryID is compared as it is, so it finds nothing unless a country's id is also
     * null.
     */
    fun getCountryById(countryID: Int?): CountryInfo? {
        var country: CountryInfo? = null
        countriesResponse?.value?.data?.data?.apply {
            country = this.firstOrNull { it.id == countryID }
        }
        return country
    }


    /**
     * The ISO code match ignores case, so "us" and "US" find the same country.
     */
    fun getCountryByCountryShortName(countryShortName: String?): CountryInfo? {
        var country: CountryInfo? = null
        countriesResponse?.value?.data?.data?.apply {
            country = this.firstOrNull { it.ISOCode.equals(countryShortName, true) }
        }
        return country
    }

    fun getDefaultChannelConfiguration(): ChannelConfiguration? {
        var config: ChannelConfiguration? = null
        channelsConfiguration?.value?.data?.data?.apply {
            // The first entry is taken as the default. An empty list gives null, like the
            // firstOrNull lookups below.
            config = this.firstOrNull()
        }
        return config
    }

    /**
     * Matches bookingChannelId exactly and with case; a null channelId finds only an entry whose
     * id is also null.
     */
    fun getChannelConfigurationById(channelId: String?): ChannelConfiguration? {
        var config: ChannelConfiguration? = null
        channelsConfiguration?.value?.data?.data?.apply {
            config = this.firstOrNull { it.bookingChannelId == channelId }
        }
        return config
    }

    fun getChannelsConfigurationList(): ArrayList<ChannelConfiguration> {
        val list = ArrayList<ChannelConfiguration>()
        channelsConfiguration?.value?.data?.data?.apply {
            list.addAll(this)
        }
        return list
    }

    /**
     * Starts at 0, so a missing currency list, an empty list or a code with no match all give 0
     * rather than null. Only a matching currency replaces it, with its decimalPlaces.
     */
    fun getCurrencyDecimalPlaces(bookingCurrencyIsoCode: String?): Int? {
        var bookingIsoCodeDecimalPlaces: Int? = 0
        currencies?.value?.data?.data?.apply {
            if (isNotEmpty()) {
                this.firstOrNull() { it.ISOCodeName == bookingCurrencyIsoCode }?.apply {
                    bookingIsoCodeDecimalPlaces = this.decimalPlaces
                }
            }
        }
        return bookingIsoCodeDecimalPlaces
    }

    /**
     * Branch ids are compared as strings: branchId 12 becomes "12", which matches an id of "12"
     * but not "012". A null branchId matches only a null id.
     */
    fun getBranchById(branchId: Int?): BranchInfo? {
        var branch: BranchInfo? = null
        branches?.value?.data?.data?.apply {
            branch = this.firstOrNull { it.id == branchId?.toString() }

        }
        return branch
    }

    /**
     * Clears the holders named below and both flags, so the getters return empty or null until
     * those holders are filled again; isCardAddingEnabled and customerServiceNumber are not
     * touched here.
     */
    fun destroyDataOnSession() {
        channelsConfiguration     = null
        branches                  = null
        currencies                = null
        activeContract            = null
        isAppUpdateDisplayed      = false
        countriesResponse         = null
        lookups                   = null
        operatingCountriesResponse = null
        cities = null
        isBranchesSorted = false;
        roadAssistanceEnabledResponse = null
    }


}
