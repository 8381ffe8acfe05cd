/*
 * Shows four membership tiers (yellow, silver, gold, platinum), each with an image and a text view
 * that both open details for that tier. onCreate builds the data-bound layout, passes it an
 * Arabic-locale flag and wires the eight click listeners. Each listener calls one of four private
 * openers, which logs a tier-specific analytics event and then starts AboutMemberShipActivity with
 * that tier's id in the "selected_membership" extra.
 */
package com.cymera.carsapp.view.activity.account

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.cymera.carsapp.R
import com.cymera.carsapp.analytics.Analytics
import com.cymera.carsapp.databinding.ActivityAmyaliLearnMoreBinding
import com.cymera.carsapp.util.LanguageUtil
import com.cymera.carsapp.util.YeloEnums
import com.cymera.carsapp.view.activity.AboutMemberShipActivity
import com.cymera.carsapp.view.activity.BaseActivity
import com.cymera.carsapp.view.extentions.setTransparentStatusWithBlackIcons

class AmyaliLearnMoreActivity : BaseActivity() {
    /**
     * Assigned in onCreate, so reading it any earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityAmyaliLearnMoreBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_amyali_learn_more)
        setSupportActionBar(binding.toolbar)
        setTransparentStatusWithBlackIcons()
        // Read once per onCreate, so the layout gets a fixed boolean rather than following later
        // locale changes while this instance lives.
        binding.arabicLanguage = LanguageUtil.isArabicLocale()

        // The image and the text view of a tier share one handler, so tapping either one logs the
        // same event and opens the same tier.
        binding.apply {
            yellowIv.setOnClickListener {
                openAboutYellowMembership()
            }
            yellowTv.setOnClickListener {
                openAboutYellowMembership()
            }
            silverIv.setOnClickListener {
                openAboutSilverMembership()
            }
            silverTv.setOnClickListener {
                openAboutSilverMembership()
            }
            goldIv.setOnClickListener {
                openAboutGoldMembership()
            }
            goldTv.setOnClickListener {
                openAboutGoldMembership()
            }
            platinumIv.setOnClickListener {
                openAboutPlatinumMembership()
            }
            platinumTv.setOnClickListener {
                openAboutPlatinumMembership()
            }
        }
    }

    /**
     * The four openers differ only in event name and tier id; the "selected_membership" key is
     * repeated in each, so renaming it means changing all four.
     */
    private fun openAboutYellowMembership() {
        Analytics.setEvent(this, "about_amyali_yellow_membership_tapped")
        val intent = Intent(this, AboutMemberShipActivity::class.java)
        intent.putExtra("selected_membership", YeloEnums.MemberShipType.Yellow.id)
        startActivity(intent)
    }

    override fun setScreenName() {
        Analytics.setScreenName(this, "amyali_more")
    }

    private fun openAboutGoldMembership() {
        Analytics.setEvent(this, "about_amyali_gold_membership_tapped")
        val intent = Intent(this, AboutMemberShipActivity::class.java)
        intent.putExtra("selected_membership", YeloEnums.MemberShipType.Gold.id)
        startActivity(intent)
    }

    private fun openAboutSilverMembership() {
        Analytics.setEvent(this, "about_amyali_silver_membership_tapped")
        val intent = Intent(this, AboutMemberShipActivity::class.java)
        intent.putExtra("selected_membership", YeloEnums.MemberShipType.Silver.id)
        startActivity(intent)
    }

    private fun openAboutPlatinumMembership() {
        Analytics.setEvent(this, "about_amyali_platinum_membership_tapped")
        val intent = Intent(this, AboutMemberShipActivity::class.java)
        intent.putExtra("selected_membership", YeloEnums.MemberShipType.Platinum.id)
        startActivity(intent)
    }

    /**
     * Treats the toolbar Up arrow as a back press, then still runs the superclass handling and
     * returns its result.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return super.onSupportNavigateUp()
    }
}
