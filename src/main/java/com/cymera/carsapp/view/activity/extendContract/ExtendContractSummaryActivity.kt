/*
 * Shows the confirmation screen for an extended contract, filling its labels from the shared
 * ExtendContractCycleModel state, which has to be populated before this screen opens. Both the
 * Done button and the back button call navigateToMyContracts, which clears that shared state and
 * returns to MainActivity on the Contracts tab.
 */
package com.cymera.carsapp.view.activity.extendContract

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.cymera.carsapp.R
import com.cymera.carsapp.analytics.Analytics
import com.cymera.carsapp.databinding.ActivityExtendCotnractSummaryBinding
import com.cymera.carsapp.entity.model.ExtendContractCycleModel
import com.cymera.carsapp.util.DateUtil
import com.cymera.carsapp.util.YeloEnums
import com.cymera.carsapp.view.activity.BaseActivity
import com.cymera.carsapp.view.activity.MainActivity
import com.cymera.carsapp.view.extentions.setTransparentStatusWithWhiteIcons

class ExtendContractSummaryActivity : BaseActivity() {

    override fun setScreenName() {
        Analytics.setScreenName(this@ExtendContractSummaryActivity, "contract_confirmation")
    }

    lateinit var binding: ActivityExtendCotnractSummaryBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTransparentStatusWithWhiteIcons()
        binding = DataBindingUtil.setContentView(this, R.layout.activity_extend_cotnract_summary)
        binding.contractNumberValue.text = ExtendContractCycleModel.contract?.contractNumber
        ExtendContractCycleModel.contract?.let {
            it.modelName?.let { modelName ->
                binding.carModelNameLbl.text = modelName
            }
        }
        ExtendContractCycleModel.paymentDetails?.let {
            // With no currency the code falls back to an empty string, so a total of 1500 shows as
            // "1500 " with a trailing space. With no totalAmount the label keeps its layout text.
            val currency = it.currency?.ISOCode ?: ""
            it.totalAmount?.let { amount ->
                val totalRentTxt = "${amount} $currency"
                binding.rentTotalValue.text = totalRentTxt
            }
        }
        ExtendContractCycleModel.contract?.let {
            it.carImagePath?.let { modelUrl ->
                Glide.with(this@ExtendContractSummaryActivity)
                    .load(modelUrl)
                    .into(binding.carImageIv)
            }
        }

        binding.plateNumberLbl.text = ExtendContractCycleModel.contract?.plateNo ?: ""
        binding.pickupBranchTv.text = ExtendContractCycleModel.contract?.pickupBranchName ?: ""
        binding.dropOffBranchTv.text = ExtendContractCycleModel.contract?.dropOffBranchName ?: ""
        // dateTimeOut is parsed with a 12-hour clock plus AM/PM marker. It is then reformatted as
        // weekday, day, short month and time, for example "Monday, 3 Jun at 02:30 PM".
        val pickupDate = DateUtil.getDateFromString(
            ExtendContractCycleModel.contract?.dateTimeOut,
            "MM/dd/yyyy hh:mm:ss aaa"
        )
        binding.pickupDateLbl.text = DateUtil.formatDate(pickupDate, "EEEE, d MMM 'at' hh:mm aaa")
        // expectedDateTimeIn is already a date, so it is only formatted. The drop-off label is set
        // only when that date is present.
        ExtendContractCycleModel.expectedDateTimeIn?.let {
            binding.dropOffDateLbl.text = DateUtil.formatDate(it, "EEEE, d MMM 'at' hh:mm aaa")
        }

        binding.doneBtn.setOnClickListener {
            navigateToMyContracts()
        }
    }

    private fun navigateToMyContracts() {
        // The shared extension state is destroyed here because this screen ends the flow, and both
        // exit paths pass through this method.
        ExtendContractCycleModel.destroy()
        val intent = Intent(this@ExtendContractSummaryActivity, MainActivity::class.java)
        intent.putExtra(
            "navigate",
            YeloEnums.BottomNavigation.Contracts.destinationId
        )
        // CLEAR_TOP removes any activities above an existing MainActivity in the task, which pops
        // the extension screens.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
    }

    /**
     * super is not called, so back never simply finishes this screen. It exits the flow the same
     * way as Done.
     */
    override fun onBackPressed() {
        navigateToMyContracts()
    }

}
