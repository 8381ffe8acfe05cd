/*
 * Shows a user profile and lets the user edit a few of its fields, with an activity-scoped
 * UserProfileViewModel holding the data and edit state. Loading is a strict chain: lookups, then
 * countries, then user info, each started only from the previous step's SUCCESS branch, with a
 * failure screen offering retry or close at every step. Storing the user info in the view model
 * fires an observer that fills the lookup-based fields, so those lists must already be loaded.
 * Save validates the fields, sends the update, and on success reloads the user info. Two screens
 * started for a result feed back through onActivityResult: the country-code picker and profile
 * completion.
 */
package com.cymera.carsapp.view.activity.profile

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.AdapterView

import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil

import com.cymera.carsapp.R
import com.cymera.carsapp.adapter.LookupAdapter
import com.cymera.carsapp.analytics.Analytics
import com.cymera.carsapp.databinding.ActivityUserProfileBinding
import com.cymera.carsapp.entity.model.MobileCountry
import com.cymera.carsapp.entity.response.LookUp
import com.cymera.carsapp.entity.response.profile.UserProfileData
import com.cymera.carsapp.network.networkCall.ServerCallBack
import com.cymera.carsapp.util.DateUtil
import com.cymera.carsapp.util.RegexUtil
import com.cymera.carsapp.view.activity.BaseActivity
import com.cymera.carsapp.view.activity.SearchCountryCodeActivity
import com.cymera.carsapp.view.dialog.DateSelectedListener
import com.cymera.carsapp.view.extentions.openDatePicker
import com.cymera.carsapp.view.extentions.setTransparentStatusWithBlackIcons
import com.cymera.carsapp.view.extentions.startFailureScreen
import com.cymera.carsapp.view.extentions.startSuccessScreen
import com.cymera.carsapp.view.extentions.checkEmptyEditText
import com.cymera.carsapp.view.extentions.isValid
import com.cymera.carsapp.view.extentions.isValidMobileNumber
import com.cymera.carsapp.view.extentions.onRemoveFocus
import com.cymera.carsapp.view.extentions.setYeloError
import com.cymera.carsapp.viewModel.UserProfileViewModel

import java.util.ArrayList
import java.util.Date

/**
 * Implements DateSelectedListener so the picker opened by openLicenseDatePicker reports the chosen
 * date back through onDateSelected.
 */
class UserProfileActivity : BaseActivity(), DateSelectedListener {

    /**
     * Assigned in onCreate before any listener or observer touches it.
     */
    lateinit var binding: ActivityUserProfileBinding
    /**
     * Obtained through viewModels(), so the same instance survives configuration changes for this
     * activity.
     */
    val viewModel: UserProfileViewModel by viewModels()

    companion object {
        // Request codes that onActivityResult uses to tell the two screens started for a result
        // apart, so the two values must differ.
        private const val SEARCH_CODE_REQUEST_CODE = 159
        private const val COMPLETE_PROFILE_REQUEST_CODE = 160
    }

    override fun setScreenName() {
        Analytics.setScreenName(this, "profile")
    }

    /**
     * The order matters: the binding must exist before listeners are attached, and initViews
     * registers its observers before requestLookups starts producing data.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTransparentStatusWithBlackIcons()
        binding =
            DataBindingUtil.setContentView(this, R.layout.activity_user_profile)

        initToolbar()

        // Runs the click handler of the personalInfo view once at start, so the initial section
        // state comes from the same path as a user tap.
        binding.personalInfo.performClick()

        // The layout's edit-mode flag mirrors the LiveData, so the edit, save and cancel paths
        // only need to set viewModel.isEditMode.
        viewModel.isEditMode.observe(this, { isEditMode ->
            binding.isEditMode = isEditMode
        })

        binding.editBtn.setOnClickListener {
            // While isProfileCompleted is still null (before user info has been shown), a tap on
            // edit does nothing.
            viewModel.isProfileCompleted.value?.let { isProfileCompleted ->
                if (isProfileCompleted) {
                    viewModel.isEditMode.value = true
                } else {
                    navigateToCompleteProfile()
                }
            }
        }
        binding.cancelBtn.setOnClickListener {
            // Discards edits by rebinding the last copy stored in the view model and re-running
            // the lookup-based displays, since those fields are set in code rather than through
            // the binding.
            viewModel.userProfileData.value?.let { data ->
                binding.userData = data
                binding.notifyChange()
                updateDataOnViews(data)
            }
            viewModel.isEditMode.value = false
        }
        binding.saveBtn.setOnClickListener {
            // Edit mode is left only when every field passes validation. updateProfile runs
            // validateFields a second time before sending.
            if (validateFields()) {
                viewModel.isEditMode.value = false
                updateProfile()
            }
        }
        initViews()
        requestLookups()
    }

    private fun navigateToCompleteProfile() {
        val intent = Intent(this, CompleteProfileActivity::class.java)
        startActivityForResult(intent, COMPLETE_PROFILE_REQUEST_CODE)
    }

    private fun initToolbar() {
        setSupportActionBar(binding.toolbar)
    }

    private fun requestLookups() {
        viewModel.requestLookups().observe(this, { result ->
            when (result.status) {
                ServerCallBack.Status.SUCCESS -> {
                    hideDefaultLoading()
                    // Lookups are prepared before countries are requested, so the next step starts
                    // only once the lookup lists exist.
                    viewModel.prepareLookups()
                    requestCountries()
                }
                ServerCallBack.Status.LOADING -> showDefaultLoading()
                ServerCallBack.Status.ERROR -> {
                    hideDefaultLoading()
                    val error = result.data?.error
                    // Retry calls requestLookups again, which observes a fresh request, and close
                    // finishes the screen, because it cannot work without lookups.
                    startFailureScreen(
                        result.message,
                        onRetry = { requestLookups() },
                        onClose = { finish() },
                        error = error
                    )
                }
            }
        })
    }

    private fun requestCountries() {
        viewModel.countries.observe(this, { result ->
            when (result.status) {
                ServerCallBack.Status.SUCCESS -> {
                    hideDefaultLoading()
                    // Nationalities are prepared before user info is requested, because the
                    // display methods look up country names from viewModel.nationalities.
                    viewModel.prepareNationalities()
                    requestUserInfo()
                }
                ServerCallBack.Status.LOADING -> showDefaultLoading()
                ServerCallBack.Status.ERROR -> {
                    hideDefaultLoading()
                    val error = result.data?.error
                    startFailureScreen(
                        result.message,
                        onRetry = { requestCountries() },
                        onClose = { finish() },
                        error = error
                    )
                }
            }
        })
    }

    private fun requestUserInfo() {
        viewModel.requestUserInfo().observe(this, { result ->
            when (result.status) {
                ServerCallBack.Status.SUCCESS -> {
                    hideDefaultLoading()
                    // Both dates are converted between the two DateUtil patterns, for example
                    // between a value like 03/15/1990 12:00:00 AM and one like
                    // 1990-03-15T00:00:00.000Z. This happens before the object is stored, so the
                    // view model and the layout hold the converted strings.
                    result.data?.data?.let { userInfo ->
                        userInfo.dateOfBirth = DateUtil.formatSelectedDate(
                            "MM/dd/yyyy hh:mm:ss aaa",
                            "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                            userInfo.dateOfBirth
                        )
                        userInfo.driversLicenseExpiryDate = DateUtil.formatSelectedDate(
                            "MM/dd/yyyy hh:mm:ss aaa",
                            "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                            userInfo.driversLicenseExpiryDate
                        )
                        // Setting this LiveData triggers the observer in initViews, which runs
                        // updateDataOnViews to fill the code-driven fields.
                        viewModel.userProfileData.value = userInfo
                        binding.userData = userInfo
                        binding.notifyChange()
                    }
                }
                ServerCallBack.Status.LOADING -> showDefaultLoading()
                ServerCallBack.Status.ERROR -> {
                    hideDefaultLoading()
                    val error = result.data?.error
                    startFailureScreen(
                        result.message,
                        onRetry = { requestUserInfo() },
                        onClose = { finish() },
                        error = error
                    )
                }
            }
        })
    }

    private fun updateProfile() {
        if (validateFields()) {
            viewModel.updateProfile().observe(this, { result ->
                when (result.status) {
                    ServerCallBack.Status.SUCCESS -> {
                        hideDefaultLoading()
                        // Both callbacks of the success screen lead to reloadData, so the screen
                        // shows the saved state from the server however it is dismissed.
                        showSuccessCompleteProfileMessage()
                    }
                    ServerCallBack.Status.LOADING -> showDefaultLoading()
                    ServerCallBack.Status.ERROR -> {
                        hideDefaultLoading()
                        val error = result.data?.error
                        startFailureScreen(
                            result.message,
                            onRetry = { updateProfile() },
                            error = error
                        )
                    }
                }
            })
        }
    }

    private fun showSuccessCompleteProfileMessage() {
        val s = getString(R.string.edit_profile_success_message)
        val doneBtnTitle = getString(R.string.done)
        startSuccessScreen(s, doneBtnTitle, {
            reloadData()
        }, {
            reloadData()
        })
    }

    /**
     * Refetches only the user info. The lookups and countries from the first load are reused.
     */
    private fun reloadData() {
        Analytics.setEvent(this, "success_screen_updated_profile")
        viewModel.isEditMode.value = false
        requestUserInfo()
    }

    private fun initViews() {
        // The last name is checked as soon as its field loses focus, not only on save.
        binding.lastNameLayout.onRemoveFocus {
            isValidLastName()
        }
        binding.secondaryMobileNumberLayout.onRemoveFocus {
            // Clears any old error before rechecking, so a stale message does not remain when the
            // number is now valid.
            binding.secondaryMobileNumberLayout.setYeloError(false)
            isValidSecondaryMobileNumber()
        }
        binding.secondaryMobileNumberEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Any edit to the number clears its error until the next focus loss or save.
            override fun afterTextChanged(s: Editable?) {
                binding.secondaryMobileNumberLayout.setYeloError(false)
            }
        })

        viewModel.userProfileData.observe(this, { data ->
            data?.let {
                updateDataOnViews(data)
            }
        })

        // The marital status drop-down is built only when its list arrives. A null list leaves the
        // field without an adapter.
        viewModel.maritalStatusLiveData.observe(this, { data ->
            data?.let {
                initMaritalStatus(it)
            }
        })

        binding.driverLicenseExpiryDateEt.setOnClickListener {
            openLicenseDatePicker()
        }
    }

    /**
     * Each display method looks the id up in a list already held in the view model. If that list
     * is not loaded, the field is left unchanged. isProfileCompleted is set here, and it controls
     * what the edit button does.
     */
    private fun updateDataOnViews(userInfo: UserProfileData) {
        viewModel.isProfileCompleted.value = userInfo.isCompleted
        displayNationality(userInfo.nationalityId)
        displayIdentityIssueCountry(userInfo.identityCountryOfIssueId)
        displayLicenseIssueCountry(userInfo.driversLicenseIssueCountryId)
        displayIdentityType(userInfo.identityTypeId)
        displayGender(userInfo.genderId)
        displayMaritalStatus(userInfo.maritalStatus)
        displaySecondaryMobileNo(userInfo.secondaryMobileNumber)
    }

    /**
     * An empty or null number falls back to the SIM country for the code field and leaves the
     * number field as it is.
     */
    private fun displaySecondaryMobileNo(secondaryMobileNumber: String?) {
        if (secondaryMobileNumber.isNullOrEmpty()) {
            viewModel.selectedMobileCountry = viewModel.simCountry
            binding.countryCodeTextView.editText?.setText(viewModel.selectedMobileCountry?.countryCode)
        } else {
            // stored as "<country code>-<number>"
            val countryCode = secondaryMobileNumber.substringBeforeLast("-")
            // The string is split at the last hyphen: "971-501234567" gives code "971" and number
            // "501234567". A string with no hyphen yields the whole string for both parts.
            val phoneNo = secondaryMobileNumber.substringAfterLast("-")
            viewModel.selectedMobileCountry = viewModel.getCountryByCountryCode(countryCode)
            binding.countryCodeTextView.editText?.setText(viewModel.selectedMobileCountry?.countryCode)
            binding.secondaryMobileNumberEditText.setText(phoneNo)
        }
    }

    private fun displayMaritalStatus(maritalStatus: Int?) {
        // Every entry is scanned, so if several ids match, the last match wins. A null status
        // matches only an entry whose id is null.
        viewModel.maritalStatusLiveData.value?.let { maritalStatuses ->
            maritalStatuses.forEach {
                if (maritalStatus == it.id) {
                    binding.maritalStatusEditText.setText(it.name)
                }
            }
        }
    }

    private fun initMaritalStatus(maritalStatuses: ArrayList<LookUp>) {
        binding.maritalStatusEditText.apply {
            // The list passed in is captured by both the adapter and the click handler, so a
            // position always indexes the same list the user saw.
            setAdapter(LookupAdapter(context, android.R.layout.simple_list_item_1, maritalStatuses))
            onItemClickListener =
                AdapterView.OnItemClickListener { _, _, position, _ ->
                    binding.maritalStatusLayout.setYeloError(false)
                    // The selection is kept in the view model as the LookUp object. Only its name
                    // is written to the field.
                    viewModel.selectedMaritalStatus = maritalStatuses[position]
                    setText(maritalStatuses[position].name)
                }
            // A tap opens the full list without typing.
            setOnClickListener {
                binding.maritalStatusEditText.showDropDown()
            }
        }
    }

    private fun displayGender(genderId: Int?) {
        viewModel.genders.value?.let { genders ->
            genders.forEach { gender ->
                if (genderId == gender.id) {
                    binding.genderEditText.setText(gender.name)
                }
            }
        }
    }

    private fun displayLicenseIssueCountry(driversLicenseIssueCountryId: Int?) {
        viewModel.nationalities.value?.let { nationalities ->
            nationalities.forEach {
                if (driversLicenseIssueCountryId == it.id) {
                    binding.driverLicenseIssueCountryEt.setText(it.name ?: "")
                }
            }
        }
    }

    private fun displayIdentityType(identityTypeId: Int?) {
        viewModel.identityTypesLiveData.value?.let { identityTypes ->
            identityTypes.forEach { identityType ->
                if (identityTypeId == identityType.id) {
                    binding.identityTypeEt.setText(identityType.name)
                }
            }
        }
    }

    private fun displayIdentityIssueCountry(identityCountryOfIssueId: Int?) {
        // A null id returns before the scan, so a null-id entry in the list can never match.
        if (identityCountryOfIssueId == null) {
            return
        }
        viewModel.nationalities.value?.let { nationalities ->
            nationalities.forEach {
                if (it.id == identityCountryOfIssueId) {
                    binding.identityIssueCountryEt.setText(it.name ?: "")
                    // Returns from displayIdentityIssueCountry itself at the first match, because
                    // forEach's lambda is inlined.
                    return
                }
            }
        }
    }

    private fun displayNationality(nationalityId: Int?) {
        if (nationalityId != null) {
            viewModel.nationalities.value?.let { nationalities ->
                nationalities.forEach {
                    if (it.id == nationalityId) {
                        // This shows the nationality text of the matching entry, while the two
                        // issue-country fields use its name.
                        binding.nationalityEt.setText(it.nationality ?: "")
                        return
                    }
                }
            }
        }
    }

    /**
     * All three checks always run, with no short-circuit, so every invalid field shows its error
     * in one save attempt.
     */
    private fun validateFields(): Boolean {
        var isValid = true
        if (!isValidSecondaryMobileNumber()) {
            isValid = false
        }
        if (!isValidLastName()) {
            isValid = false
        }
        if (!isValidDrivingLicenseExpiryDate()) {
            isValid = false
        }
        return isValid
    }

    private fun isValidSecondaryMobileNumber(): Boolean {
        // An empty number counts as valid and returns before setSecondaryMobileNumber, so the view
        // model value is not touched.
        if (binding.secondaryMobileNumberEditText.checkEmptyEditText()) {
            return true
        }
        if (!binding.secondaryMobileNumberLayout.isValidMobileNumber(
                RegexUtil.mobile,
                getString(R.string.mobile_number_incorrect_erro_msg)
            )
        ) {
            return false
        }
        // The number is written to the view model only after it matches RegexUtil.mobile.
        viewModel.setSecondaryMobileNumber(binding.secondaryMobileNumberEditText.text?.toString())
        return true
    }

    private fun isValidDrivingLicenseExpiryDate(): Boolean {
        // Passes when the field matches the date pattern or when no expiry date has been picked in
        // the view model.
        return binding.driverLicenseExpiryDateInputLayout.isValid(
            RegexUtil.date,
            getString(R.string.driver_license_expiry_date_empty_error)
        ) || viewModel.licenseExpiryDate == null
    }

    private fun isValidLastName(): Boolean {
        if (binding.lastNameEt.checkEmptyEditText()) {
            // An empty last name is valid and is stored as an empty string. A non-empty one must
            // match RegexUtil.name before it is stored.
            viewModel.lastName = ""
        } else {
            if (!binding.lastNameLayout.isValid(
                    RegexUtil.name,
                    getString(R.string.name_incorrect_error_msg)
                )
            ) {
                return false
            }
            viewModel.lastName = binding.lastNameEt.text?.toString() ?: ""
        }
        return true
    }

    /**
     * Public with a View parameter, the signature for a click handler named in a layout. The
     * country list is passed to the search screen as a parcelable ArrayList extra.
     */
    fun openCountryCodeSearchScreen(view: View) {
        val intent = Intent(this, SearchCountryCodeActivity::class.java)
        intent.putParcelableArrayListExtra("countries", viewModel.mobileCountries as ArrayList)
        startActivityForResult(intent, SEARCH_CODE_REQUEST_CODE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK is acted on. A cancelled search, or any other request code, leaves the
        // screen unchanged.
        if (resultCode == Activity.RESULT_OK && requestCode == SEARCH_CODE_REQUEST_CODE) {
            if (data != null && data.hasExtra("result")) {
                handleMobileCountryCode(data.getParcelableExtra("result"))
            }
        } else if (resultCode == Activity.RESULT_OK && requestCode == COMPLETE_PROFILE_REQUEST_CODE) {
            // After profile completion the user info is fetched again, which updates
            // isProfileCompleted and so the edit button's behaviour.
            requestUserInfo()
        }
    }

    /**
     * A null result is ignored and keeps the previous country selection.
     */
    private fun handleMobileCountryCode(result: MobileCountry?) {
        if (result != null) {
            viewModel.selectedMobileCountry = result
            binding.countryCodeTextView.editText?.setText(result.countryCode)
        }
    }

    private fun openLicenseDatePicker() {
        // The field's current text is passed as the preselected date, and the view model supplies
        // the upper limit.
        val maxDate = viewModel.getMaxDrivingLicenseDate()
        val selectedDate = binding.driverLicenseExpiryDateEt.text.toString()
        openDatePicker(
            this,
            getString(R.string.select_license_expiry_date),
            selectedDate,
            maxDate = maxDate
        )
    }

    /**
     * Clears the field error, stores the Date for isValidDrivingLicenseExpiryDate, and shows it as
     * dd/MM/yyyy, for example 5 March 2027 as "05/03/2027".
     */
    override fun onDateSelected(date: Date) {
        binding.driverLicenseExpiryDateInputLayout.setYeloError(false)
        viewModel.licenseExpiryDate = date
        binding.driverLicenseExpiryDateEt.setText(
            DateUtil.formatDate(
                date, "dd/MM/yyyy"
            )
        )
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return super.onSupportNavigateUp()
    }

    /**
     * The two section flags are always set as opposites, so exactly one section is active after
     * either handler runs.
     */
    fun personalInfoActionClicked(view: View) {
        binding.personalInfoAction = true
        binding.drivingInfoAction = false
    }

    fun drivingInfoActionClicked(view: View) {
        binding.personalInfoAction = false
        binding.drivingInfoAction = true
    }

}
