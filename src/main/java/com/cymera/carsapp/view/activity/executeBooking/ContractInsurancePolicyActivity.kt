/*
 * Shows the insurance policy for the booking being executed and leads on to the terms screen.
 * After binding the layout and toolbar, onCreate observes the view model's policy request. A
 * loading status shows the spinner; success copies the policy's currency, type name and four costs
 * into the binding; an error opens a failure screen whose retry repeats the request and whose
 * close finishes the activity. The continue button then starts the terms and conditions activity.
 */
package com.cymera.carsapp.view.activity.executeBooking

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.cymera.carsapp.R
import com.cymera.carsapp.analytics.Analytics
import com.cymera.carsapp.databinding.ActivityContractInsurancePolicyBinding
import com.cymera.carsapp.network.networkCall.ServerCallBack
import com.cymera.carsapp.util.StringUtil
import com.cymera.carsapp.view.activity.BaseActivity
import com.cymera.carsapp.view.extentions.setTransparentStatusWithBlackIcons
import com.cymera.carsapp.view.extentions.startFailureScreen
import com.cymera.carsapp.viewModel.InsurancePolicyViewModel

class ContractInsurancePolicyActivity : BaseActivity() {

    lateinit var binding: ActivityContractInsurancePolicyBinding
    val viewModel: InsurancePolicyViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTransparentStatusWithBlackIcons()
        binding =
            DataBindingUtil.setContentView(this, R.layout.activity_contract_insurance_policy)
        setToolBar(binding.toolbar)

        getInsurancePolicy()
    }

    private fun getInsurancePolicy() {
        // Each call observes the LiveData that the view model returns for this call, so a retry
        // from the failure screen registers another observer.
        viewModel.getInsurancePolicy().observe(this) {
            when (it.status) {
                ServerCallBack.Status.LOADING -> {
                    showDefaultLoading()
                }

                ServerCallBack.Status.SUCCESS -> {
                    hideDefaultLoading()
                    // If the nested payload is null, nothing is bound, though the spinner has
                    // already been hidden.
                    it?.data?.data?.let { insurancePolicy ->
                        binding.currencyIsoCode = insurancePolicy.currencyIsoCode
                        binding.insuranceTypeName = insurancePolicy.insuranceTypeName
                        // A missing cost is shown as zero, and "%.2f" keeps two decimals, so 12.5
                        // becomes "12.50" and null becomes "0.00"; the other three costs follow
                        // the same rule.
                        binding.accidentCost = StringUtil.formatNumberToEnglishString("%.2f", insurancePolicy.accidentsCost?:0.0)
                        binding.theftCost = StringUtil.formatNumberToEnglishString("%.2f", insurancePolicy.theftCost?:0.0)
                        binding.escapeCost = StringUtil.formatNumberToEnglishString("%.2f", insurancePolicy.escapeCost?:0.0)
                        binding.collisionCost = StringUtil.formatNumberToEnglishString("%.2f", insurancePolicy.collisionCost?:0.0)
                    }

                }

                ServerCallBack.Status.ERROR -> {
                    hideDefaultLoading()
                    // A null message is passed as an empty string, and any error detail carried in
                    // the response data goes along with it.
                    startFailureScreen(
                        it.message ?: "",
                        onRetry = {
                            getInsurancePolicy()
                        },
                        onClose = {
                            finish()
                        },
                        error = it.data?.error
                    )
                }
            }
        }
    }

    override fun setScreenName(){
        Analytics.setScreenName(this, "execute_insurance_policy")
    }

    /**
     * Takes a View so it can serve as a layout click handler; the view itself is not used.
     */
    fun onContinueClicked(view: View) {
        //open Terms and Condition Activity
        navigateToTermsAndConditions()
    }

    private fun navigateToTermsAndConditions() {
        val intent = Intent(this, ContractTermsAndConditionsActivity::class.java)
        startActivity(intent)
    }

}
