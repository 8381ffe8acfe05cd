/*
 * Collects the fields of the GCC-or-visitor profile: nationality, identity type, number and issue
 * country, birth date, gender, an optional second mobile number with its country code, and driving
 * licence number, issue country and expiry date. It shares CompleteProfileViewModel with its host
 * activity, so dropdown lists arrive as LiveData from the view model, and each pick or accepted
 * text is written back into view-model fields. When the view model's validateGccOrVisitor emits
 * true, the fragment runs every field check and posts the combined result to isValidGccOrVisitor.
 * Field errors are cleared as the user types or picks, and some fields are checked again when they
 * lose focus.
 */
package com.cymera.carsapp.view.fragment.profile

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.cymera.carsapp.R
import com.cymera.carsapp.adapter.CountryAdapter
import com.cymera.carsapp.adapter.LookupAdapter
import com.cymera.carsapp.adapter.NationalityAdapter
import com.cymera.carsapp.databinding.FragmentGccVisitorBinding
import com.cymera.carsapp.entity.model.MobileCountry
import com.cymera.carsapp.entity.response.CountryInfo
import com.cymera.carsapp.util.Constants
import com.cymera.carsapp.util.DateUtil
import com.cymera.carsapp.util.RegexUtil
import com.cymera.carsapp.view.activity.SearchCountryCodeActivity
import com.cymera.carsapp.view.dialog.DateSelectedListener
import com.cymera.carsapp.view.extentions.checkEmptyEditText
import com.cymera.carsapp.view.extentions.isValid
import com.cymera.carsapp.view.extentions.isValidMobileNumber
import com.cymera.carsapp.view.extentions.onRemoveFocus
import com.cymera.carsapp.view.extentions.openDatePicker
import com.cymera.carsapp.view.extentions.setYeloError
import com.cymera.carsapp.view.fragment.BaseFragment
import com.cymera.carsapp.viewModel.CompleteProfileViewModel
import java.util.Date

class GccVisitorFragment : BaseFragment() {

    /**
     * Assigned in onCreateView; any access before that, such as from an early observer, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentGccVisitorBinding
    /**
     * Scoped to the activity through requireActivity(), so this fragment and anything else in that
     * activity share one instance. The lazy getter must first run after the fragment is attached,
     * or requireActivity() throws.
     */
    val viewModel by lazy { ViewModelProvider(requireActivity()).get(CompleteProfileViewModel::class.java) }

    companion object {
        @JvmStatic
        fun newInstance() = GccVisitorFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_gcc_visitor, container, false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        // Observed with viewLifecycleOwner, so the observer is removed with the view. LiveData
        // hands its current value to a new active observer, so if the last value was true, a
        // rebuilt view validates again as soon as it starts.
        viewModel.validateGccOrVisitor.observe(viewLifecycleOwner, {
            // A false value does nothing; only true starts a check, and the answer goes back
            // through isValidGccOrVisitor rather than a return value.
            if (it) {
                viewModel.isValidGccOrVisitor.value = isGccVisitorValid()
            }
        })
    }

    private fun initViews() {
        // Only the text is prefilled here; selectedMobileCountry is set only when a code is picked
        // in the search screen.
        viewModel.simCountry?.let {
            binding.countryCodeTextView.editText?.setText(it.countryCode)
        }
        // The picked code comes back through onActivityResult under COUNTRY_CODE_REQUEST.
        binding.countryCodeTextView.editText?.setOnClickListener {
            openCountryCodeSearchScreen()
        }
        // Nationality and identity issue country get the list without Saudi Arabia; the licence
        // issue country gets a copy of the full list (each adapter's filter refills the list it holds).
        viewModel.nationalities.observe(viewLifecycleOwner, { nationalityList ->
            initNationality(
                viewModel.getCountryListWithoutSaudiArabia(
                    nationalityList
                )
            )

            initIdentityIssueCountry(
                viewModel.getCountryListWithoutSaudiArabia(
                    nationalityList
                )
            )

            // A null list stays null, and initLicenseIssueCountry then leaves that field without
            // an adapter.
            initLicenseIssueCountry(nationalityList?.let { ArrayList(it) })
        })
        viewModel.genders.observe(viewLifecycleOwner, { genderList ->
            genderList?.let {
                binding.genderEditText.setAdapter(
                    LookupAdapter(
                        requireContext(),
                        android.R.layout.simple_list_item_1,
                        it
                    )
                )
                // The picked item goes into selectedGender and its name into the field;
                // isValidGender later needs both to agree, so typing a name without picking it
                // fails.
                binding.genderEditText.setOnItemClickListener { _, _, position, _ ->
                    binding.genderLayout.setYeloError(false)
                    viewModel.selectedGender = it[position]
                    binding.genderEditText.setText(it[position].name)
                }
            }
        })
        // This field is not one of the checks in isGccVisitorValid; a pick only sets
        // selectedMaritalStatus and clears the field's error.
        viewModel.maritalStatusLiveData.observe(viewLifecycleOwner, { it ->
            it?.let {
                binding.maritalStatusEditText.setAdapter(
                    LookupAdapter(
                        requireContext(),
                        android.R.layout.simple_list_item_1,
                        it
                    )
                )

                binding.maritalStatusEditText.setOnItemClickListener { _, _, position, _ ->
                    binding.maritalStatusLayout.setYeloError(false)
                    viewModel.selectedMaritalStatus = it[position]
                    binding.maritalStatusEditText.setText(it[position].name)
                }
            }
        })
        // The chosen item's name is the text that isValidIdentityType later sends to
        // viewModel.isValidIdentityType.
        viewModel.identityTypesLiveData.observe(viewLifecycleOwner, { identityTypeList ->
            identityTypeList?.let {
                binding.identityTypeEt.setAdapter(
                    LookupAdapter(
                        requireContext(),
                        android.R.layout.simple_list_item_1,
                        it
                    )
                )

                binding.identityTypeEt.setOnItemClickListener { _, _, position, _ ->
                    binding.identityTypeLayout.setYeloError(false)
                    viewModel.selectedIdentityType = it[position]
                    binding.identityTypeEt.setText(it[position].name)
                }
            }
        })
        // The expiry field is filled only by the date picker, whose callback writes both the text
        // and viewModel.licenseExpiryDate.
        binding.driverLicenseExpiryDateEt.setOnClickListener {
            openLicenseDatePicker()
        }
        binding.birthDateEt.setOnClickListener {
            openBirthDatePicker()
        }
        // Focus-loss checks run only to show errors early; their Boolean results are dropped, and
        // the full check still runs on validation.
        binding.idNumberInputLayout.onRemoveFocus {
            isValidIdentityNumber()
        }
        binding.driverLicenseNumberInputLayout.onRemoveFocus {
            isValidDrivingLicenseNumber()
        }
        // The error is cleared first because the mobile check sets no error of its own for an
        // empty field, which counts as valid.
        binding.mobileNumberLayout.onRemoveFocus {
            binding.mobileNumberLayout.setYeloError(false)
            isValidSecondaryMobileNumber()
        }
        // These watchers also fire on the setText calls made by item picks and pickers, so any
        // change, typed or not, clears the field's error.
        binding.identityTypeEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                binding.identityTypeLayout.setYeloError(false)
            }
        })
        binding.drivingLicenseNumberEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                binding.driverLicenseNumberInputLayout.setYeloError(false)
            }
        })

        binding.mobileNumberEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                binding.mobileNumberLayout.setYeloError(false)
            }
        })
    }

    /**
     * The field shows each entry's nationality rather than its name; that text is what
     * isValidNationality later checks.
     */
    private fun initNationality(nationalityList: ArrayList<CountryInfo>?) {
        nationalityList?.let { list ->
            binding.nationalityEt.setAdapter(
                NationalityAdapter(
                    requireContext(),
                    android.R.layout.simple_list_item_1,
                    list
                )
            )

            binding.nationalityEt.setOnItemClickListener { _, _, position, _ ->
                binding.nationalityLayout.setYeloError(false)
                // list is the same list handed to the adapter, so the position indexes the list
                // the adapter holds.
                viewModel.selectedNationality = list[position]
                binding.nationalityEt.setText(list[position].nationality.orEmpty())
            }
        }
    }

    /**
     * Fills the identity issue country field; a pick sets selectedIdentityIssueCountry, which
     * isValidIdentityIssueCountry compares against the typed text.
     */
    private fun initIdentityIssueCountry(countryList: ArrayList<CountryInfo>?) {
        countryList?.let { list ->
            binding.identityIssueCountryEt.setAdapter(
                CountryAdapter(
                    requireContext(),
                    android.R.layout.simple_list_item_1,
                    list
                )
            )

            binding.identityIssueCountryEt.setOnItemClickListener { _, _, position, _ ->
                binding.identityIssueCountryLayout.setYeloError(false)
                viewModel.selectedIdentityIssueCountry = list[position]
                binding.identityIssueCountryEt.setText(list[position].name.orEmpty())
            }
        }
    }

    /**
     * Same pattern as the identity issue country, but the pick goes to
     * selectedLicenseIssueCountry.
     */
    private fun initLicenseIssueCountry(countryList: ArrayList<CountryInfo>?) {
        countryList?.let { list ->
            binding.driverLicenseIssueCountryEt.setAdapter(
                CountryAdapter(
                    requireContext(),
                    android.R.layout.simple_list_item_1,
                    list
                )
            )

            binding.driverLicenseIssueCountryEt.setOnItemClickListener { _, _, position, _ ->
                binding.driverLicenseIssueCountryLayout.setYeloError(false)
                viewModel.selectedLicenseIssueCountry = list[position]
                binding.driverLicenseIssueCountryEt.setText(list[position].name.orEmpty())
            }
        }
    }

    /**
     * The second mobile number is optional: an empty field returns true and leaves the view model
     * untouched. A filled field must match RegexUtil.mobile; on a match the text is stored in the
     * view model, otherwise false is returned and isValidMobileNumber gets the message to show.
     */
    private fun isValidSecondaryMobileNumber(): Boolean {
        if (!binding.mobileNumberEditText.checkEmptyEditText()) {
            if (binding.mobileNumberLayout.isValidMobileNumber(
                    RegexUtil.mobile,
                    getString(R.string.mobile_number_incorrect_erro_msg)
                )
            ) {
                viewModel.setSecondaryMobileNumber(binding.mobileNumberEditText.text?.toString())
            } else {
                return false
            }
        }
        return true
    }

    /**
     * Three outcomes: empty shows the empty message and returns false; text failing
     * RegexUtil.identity returns false with the format message passed to isValid; a match stores
     * the text in viewModel.drivingLicenseNumber and returns true.
     */
    private fun isValidDrivingLicenseNumber(): Boolean {
        return if (binding.drivingLicenseNumberEt.checkEmptyEditText()) {
            binding.driverLicenseNumberInputLayout.setYeloError(
                true,
                getString(R.string.driver_license_number_empty_error_msg)
            )
            false
        } else {
            // Licence numbers use the same RegexUtil.identity pattern as identity numbers.
            if (binding.driverLicenseNumberInputLayout.isValid(
                    RegexUtil.identity,
                    getString(R.string.driver_license_number_error_msg)
                )
            ) {
                viewModel.drivingLicenseNumber = binding.drivingLicenseNumberEt.text?.toString()
                return true
            }
            return false
        }
    }

    /**
     * Same flow as the licence check; only a match writes viewModel.identityNumber, so a failed
     * check leaves any earlier stored value in place.
     */
    private fun isValidIdentityNumber(): Boolean {
        return if (binding.idNumberEt.checkEmptyEditText()) {
            binding.idNumberInputLayout.setYeloError(
                true,
                getString(R.string.identity_empty_error_msg)
            )
            false
        } else {
            if (binding.idNumberInputLayout.isValid(
                    RegexUtil.identity,
                    getString(R.string.identity_error_msg)
                )
            ) {
                viewModel.identityNumber = binding.idNumberEt.text?.toString()
                return true
            }
            return false
        }
    }

    /**
     * Passes only when the field is non-empty, matches RegexUtil.nationality and is accepted by
     * viewModel.isValidNationality.
     */
    private fun isValidNationality(): Boolean {
        var isValid = false
        if (binding.nationalityEt.checkEmptyEditText()) {
            binding.nationalityLayout.setYeloError(
                true,
                getString(R.string.nationality_empty_error_msg)
            )
        } else {
            if (binding.nationalityLayout.isValid(
                    RegexUtil.nationality,
                    getString(R.string.nationality_error_msg)
                )
            ) {
                val nationality = binding.nationalityEt.text?.toString()
                isValid = viewModel.isValidNationality(nationality)
            }
        }
        // On any failure, the empty case included, this sets nationality_error_msg last, so that
        // is the message the layout ends up showing.
        if (!isValid) {
            binding.nationalityLayout.setYeloError(
                true,
                getString(R.string.nationality_error_msg)
            )
        }
        return isValid
    }

    /**
     * Like the nationality check, but the view model gets both the typed text and the picked
     * country, so it can compare the two.
     */
    private fun isValidIdentityIssueCountry(): Boolean {
        var isValid = false
        if (binding.identityIssueCountryEt.checkEmptyEditText()) {
            binding.identityIssueCountryLayout.setYeloError(
                true,
                getString(R.string.identity_issue_country_empty_error_msg)
            )
        } else {
            if (binding.identityIssueCountryLayout.isValid(
                    RegexUtil.country,
                    getString(R.string.identity_issue_country_error_msg)
                )
            ) {
                // The local is named nationality but holds the identity issue country text.
                val nationality = binding.identityIssueCountryEt.text?.toString()
                isValid = viewModel.isValidIssueCountry(
                    nationality,
                    viewModel.selectedIdentityIssueCountry
                )
            }
        }
        if (!isValid) {
            binding.identityIssueCountryLayout.setYeloError(
                true,
                getString(R.string.identity_issue_country_error_msg)
            )
        }
        return isValid
    }

    /**
     * Same flow as the identity issue country check, using the licence field, its messages and
     * selectedLicenseIssueCountry.
     */
    private fun isValidDrivingLicenseIssueCountry(): Boolean {
        var isValid = false
        if (binding.driverLicenseIssueCountryEt.checkEmptyEditText()) {
            binding.driverLicenseIssueCountryLayout.setYeloError(
                true,
                getString(R.string.driving_license_issue_country_empty_error_msg)
            )
        } else {
            if (binding.driverLicenseIssueCountryLayout.isValid(
                    RegexUtil.country,
                    getString(R.string.driving_license_issue_country_error_msg)
                )
            ) {
                val nationality = binding.driverLicenseIssueCountryEt.text?.toString()
                isValid = viewModel.isValidIssueCountry(
                    nationality,
                    viewModel.selectedLicenseIssueCountry
                )
            }
        }
        if (!isValid) {
            binding.driverLicenseIssueCountryLayout.setYeloError(
                true,
                getString(R.string.driving_license_issue_country_error_msg)
            )
        }
        return isValid
    }

    /**
     * No pattern step here: non-empty text goes straight to viewModel.isValidIdentityType, and
     * both failure paths show identity_type_empty_error_msg.
     */
    private fun isValidIdentityType(): Boolean {
        var isValid = false
        if (binding.identityTypeEt.checkEmptyEditText()) {
            binding.identityTypeLayout.setYeloError(
                true,
                getString(R.string.identity_type_empty_error_msg)
            )
        } else {
            val identityString = binding.identityTypeEt.text?.toString()
            isValid = viewModel.isValidIdentityType(identityString)
        }
        if (!isValid) {
            binding.identityTypeLayout.setYeloError(
                true,
                getString(R.string.identity_type_empty_error_msg)
            )
        }
        return isValid
    }

    /**
     * Checks only the displayed text against RegexUtil.date; viewModel.birthDate is not consulted,
     * so the picker-written dd/MM/yyyy text is what counts.
     */
    private fun isValidBirthDate(): Boolean {
        return binding.birthDateLayout.isValid(
            RegexUtil.date,
            getString(R.string.birth_date_error_msg)
        )
    }

    /**
     * Passes only if some gender's name equals the text, ignoring case, and that same object is
     * selectedGender. For example, picking Male and then showing "male" passes, but typing Male
     * without a pick leaves selectedGender unset and fails. A null gender list gives false.
     */
    private fun isValidGender(): Boolean {
        var isValid = false
        if (binding.genderEditText.checkEmptyEditText()) {
            binding.genderLayout.setYeloError(
                true,
                getString(R.string.gender_empty_error_msg)
            )
        } else {
            val genderString = binding.genderEditText.text?.toString()
            isValid = viewModel.genders.value?.any {
                it.name.equals(
                    genderString,
                    ignoreCase = true
                ) && viewModel.selectedGender == it
            } ?: false
        }
        if (!isValid) {
            binding.genderLayout.setYeloError(
                true,
                getString(R.string.gender_empty_error_msg)
            )
        }
        return isValid
    }

    /**
     * Like the birth date, only the field text is tested against RegexUtil.date;
     * viewModel.licenseExpiryDate is not read.
     */
    private fun isValidDrivingLicenseExpiryDate(): Boolean =
        binding.driverLicenseExpiryDateInputLayout.isValid(
            RegexUtil.date,
            getString(R.string.driver_license_expiry_date_empty_error)
        )

    // Every check runs (no short-circuit) so each invalid field shows its error
    private fun isGccVisitorValid(): Boolean {
        // Checks run left to right, and those that pass store their values in the view model
        // (identity number, secondary mobile, licence number) even when the overall result is
        // false.
        return isValidNationality() and isValidIdentityType() and
                isValidIdentityNumber() and isValidIdentityIssueCountry() and
                isValidBirthDate() and isValidGender() and
                isValidSecondaryMobileNumber() and isValidDrivingLicenseNumber() and
                isValidDrivingLicenseIssueCountry() and isValidDrivingLicenseExpiryDate()
    }

    fun openCountryCodeSearchScreen() {
        val intent = Intent(requireContext(), SearchCountryCodeActivity::class.java)
        // The list goes out under the key "countries"; the cast requires viewModel.mobileCountries
        // to be an ArrayList at run time.
        intent.putParcelableArrayListExtra(
            "countries",
            viewModel.mobileCountries as ArrayList<MobileCountry>
        )
        startActivityForResult(intent, Constants.COUNTRY_CODE_REQUEST)
    }

    private fun openLicenseDatePicker() {
        // The upper bound for the licence date comes from the view model, so its range is set
        // there, not here.
        val maxDate = viewModel.maxDrivingLicenseDate
        openDatePicker(
            object : DateSelectedListener {
                // A pick clears the error, stores the Date in the view model and shows it as
                // dd/MM/yyyy, the text isValidDrivingLicenseExpiryDate later matches against
                // RegexUtil.date.
                override fun onDateSelected(date: Date) {
                    binding.driverLicenseExpiryDateInputLayout.setYeloError(false)
                    viewModel.licenseExpiryDate = date
                    binding.driverLicenseExpiryDateEt.setText(
                        DateUtil.formatDate(
                            date,
                            "dd/MM/yyyy"
                        )
                    )
                }
            }, getString(R.string.select_license_expiry_date),
            binding.driverLicenseExpiryDateEt.text.toString(),
            maxDate = maxDate
        )
    }

    private fun openBirthDatePicker() {
        // The birth date picker is capped at the current time in milliseconds.
        val maxDate = DateUtil.getCurrentCalendar().timeInMillis
        openDatePicker(
            object : DateSelectedListener {
                // Same as the licence callback, but the Date is stored in viewModel.birthDate.
                override fun onDateSelected(date: Date) {
                    binding.birthDateLayout.setYeloError(false)
                    viewModel.birthDate = date
                    binding.birthDateEt.setText(
                        DateUtil.formatDate(
                            date,
                            "dd/MM/yyyy"
                        )
                    )
                }
            },
            getString(R.string.select_birth_date),
            "${binding.birthDateEt.text}",
            maxDate = maxDate
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results and other request codes are ignored, as is an OK reply without a
        // "result" extra.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                Constants.COUNTRY_CODE_REQUEST -> {
                    data?.let {
                        if (it.hasExtra("result")) {
                            val mobileCountry =
                                it.getParcelableExtra<MobileCountry>("result")
                            handleMobileCountryCode(mobileCountry)
                        }
                    }
                }
            }
        }
    }

    /**
     * A null country is ignored; otherwise the pick becomes selectedMobileCountry and its code
     * replaces the field text, including any SIM-based prefill.
     */
    private fun handleMobileCountryCode(mobileCountry: MobileCountry?) {
        mobileCountry?.let {
            viewModel.selectedMobileCountry = it
            binding.countryCodeTextView.editText?.setText(it.countryCode)
        }
    }

}
