/*
 * Terms step of contract extension. It builds the terms URL from the pickup branch's country and
 * the current locale, stores that URL in its own intent, then lets the base class load it.
 * Accepting moves on to the cost details screen.
 */
package com.cymera.carsapp.view.activity.extendContract

import android.content.Intent
import com.cymera.carsapp.analytics.Analytics
import com.cymera.carsapp.entity.model.ExtendContractCycleModel
import com.cymera.carsapp.util.DataSessionManager
import com.cymera.carsapp.util.LanguageUtil
import com.cymera.carsapp.view.activity.TermsAndConditionsActivity
import java.net.URLEncoder

class ExtendContractTermsAndConditions : TermsAndConditionsActivity(){
    override fun setScreenName() {
        Analytics.setScreenName(this@ExtendContractTermsAndConditions, "extendContractTermsConditions")
    }

    override fun loadTermsAndConditions() {
        val termsUrl = "https://www.rental.example/Booking/TermsAndConds?countryid=%s&language=%s"
        // An unknown pickup branch or missing country code gives an empty country id, so the URL
        // is still built with an empty countryid value.
        val countryId = DataSessionManager.getBranchById(
            ExtendContractCycleModel.contract?.pickupBranchId)?.countryCode ?: ""
        // Both values are URL-encoded before they fill the two %s slots, in order: country first,
        // then language.
        val termsAndCondUrl = String.format(
            termsUrl, URLEncoder.encode(countryId, "UTF-8"),
            URLEncoder.encode(LanguageUtil.getLocal(), "UTF-8")
        )
        // The URL is placed on this activity's own intent before the base loading runs.
        intent.putExtra("terms_and_conditions_url", termsAndCondUrl)
        super.loadTermsAndConditions()
    }

    override fun onAcceptClicked() {
        navigateToContractCostDetails()
    }
    /**
     * This activity is not finished, so back from cost details returns to the terms screen.
     */
    private fun navigateToContractCostDetails(){
        startActivity(Intent(this@ExtendContractTermsAndConditions,ExtendContractCostDetailsActivity::class.java))
    }

}
