/*
 * Lets the user pick a new return date for the contract held in ExtendContractCycleModel and then
 * go on to the terms screen. onCreate fills the header from that shared contract and wires the
 * date field to a picker whose bounds come from the view model. It also loads extension
 * validations into viewModel.extendValidationData. The picker calls back onDateSelected, which
 * stores the date and writes formatted text into the field, and the text watcher then validates it
 * again. Confirm stores the odometer, calls saveDataInSingleton and opens the terms screen, and
 * onDestroy calls destroyDataInSingleton.
 */
package com.cymera.carsapp.view.activity.extendContract

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.cymera.carsapp.R
import com.cymera.carsapp.analytics.Analytics
import com.cymera.carsapp.databinding.ActivityExtendContractBinding
import com.cymera.carsapp.entity.model.ExtendContractCycleModel
import com.cymera.carsapp.network.networkCall.ServerCallBack
import com.cymera.carsapp.util.DateUtil
import com.cymera.carsapp.view.activity.BaseActivity
import com.cymera.carsapp.view.dialog.DateSelectedListener
import com.cymera.carsapp.view.extentions.checkEmptyEditText
import com.cymera.carsapp.view.extentions.openSingleDateTimePicker
import com.cymera.carsapp.view.extentions.setTransparentStatusWithBlackIcons
import com.cymera.carsapp.view.extentions.setYeloError
import com.cymera.carsapp.view.extentions.startFailureScreen
import com.cymera.carsapp.viewModel.ExtendContractViewModel
import java.util.Date

class ExtendContractActivity : BaseActivity() , DateSelectedListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTransparentStatusWithBlackIcons()
        binding = DataBindingUtil.setContentView(this, R.layout.activity_extend_contract)
        setToolBar(binding.toolbar)
        // The header is bound only when the shared contract is non-null; otherwise these binding
        // fields are not set here.
        ExtendContractCycleModel.contract?.let {
            binding.contractNumber = it.contractNumber ?: ""
            binding.carModel = it.modelName?.trim() ?: ""
            binding.modelYear = it.modelYear?.toString()?.trim() ?: ""
            binding.plateNo = it.plateNo
            // A null image path leaves the image view untouched; only an empty string falls back
            // to the bundled car drawable.
            it.carImagePath?.let { img ->
                if (img.isNotEmpty()) {
                    Glide.with(this).load(img).into(binding.carImageIv)
                } else {
                    Glide.with(this).load(ContextCompat.getDrawable(
                        this,
                        R.drawable.car
                    )).into(binding.carImageIv)
                }
            }
        }
        // The view model supplies the minimum date, the maximum date and the current selection for
        // the picker, and the picker reports the chosen date through onDateSelected.
        binding.newReturnDateEt.setOnClickListener {
            openSingleDateTimePicker(
                this,
                viewModel.getMinDate(),
                viewModel.getMaxDate(),
                viewModel.getSelectedDate(),
                getString(R.string.select_drop_off_time)
            )
        }
        binding.newReturnDateEt.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            // Validating after each edit clears the error once onDateSelected writes text into the
            // field.
            override fun afterTextChanged(p0: Editable?) {
                isValidReturnDate()
            }

        })
        getExtendContractValidations()
    }

    private fun getExtendContractValidations() {
        // The observer is tied to this activity's lifecycle. Retry from the failure screen calls
        // this method again, which registers another observer.
        viewModel.getExtendContractValidations().observe(this){
            when(it.status){
                ServerCallBack.Status.LOADING -> showDefaultLoading()
                ServerCallBack.Status.SUCCESS -> {
                    hideDefaultLoading()
                    // Only a non-null payload replaces extendValidationData, so a success without
                    // data keeps the earlier value.
                    it.data?.data?.let {
                        viewModel.extendValidationData = it
                    }
                }
                ServerCallBack.Status.ERROR -> {
                    hideDefaultLoading()
                    startFailureScreen(
                        message = it.message,
                        onRetry = View.OnClickListener {
                            getExtendContractValidations()
                        },
                        error = it.data?.error)
                }
                else -> {}
            }
        }
    }

    override fun setScreenName() {
        Analytics.setScreenName(this, "extend_contract")
    }

    lateinit var binding : ActivityExtendContractBinding

    val viewModel : ExtendContractViewModel by viewModels()

    /**
     * The odometer text is stored without any check and may be empty; only the return date decides
     * whether navigation happens.
     */
    fun onConfirmClicked(view: View) {
        if (isAllValid()){
            viewModel.currentOdometer = binding.currentOdometerEt.text?.toString()
            viewModel.saveDataInSingleton()
            navigateToTermsAndConditions()
        }
    }

    private fun isAllValid(): Boolean {
        return isValidReturnDate()
    }

    /**
     * Sets or clears the layout error and returns true only when the field has text.
     */
    private fun isValidReturnDate(): Boolean {
        if (binding.newReturnDateEt.checkEmptyEditText())
            binding.newReturnDateLayout.setYeloError(
                true,
                getString(R.string.please_select_return_date_and_time)
            )
        else {
            binding.newReturnDateLayout.setYeloError(false)
            return true
        }
        return false
    }

    override fun onDateSelected(date: Date) {
        viewModel.newReturnDate = date
        // The pattern gives the full weekday name, the day, the short month and a 12-hour time
        // with an AM/PM marker.
        binding.newReturnDateEt.setText(DateUtil.formatDate(date, "EEEE, d MMM 'at' hh:mm aaa"))
    }

    private fun navigateToTermsAndConditions(){
        val intent = Intent(this, ExtendContractTermsAndConditions::class.java)
        startActivity(intent)
    }

    /**
     * onDestroy also runs on configuration changes such as rotation, so the singleton data is
     * dropped then as well.
     */
    override fun onDestroy() {
        super.onDestroy()
        viewModel.destroyDataInSingleton()
    }
}
