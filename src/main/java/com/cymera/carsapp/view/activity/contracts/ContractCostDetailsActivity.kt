/*
 * Provides the shared screen for a contract's cost breakdown. It inflates the data-bound layout
 * and sets the toolbar, then asks the subclass to load billing info. Subclasses supply the loading
 * and the continue action, and they pass the loaded details back into
 * displayPaymentDetailsContent, which fills a list of billing items and formatted amount labels.
 */
package com.cymera.carsapp.view.activity.contracts

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import com.cymera.carsapp.R
import com.cymera.carsapp.adapter.BillingInfoItemsAdapter
import com.cymera.carsapp.databinding.ActivityContractCostDetailsBinding
import com.cymera.carsapp.entity.response.executeBooking.ContractPaymentDetails
import com.cymera.carsapp.util.StringUtil
import com.cymera.carsapp.view.activity.BaseActivity
import com.cymera.carsapp.view.extentions.setTransparentStatusWithBlackIcons

abstract class ContractCostDetailsActivity : BaseActivity() {

    /**
     * Assigned in onCreate before getContractBillingInfo runs, so subclasses can render once
     * results arrive; reading it before that assignment throws.
     */
    lateinit var binding: ActivityContractCostDetailsBinding

    /**
     * Empty default, so subclasses may override it to report their own screen name.
     */
    override fun setScreenName() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTransparentStatusWithBlackIcons()
        binding =
            DataBindingUtil.setContentView(this, R.layout.activity_contract_cost_details)
        setToolBar(binding.toolbar)
        // Called last because the subclass's load may update views through binding.
        getContractBillingInfo()
    }


    open fun displayPaymentDetailsContent(contractPaymentDetails: ContractPaymentDetails?) {
        contractPaymentDetails?.let {
            // All rendering is nested under items, so when items is null no labels are filled, not
            // even the totals.
            it.items?.let { billingInfoItems ->
                binding.calculateItemsRv.adapter =
                    BillingInfoItemsAdapter(billingInfoItems, it.currency?.ISOCodeName)
                // Amounts get two decimals followed by the currency's ISO code name; for example,
                // 1234.5 with a code name of USD becomes "1234.50 USD".
                it.totalAmount?.let { totalAmount ->
                    binding.totalValueTv.text =
                        "${StringUtil.formatNumberToEnglishString("%.2f", totalAmount)} ${contractPaymentDetails.currency?.ISOCodeName}"
                }
                // The deposit row is shown only when the flag is exactly true; false or null hides
                // it and leaves its amount unset.
                binding.insuranceDepositGroup.isVisible =
                    contractPaymentDetails.isInsuranceDepositEnabled == true

                if (contractPaymentDetails.isInsuranceDepositEnabled == true) {
                    it.insuranceDepositAmount?.let { depositAmount ->
                        binding.insuranceDepositAmount.text =
                            "${StringUtil.formatNumberToEnglishString(
                                "%.2f",
                                depositAmount
                            )} ${contractPaymentDetails.currency?.ISOCodeName}"
                    }
                }
                it.paidAmount?.let { paidAmount ->
                    binding.paidAmountTv.text =
                        "${StringUtil.formatNumberToEnglishString("%.2f", paidAmount)} ${contractPaymentDetails.currency?.ISOCodeName}"
                }
                it.remainingAmount?.let { remainingAmount ->
                    binding.demandedAmountTv.text =
                        "${StringUtil.formatNumberToEnglishString("%.2f", remainingAmount)} ${contractPaymentDetails.currency?.ISOCodeName}"
                }
            }
        }
    }

    /**
     * The View argument is unused; the click is forwarded to the subclass's onContinue.
     */
    fun onContinueClicked(view: View) {
        onContinue()
    }

    abstract fun getContractBillingInfo()

    abstract fun onContinue()


    override fun onSupportNavigateUp(): Boolean {
        // Sends the toolbar's up arrow through the normal back handling.
        onBackPressed()
        return super.onSupportNavigateUp()
    }
}
