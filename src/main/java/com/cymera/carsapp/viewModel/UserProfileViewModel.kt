/*
 * Backs the profile screen: it fetches the user's profile, fills the lookup and nationality lists,
 * and sends an update built from the loaded profile and the user's edits. Edited values live in
 * plain fields: secondary mobile number, marital status, license expiry date and last name. At
 * update time each one replaces the loaded value in userProfileData only when it is set; otherwise
 * the loaded value is sent unchanged. userProfileData must be filled before updateProfile is
 * called, or the unedited fields are sent as null.
 */
package com.cymera.carsapp.viewModel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.cymera.carsapp.entity.model.MobileCountry
import com.cymera.carsapp.entity.request.profile.UpdateProfileObject
import com.cymera.carsapp.entity.response.CountryInfo
import com.cymera.carsapp.entity.response.LookUp
import com.cymera.carsapp.entity.response.NoResultResponse
import com.cymera.carsapp.entity.response.profile.UserProfileData
import com.cymera.carsapp.entity.response.profile.UserProfileResponse
import com.cymera.carsapp.network.networkCall.ServerCallBack
import com.cymera.carsapp.repository.ProfileRepo
import com.cymera.carsapp.util.DataSessionManager
import com.cymera.carsapp.util.DateUtil
import java.util.Calendar
import java.util.Date

class UserProfileViewModel(application: Application) : BaseViewModel(application) {
    val isEditMode: MutableLiveData<Boolean> = MutableLiveData()
    var isProfileCompleted: MutableLiveData<Boolean> = MutableLiveData(true)
    val genders: MutableLiveData<ArrayList<LookUp>> = MutableLiveData()
    val maritalStatusLiveData: MutableLiveData<ArrayList<LookUp>> = MutableLiveData()
    val nationalities: MutableLiveData<ArrayList<CountryInfo>> = MutableLiveData()
    val identityTypesLiveData: MutableLiveData<ArrayList<LookUp>> = MutableLiveData()
    var userProfileData: MutableLiveData<UserProfileData> = MutableLiveData()

    var selectedMobileCountry: MobileCountry? = null
    var secondaryMobileNo:String? = null
    var selectedMaritalStatus: LookUp? = null
    var licenseExpiryDate:Date?=null
    var lastName:String?=null
    init {
        isEditMode.value = false
    }

    fun requestUserInfo(): MutableLiveData<ServerCallBack<UserProfileResponse>> {
        return ProfileRepo.requestUserInfo()
    }

    /**
     * Upper limit for the license expiry picker: ten years from now, in epoch milliseconds.
     */
    fun getMaxDrivingLicenseDate(): Long {
        val maxCalendar = Calendar.getInstance()
        maxCalendar.add(Calendar.YEAR,10)
        return maxCalendar.timeInMillis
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
     * Stores the country code without its plus sign, then a dash, then the number; for example,
     * +44 and 7700900123 give "44-7700900123". If the country, its code or the number is null, the
     * previous value stays.
     */
    fun setSecondaryMobileNumber(mobileNo: String?) {
        selectedMobileCountry?.let {
            val mobileCountryCode = it.countryCode
            mobileCountryCode?.let {code->
                mobileNo?.let {mobile->
                    secondaryMobileNo = "${code.replace("+","")}-$mobile"
                }
            }
        }
    }

    fun updateProfile() = ProfileRepo.updateProfile(
        UpdateProfileObject(
            customerId = userProfileData.value?.customerId,
            identityNumber = userProfileData.value?.identityNumber,
            primaryMobileNumber = userProfileData.value?.primaryMobileNumber,
            secondaryMobileNumber = getSecondaryMobileNumber(),
            maritalStatus = getMaritalStatusId(),
            driversLicenseIssueCountryId = userProfileData.value?.driversLicenseIssueCountryId,
            driversLicenseId = userProfileData.value?.driversLicenseId,
            driversLicenseExpiryDate = getDriverLicenseExpiryDate(),
            customerType = userProfileData.value?.customerType,
            lastname = getLastNameString()

        )
    )

    /**
     * An empty edited last name counts as unset, so the loaded last name is sent instead.
     */
    private fun getLastNameString():String? {
        return if (lastName.isNullOrEmpty()){
            userProfileData.value?.lastName
        }else{
            lastName
        }
    }

    /**
     * Whenever a status has been selected, its id is used, even if that id is null.
     */
    private fun getMaritalStatusId():Int? {
        return if (selectedMaritalStatus != null) {
            selectedMaritalStatus?.id
        } else {
            userProfileData.value?.maritalStatus
        }
    }

    private fun getSecondaryMobileNumber():String? {
        return if (secondaryMobileNo.isNullOrEmpty()){
            userProfileData.value?.secondaryMobileNumber
        } else{ secondaryMobileNo}
    }

    /**
     * An edited expiry date is converted with DateUtil.getDateFromServerFormat; without an edit,
     * the loaded string is sent as it came.
     */
    private fun getDriverLicenseExpiryDate(): String? {
        licenseExpiryDate?.let {
            return DateUtil.getDateFromServerFormat(licenseExpiryDate)
        }?: run {
            return userProfileData.value?.driversLicenseExpiryDate
        }
    }

}
