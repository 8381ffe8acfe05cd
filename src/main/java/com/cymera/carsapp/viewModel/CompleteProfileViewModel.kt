/*
 * Holds the form state for completing a user profile in one of two shapes, Saudi/resident or
 * GCC/visitor, and turns it into the matching ProfileRepo request. The screen fills the fields,
 * and prepareLookups and prepareNationalities load the lookup LiveData. The isValid checks then
 * compare typed text against those loaded lists, so they return false until the lists are set.
 * Dates go out as strings through DateUtil.formatDate, and the Authorization header of a
 * completion response is passed to saveToken.
 */
package com.cymera.carsapp.viewModel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.cymera.carsapp.entity.model.MobileCountry
import com.cymera.carsapp.entity.request.profile.CompleteForGccOrVisitorObject
import com.cymera.carsapp.entity.request.profile.CompleteForSaudiOrResidentObject
import com.cymera.carsapp.entity.response.CountryInfo
import com.cymera.carsapp.entity.response.LookUp
import com.cymera.carsapp.entity.response.NoResultResponse
import com.cymera.carsapp.network.networkCall.ServerCallBack
import com.cymera.carsapp.repository.ProfileRepo
import com.cymera.carsapp.util.DataSessionManager
import com.cymera.carsapp.util.DateUtil
import com.cymera.carsapp.util.TokenUtil
import com.cymera.carsapp.util.YeloEnums
import java.util.Calendar
import java.util.Date

class CompleteProfileViewModel(application: Application) : BaseViewModel(application) {

    var userType: YeloEnums.UserType = YeloEnums.UserType.SAUDI_RESIDENT
    var canSkip = false
    var birthDate: Date? = null

    // Shared by both profile types
    var identityNumber: String? = null
    var licenseExpiryDate: Date? = null

    // GCC / Visitor
    var selectedIdentityType: LookUp? = null
    var selectedLicenseIssueCountry: CountryInfo? = null
    var selectedIdentityIssueCountry: CountryInfo? = null
    var selectedNationality: CountryInfo? = null
    var selectedMaritalStatus: LookUp? = null
    var secondaryMobileNo: String? = null
    var selectedMobileCountry: MobileCountry? = null
    var drivingLicenseNumber: String? = null

    var selectedGender: LookUp? = null

    // Live Data
    val genders = MutableLiveData<ArrayList<LookUp>>()
    val maritalStatusLiveData = MutableLiveData<ArrayList<LookUp>>()
    val nationalities = MutableLiveData<ArrayList<CountryInfo>>()
    val identityTypesLiveData = MutableLiveData<ArrayList<LookUp>>()

    // Validation
    val validateSaudi = MutableLiveData<Boolean>()
    var validateGccOrVisitor = MutableLiveData<Boolean>()
    val isValidSaudi = MutableLiveData<Boolean>()
    val isValidGccOrVisitor = MutableLiveData<Boolean>()

    /**
     * Recomputed on each read as the current moment moved ten years ahead, in epoch milliseconds,
     * so the limit moves with the clock rather than being fixed at creation.
     */
    val maxDrivingLicenseDate: Long
        get() {
            val calendar = Calendar.getInstance()
            calendar.add(Calendar.YEAR, 10)
            return calendar.timeInMillis
        }

    fun prepareLookups() {
        genders.value = gendersList
        maritalStatusLiveData.value = maritalStatus
        identityTypesLiveData.value = identityTypes
    }

    fun prepareNationalities() {
        nationalities.value = DataSessionManager.getCountries()
    }

    /**
     * Sends only the identity number, license expiry and gender id, so the GCC/visitor fields set
     * on this model are ignored for this profile type.
     */
    fun completeForSaudiOrResident(): MutableLiveData<ServerCallBack<NoResultResponse>> {
        return ProfileRepo.completeForSaudiOrResident(
                CompleteForSaudiOrResidentObject(identityNumber,
                        DateUtil.formatDate(licenseExpiryDate, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"),
                        selectedGender?.id))
    }

    /**
     * The primary mobile number comes from TokenUtil using baseContext, not from a field here.
     * Both dates use the same pattern as the Saudi request.
     */
    fun completeForGccOrVisitor(): MutableLiveData<ServerCallBack<NoResultResponse>> {
        return ProfileRepo.completeForGccOrVisitor(CompleteForGccOrVisitorObject(
                DateUtil.formatDate(birthDate, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"),
                selectedGender?.id,
                selectedNationality?.id,
                selectedIdentityType?.id,
                identityNumber,
                selectedIdentityIssueCountry?.id,
                selectedMaritalStatus?.id,
                TokenUtil.getMobileNumber(baseContext),
                secondaryMobileNo,
                drivingLicenseNumber,
                selectedLicenseIssueCountry?.id,
                DateUtil.formatDate(licenseExpiryDate, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")))
    }

    /**
     * Stores the country code without "+", a hyphen, then the number, so code "+966" and
     * "501234567" give "966-501234567". If the country, its code or the number is null, the
     * previous secondaryMobileNo is kept unchanged.
     */
    fun setSecondaryMobileNumber(mobileNo: String?) {
        if (selectedMobileCountry != null && selectedMobileCountry?.countryCode != null) {
            if (mobileNo != null)
                secondaryMobileNo = "${selectedMobileCountry?.countryCode?.replace("+", "")}-$mobileNo"
        }
    }

    /**
     * Keeps every entry whose ISOCode is not "SA", in the original order. The list passed in must
     * be non-null because of the !! call.
     */
    fun getCountryListWithoutSaudiArabia(nationalities: ArrayList<CountryInfo>?): ArrayList<CountryInfo> {
        return nationalities!!.filter { countryInfo -> countryInfo.ISOCode != "SA" }
                .toCollection(ArrayList())
    }

    /**
     * True only when the typed text matches some country's name, ignoring case, and that same
     * country is the selected one. Text edited after picking a country therefore fails. A null or
     * unloaded nationalities list gives false.
     */
    fun isValidIssueCountry(countryTxt: String?, selectedCountry: CountryInfo?): Boolean {
        nationalities.value?.forEach {
            if (it.name.orEmpty().equals(countryTxt, ignoreCase = true) && selectedCountry == it)
                return true
        }
        return false
    }

    /**
     * Same rule as isValidIssueCountry, but it matches the nationality field rather than the name,
     * and it compares against selectedNationality instead of a parameter.
     */
    fun isValidNationality(nationalityTxt: String?): Boolean {
        nationalities.value?.forEach {
            if (it.nationality.orEmpty().equals(nationalityTxt, ignoreCase = true) && this.selectedNationality == it)
                return true
        }
        return false
    }

    /**
     * Same rule, matched against identityTypesLiveData and selectedIdentityType.
     */
    fun isValidIdentityType(identityTxt: String?): Boolean {
        identityTypesLiveData.value?.forEach {
            if (it.name.equals(identityTxt, ignoreCase = true) && this.selectedIdentityType == it)
                return true
        }
        return false
    }

    /**
     * Does nothing unless the response has headers containing an Authorization entry. The value is
     * cast to String before it is handed to saveToken.
     */
    fun saveTokenFromCompleteProfile(response: ServerCallBack<NoResultResponse>?) {
        if (response?.data?.headers != null && response.data?.headers!!["Authorization"] != null) {
            saveToken(response.data?.headers!!["Authorization"] as String)
        }
    }
}
