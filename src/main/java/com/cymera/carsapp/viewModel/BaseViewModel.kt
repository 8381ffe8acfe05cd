/*
 * Shared base for the app's view models, giving access to the application context, locale checks,
 * the stored auth token and session lookups held in DataSessionManager. Mobile numbers travel as
 * "code-number" strings. Helpers here build that form, split it on the last dash and map the code
 * back to a MobileCountry, falling back to the SIM country and then to a fixed Saudi Arabia entry.
 * Most network helpers just return the repository's LiveData of ServerCallBack, so callers observe
 * the result rather than read a field.
 */
package com.cymera.carsapp.viewModel

import android.app.Application
import android.content.Context
import android.content.res.Resources
import android.os.Environment
import android.telephony.TelephonyManager
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.cymera.carsapp.R
import com.cymera.carsapp.application.YeloApplication
import com.cymera.carsapp.entity.model.Gender
import com.cymera.carsapp.entity.model.MobileCountry
import com.cymera.carsapp.entity.response.AddingCardEnabledResponse
import com.cymera.carsapp.entity.response.CountryInfo
import com.cymera.carsapp.entity.response.CountryResponse
import com.cymera.carsapp.entity.response.LookUp
import com.cymera.carsapp.entity.response.LookUpsResponse
import com.cymera.carsapp.entity.response.booking.ChannelConfigurationResponse
import com.cymera.carsapp.entity.response.privacy.DataAgreementResponse
import com.cymera.carsapp.network.networkCall.ServerCallBack
import com.cymera.carsapp.repository.BookingRepo
import com.cymera.carsapp.repository.LookupsRepo
import com.cymera.carsapp.repository.PrivacyPolicyRepo
import com.cymera.carsapp.repository.WalletRepo
import com.cymera.carsapp.util.DataSessionManager
import com.cymera.carsapp.util.LanguageUtil
import com.cymera.carsapp.util.TokenUtil
import com.cymera.carsapp.util.YeloEnums
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

open class BaseViewModel(application: Application) : AndroidViewModel(application) {
    val baseContext: Context
        get() = getApplication<Application>().baseContext
    val appResources: Resources?
        get() = YeloApplication.getAppResources()
    val isArabicLocale: Boolean
        get() = LanguageUtil.isArabicLocale()
    val isEnglishLocale: Boolean
        get() = LanguageUtil.isEnglishLocale()

    fun saveToken(token: String) {
        TokenUtil.saveToken(baseContext, token)
    }

    fun validateEmptyField(str: String): Boolean {
        return str.isEmpty()
    }

    fun validateAgainstRegex(str: String, regex: Regex): Boolean {
        return regex.matches(str)
    }

    /**
     * Looks up the SIM's ISO country among mobileCountries. An empty or unmatched code gives the
     * fixed Saudi Arabia entry below.
     */
    val simCountry: MobileCountry
        get() = getCountryByCode(simCountryCode)
            ?: MobileCountry(
                "Saudi Arabia",
                "المملكة العربية السعودية",
                "966+",
                "sa",
                "sa"
            )

    /**
     * TelephonyManager gives an empty string when no SIM country is known, which getCountryByCode
     * turns into null.
     */
    private val simCountryCode: String
        get() {
            val tm =
                getApplication<Application>().getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            return tm.simCountryIso
        }
    val networkCountryCode: String?
        get() {
            val tm =
                getApplication<Application>().getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            return tm.networkCountryIso
        }

    fun getCalendar(year: Int, month: Int, dayOfMonth: Int): Calendar {
        val calendar = Calendar.getInstance()
        calendar[Calendar.YEAR] = year
        calendar[Calendar.MONTH] = month
        calendar[Calendar.DATE] = dayOfMonth
        return calendar
    }

    /**
     * A getter, so LookupsRepo is asked for the list again on every access, including once per
     * lookup below.
     */
    val mobileCountries: List<MobileCountry>
        get() = LookupsRepo.getMobileCountries(baseContext)

    /**
     * Compares ignoring case, so "SA" and "sa" both match. Null or empty input returns null
     * without loading the list.
     */
    fun getCountryByCode(twoCharactersCode: String?): MobileCountry? {
        return if (twoCharactersCode.isNullOrEmpty()) {
            null
        } else {
            mobileCountries.firstOrNull { countryModel ->
                countryModel.code.equals(twoCharactersCode, true)
            }
        }
    }

    /**
     * Adds a leading plus to the input before comparing, so "966" and "+966" both find the entry
     * whose countryCode is "+966".
     */
    fun getCountryByCountryCode(countryCode: String?): MobileCountry? {
        return if (countryCode.isNullOrEmpty()) {
            null
        } else {
            mobileCountries.firstOrNull { countryModel ->
                countryModel.countryCode.equals(getFormattedCountryCode(countryCode), true)
            }
        }
    }

    private fun getFormattedCountryCode(countryCode: String): String {
        return if (!countryCode.startsWith("+")) "+$countryCode" else countryCode
    }

    /**
     * Keeps everything before the last dash, so "966-501234567" gives "966". With no dash the
     * whole string comes back, and null gives "".
     */
    private fun getCountryCodeWithoutMobileNumber(fullMobileNumber: String?): String {
        return fullMobileNumber?.substringBeforeLast("-") ?: ""
    }

    /**
     * Counterpart of the method above: "966-501234567" gives "501234567", a number with no dash is
     * returned whole, and null gives "".
     */
    fun getMobileNumberWithoutCode(fullMobileNumber: String?): String {
        return fullMobileNumber?.substringAfterLast("-") ?: ""
    }

    /**
     * Any non-empty stored token counts as logged in. The property is open so a subclass can
     * override the check.
     */
    open val isUserLoggedIn: Boolean
        get() {
            return TokenUtil.getToken(baseContext).isNotEmpty()
        }

    fun removeAuthToken() {
        TokenUtil.removeToken(baseContext)
    }

    /**
     * Creates an empty file in the app's external Pictures directory. Its name is "PGN_", a
     * timestamp, "_", a random part added by createTempFile, and ".png". The quoted T and Z in the
     * format are literal text, so the time shown is local.
     */
    fun createFile(): File {
        val simpleDateFormat = SimpleDateFormat(TIME_STAMP_FORMAT, Locale.ENGLISH)
        val timeStamp = simpleDateFormat.format(Date())
        val storageDir = baseContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        return File.createTempFile(
            "PGN_" + timeStamp + "_",  /* prefix */
            ".png",  /* suffix */
            storageDir /* directory */
        )
    }

    val countries: MutableLiveData<ServerCallBack<CountryResponse>>
        get() = LookupsRepo.getCountries()
    val operatingCountries: MutableLiveData<ServerCallBack<CountryResponse>>
        get() = LookupsRepo.getOperatingCountries()

    fun getOperatingCountry(countryId: String?): CountryInfo? {
        // Saudi Arabia is the fallback when no operating country matches the id
        var country = DataSessionManager.getOperatingCountries().firstOrNull { countryInfo ->
            countryInfo.ISOCode.orEmpty().lowercase().contains("sa")
        }
        // A match on id wins over the Saudi Arabia default. Ids are compared as strings, so
        // countryId "1" matches id 1. A null countryId never matches and the default is returned,
        // which is itself null if no ISO code contains "sa".
        country =
            DataSessionManager.getOperatingCountries().firstOrNull { countryInfo ->
                countryInfo.id?.toString().orEmpty() == countryId
            }
                ?: country
        return country
    }

    /**
     * Maps the part before the last dash to a country, so "966-501234567" looks up "+966". When
     * that fails, including for null input, the SIM country or its fallback is returned, so the
     * value is non-null even though the type allows null.
     */
    fun getCountryFromFullMobileNumber(fullMobileNumber: String?): MobileCountry? {
        return getCountryByCountryCode(getCountryCodeWithoutMobileNumber(fullMobileNumber))
            ?: simCountry
    }

    fun logout() {
        DataSessionManager.destroyDataOnSession()
        removeAuthToken()
    }

    val gendersList: ArrayList<LookUp>
        get() = DataSessionManager.getGenders()
    val identityTypes: ArrayList<LookUp>
        get() = DataSessionManager.getIdentityTypes()
    val maritalStatus: ArrayList<LookUp>
        get() = DataSessionManager.getMaritalStatuses()

    fun requestLookups(): MutableLiveData<ServerCallBack<LookUpsResponse>> {
        return LookupsRepo.getLookups()
    }

    fun requestChannelConfiguration(): MutableLiveData<ServerCallBack<ChannelConfigurationResponse>> {
        return BookingRepo.requestChannelsConfiguration()
    }

    /**
     * Builds the same "code-number" form as setMobileNumber: "+966" and "501234567" give
     * "966-501234567".
     */
    fun getFormattedMobileNumber(countryCode: String?, mobileNumber: String?): String {
        return "${countryCode?.replace("+", "")}-$mobileNumber"
    }

    /**
     * Returns the localised label for the female or male id, and an empty string for null or any
     * other id. The Gender object only carries the label.
     */
    fun getGenderByID(genderId: Int?, context: Context): String {
        return if (genderId == YeloEnums.Gender.Female.genderId) {
            Gender(
                YeloEnums.Gender.Female.genderId,
                context.getString(R.string.female)
            ).name
        } else if (genderId == YeloEnums.Gender.Male.genderId) {
            Gender(YeloEnums.Gender.Male.genderId, context.getString(R.string.male)).name
        } else {
            ""
        }
    }

    fun getCardAddingEnabledSetting(): MutableLiveData<ServerCallBack<AddingCardEnabledResponse>> {
        return WalletRepo.getAddingCardSetting()
    }

    fun isCompletedProfile(): Boolean {
        return TokenUtil.hasCompletedProfile(baseContext)
    }

    fun verifyPrivacyPolicyAgreement(): MutableLiveData<ServerCallBack<DataAgreementResponse>> {
        return PrivacyPolicyRepo.verifyUserAgreement()
    }

    /**
     * The reference calendar keeps the current time of day, since getCalendar only resets year,
     * month and date. So this is true only for moments later than now, and an earlier time today
     * counts as not after.
     */
    fun isCalendarAfter(calendar: Calendar): Boolean {
        return calendar.after(
            getCalendar(
                Calendar.getInstance()[Calendar.YEAR],
                Calendar.getInstance()[Calendar.MONTH],
                Calendar.getInstance()[Calendar.DATE]
            )
        )
    }

    companion object {
        private const val TIME_STAMP_FORMAT = "yyyy-MM-dd'T'HH:mm:ss'Z'"
    }
}
