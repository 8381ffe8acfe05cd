/*
 * Collects a Saudi resident's identity number, driver licence expiry date and gender, sharing
 * CompleteProfileViewModel with the hosting activity. Gender choices arrive through the genders
 * LiveData, and the chosen item is written to the view model. The expiry date comes from a date
 * picker that calls back into onDateSelected. The identity field is checked when it loses focus,
 * and all fields are checked when the view model's validateSaudi emits true, with the combined
 * result sent back through isValidSaudi. Each field's error is cleared as soon as the user edits
 * it or picks a new value.
 */
package com.cymera.carsapp.view.fragment.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.cymera.carsapp.R
import com.cymera.carsapp.adapter.LookupAdapter
import com.cymera.carsapp.databinding.FragmentSaudiResidentBinding
import com.cymera.carsapp.util.DateUtil
import com.cymera.carsapp.util.RegexUtil
import com.cymera.carsapp.view.dialog.DateSelectedListener
import com.cymera.carsapp.view.extentions.checkEmptyEditText
import com.cymera.carsapp.view.extentions.isValid
import com.cymera.carsapp.view.extentions.onRemoveFocus
import com.cymera.carsapp.view.extentions.openDatePicker
import com.cymera.carsapp.view.extentions.setYeloError
import com.cymera.carsapp.view.fragment.BaseFragment
import com.cymera.carsapp.viewModel.CompleteProfileViewModel
import java.util.Date

class SaudiResidentFragment : BaseFragment(), DateSelectedListener {
    lateinit var binding: FragmentSaudiResidentBinding
    /**
     * Scoped to the hosting activity, so anything else asking that activity for
     * CompleteProfileViewModel gets this same instance and the values written here.
     */
    val viewModel: CompleteProfileViewModel by lazy {
        ViewModelProvider(requireActivity()).get(CompleteProfileViewModel::class.java)
    }

    companion object {
        @JvmStatic
        fun newInstance(): SaudiResidentFragment {
            return SaudiResidentFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_saudi_resident, container, false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    private fun initViews() {

        // Each emitted list replaces the adapter, while an emitted null leaves the previous
        // adapter in place.
        viewModel.genders.observe(viewLifecycleOwner, {
            it?.let {
                binding.genderEditText.setAdapter(
                    LookupAdapter(
                        requireContext(),
                        android.R.layout.simple_list_item_1,
                        it
                    )
                )
                binding.genderEditText.setOnItemClickListener { _, _, position, _ ->
                    viewModel.genders.value?.let {
                        binding.genderLayout.setYeloError(false)


                        viewModel.selectedGender = it[position]
                        binding.genderEditText.setText(it[position].name)
                    }
                }
            }
        })

        binding.idNumberInputLayout.onRemoveFocus { validateIdentity() }
        binding.idNumberEt.doAfterTextChanged {
            binding.idNumberInputLayout.setYeloError(false)
        }

        binding.driverLicenseExpiryDateEt.setOnClickListener {
            openLicenseDatePicker()
        }

        // Only a true emission runs the checks, and the result is pushed back into isValidSaudi
        // for whoever requested validation.
        viewModel.validateSaudi.observe(viewLifecycleOwner) { validate ->
            if (validate) {
                viewModel.isValidSaudi.value = isValidSaudi()
            }
        }
    }

    /**
     * The empty check comes first so a blank field gets its own message instead of the pattern
     * error. identityNumber is written only when both checks pass, so a failed check leaves any
     * earlier value in place.
     */
    private fun validateIdentity(): Boolean {
        return when {
            binding.idNumberEt.checkEmptyEditText() -> {
                binding.idNumberInputLayout.setYeloError(
                    true,
                    getString(R.string.identity_empty_error_msg)
                )
                false
            }

            !binding.idNumberInputLayout.isValid(
                RegexUtil.identity,
                getString(R.string.identity_error_msg)
            ) -> {
                false
            }

            else -> {
                viewModel.identityNumber = binding.idNumberEt.text?.toString()
                true
            }
        }
    }

    private fun validateDriverLicenseExpiryDate(): Boolean {
        return binding.driverLicenseExpiryDateInputLayout.isValid(
            RegexUtil.date,
            getString(R.string.driver_license_expiry_date_empty_error)
        )
    }

    private fun validateGender(): Boolean {
        return binding.genderLayout.isValid(
            RegexUtil.gender,
            getString(R.string.gender_empty_error_msg)
        )
    }

    // Runs every check so each invalid field shows its error
    private fun isValidSaudi(): Boolean {
        return validateIdentity() and validateDriverLicenseExpiryDate() and validateGender()
    }

    private fun openLicenseDatePicker() {

        // This fragment is passed as the DateSelectedListener, so a picked date comes back through
        // onDateSelected; the field's current text and the view model's maxDrivingLicenseDate are
        // passed along with it.
        openDatePicker(
            this,
            getString(R.string.select_license_expiry_date),
            "${binding.driverLicenseExpiryDateEt.text}",
            maxDate = viewModel.maxDrivingLicenseDate
        )
    }

    override fun onDateSelected(date: Date) {
        binding.driverLicenseExpiryDateInputLayout.setYeloError(false)
        // The view model keeps the Date itself while the field shows only its dd/MM/yyyy text; for
        // example, 5 March 2030 is shown as 05/03/2030.
        viewModel.licenseExpiryDate = date
        binding.driverLicenseExpiryDateEt.setText(DateUtil.formatDate(date, "dd/MM/yyyy"))
    }
}
