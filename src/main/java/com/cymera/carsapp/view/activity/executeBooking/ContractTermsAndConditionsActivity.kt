/*
 * Adapts the shared terms screen to booking execution. It builds a terms URL from the pickup
 * branch's country code and the current locale, then hands it to the parent loader through this
 * activity's intent. Accepting the terms opens the signature screen.
 */
package com.cymera.carsapp.view.activity.executeBooking

import android.content.Intent
import com.cymera.carsapp.analytics.Analytics
import com.cymera.carsapp.entity.model.ExecuteBookingCycleModel
import com.cymera.carsapp.util.DataSessionManager
import com.cymera.carsapp.util.LanguageUtil
import com.cymera.carsapp.view.activity.TermsAndConditionsActivity
import java.net.URLEncoder

class ContractTermsAndConditionsActivity : TermsAndConditionsActivity() {
    override fun setScreenName(){
        Analytics.setScreenName(this, "execute_terms_conditions")
    }
    override fun loadTermsAndConditions() {
        val branches = DataSessionManager.getBranchById(ExecuteBookingCycleModel.pickupBranchId)
        // An unknown branch or a missing country code gives an empty country id.
        val countryCode = branches?.countryCode ?: ""
        // Both values are URL-encoded as UTF-8, so spaces or reserved characters in them cannot
        // break the query string.
        val termsAndConditionsUrl = String.format(
                "https://www.rental.example/Booking/TermsAndConds?countryid=%s&language=%s",
                URLEncoder.encode(countryCode, "UTF-8"),
                URLEncoder.encode(LanguageUtil.getLocal(), "UTF-8")
            )

        // The URL is stored on this activity's own intent before the parent's loader runs.
        intent.putExtra("terms_and_conditions_url", termsAndConditionsUrl)
        super.loadTermsAndConditions()
    }

    override fun onAcceptClicked() {
        //Request Digital Signature
        openSignatureDialog();
    }

    private fun openSignatureDialog(){
        val intent = Intent(this, ExecuteBookingSignatureActivity::class.java)
        startActivity(intent)
    }
}
