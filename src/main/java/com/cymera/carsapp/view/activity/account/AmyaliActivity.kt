/*
 * Shows the member's loyalty membership screen using two requests made one after the other. It
 * first loads the general settings and stores the Yellow, Silver, Gold and Platinum tier settings
 * in the view model. Only then does it request the member's points, and it picks the current tier
 * by matching the points id against those stored settings. Both requests share the default loading
 * indicator. On error, each opens a failure screen whose retry repeats only the request that
 * failed.
 */
package com.cymera.carsapp.view.activity.account

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.cymera.carsapp.R
import com.cymera.carsapp.analytics.Analytics
import com.cymera.carsapp.databinding.ActivityAmyaliBinding
import com.cymera.carsapp.entity.response.AmyaliPoints
import com.cymera.carsapp.entity.response.AmyaliSetting
import com.cymera.carsapp.network.networkCall.ServerCallBack
import com.cymera.carsapp.util.YeloEnums
import com.cymera.carsapp.view.activity.BaseActivity
import com.cymera.carsapp.view.extentions.setTransparentStatusWithBlackIcons
import com.cymera.carsapp.view.extentions.startFailureScreen
import com.cymera.carsapp.viewModel.AmyaliViewModel

class AmyaliActivity : BaseActivity() {
    private lateinit var binding: ActivityAmyaliBinding
    private val viewModel by viewModels<AmyaliViewModel>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_amyali)
        setTransparentStatusWithBlackIcons()
        setSupportActionBar(binding.toolbar)
        binding.viewModel = viewModel
        // Binding the root layout and both included containers to the same view model and
        // lifecycle lets their LiveData-bound views update as the requests fill in values.
        binding.lifecycleOwner = this
        binding.currentMembershipContainer.viewModel = viewModel
        binding.currentMembershipContainer.lifecycleOwner = this
        binding.noMembershipContainer.viewModel = viewModel
        binding.noMembershipContainer.lifecycleOwner = this
        getAmyaliGeneralSettings()

        binding.amyaliLeanMoreBtn.setOnClickListener {
            Analytics.setEvent(this, "amyali_about_amyali_tapped")
            startActivity(Intent(this, AmyaliLearnMoreActivity::class.java))
        }
    }

    private fun getAmyaliGeneralSettings() {
        viewModel.getAmyaliGeneralSettings().observe(this, Observer {
            when (it.status) {
                ServerCallBack.Status.ERROR -> {
                    hideDefaultLoading()
                    Analytics.setEvent(this, "amyali_membership_error_get_membership")
                    startFailureScreen(it.message?:"", onRetry = {
                         getAmyaliGeneralSettings()
                    }, error = it.data?.error)
                }
                ServerCallBack.Status.LOADING -> showDefaultLoading()
                // The loading indicator is not hidden on success because the points request
                // follows and hides it when it finishes.
                ServerCallBack.Status.SUCCESS -> {
                    it.data?.data?.let {
                        // find returns the first setting with the tier's id, or null when none
                        // matches, so a tier missing from the response clears that LiveData.
                        viewModel.yellowMemberShipSettings.value = it.find { it.id == YeloEnums.MemberShipType.Yellow.id }
                        viewModel.silverMemberShipSettings.value = it.find { it.id == YeloEnums.MemberShipType.Silver.id }
                        viewModel.goldMemberShipSettings.value = it.find { it.id == YeloEnums.MemberShipType.Gold.id }
                        viewModel.platinumMemberShipSettings.value = it.find { it.id == YeloEnums.MemberShipType.Platinum.id }
                        // Points are requested only after the tier settings are stored, because
                        // getCurrentMemberShip compares against them.
                        getPoints()
                    }
                }
            }
        })
    }

    override fun setScreenName() {
        Analytics.setScreenName(this, "amyali")
    }

    private fun getPoints() {
        viewModel.getMemberPoints().observe(this, Observer {
            when (it.status) {
                ServerCallBack.Status.ERROR -> {
                    hideDefaultLoading()
                    Analytics.setEvent(this, "amyali_membership_error_get_details")
                    startFailureScreen(it.message?:"", onRetry = {
                        getPoints()
                    }, error = it.data?.error)
                }
                ServerCallBack.Status.LOADING -> showDefaultLoading()
                ServerCallBack.Status.SUCCESS -> {
                    hideDefaultLoading()
                    viewModel.currentPoints.value = it.data?.data
                    // currentPoints is set first, then the matching tier or null.
                    viewModel.currentMemberShip.value = getCurrentMemberShip(it.data?.data)
                }
            }
        })
    }

    // Picks the loaded membership setting whose id matches the member's points id
    private fun getCurrentMemberShip(points: AmyaliPoints?): AmyaliSetting? = when (points?.id) {
        // Branches are tried in order, so the first tier whose id equals the points id wins. A
        // null points id can only match a tier whose setting is null, so the result is still null
        // in that case.
        viewModel.yellowMemberShipSettings.value?.id -> viewModel.yellowMemberShipSettings.value
        viewModel.silverMemberShipSettings.value?.id -> viewModel.silverMemberShipSettings.value
        viewModel.goldMemberShipSettings.value?.id -> viewModel.goldMemberShipSettings.value
        viewModel.platinumMemberShipSettings.value?.id -> viewModel.platinumMemberShipSettings.value
        else -> {
            null
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        // onBackPressed runs before the superclass handles up-navigation, and the superclass
        // result is returned.
        this.onBackPressed()
        return super.onSupportNavigateUp()
    }
}
