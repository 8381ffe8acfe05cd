/*
 * Screen showing one membership tier. It reads the wanted tier id from the launching intent,
 * requests the general membership settings from the view model and splits the returned list into
 * one LiveData per tier. When the list arrives, the entry matching the wanted id is copied into
 * selectedMemberShip, which the data-bound layout reads. The observed status drives the loading
 * indicator. On error it opens a failure screen that either repeats the same request or finishes
 * the activity.
 */
package com.cymera.carsapp.view.activity

import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.cymera.carsapp.R
import com.cymera.carsapp.analytics.Analytics
import com.cymera.carsapp.databinding.ActivityAboutMemberShipBinding
import com.cymera.carsapp.entity.response.AmyaliSetting
import com.cymera.carsapp.network.networkCall.ServerCallBack
import com.cymera.carsapp.util.YeloEnums
import com.cymera.carsapp.view.extentions.setTransparentStatusWithBlackIcons
import com.cymera.carsapp.view.extentions.startFailureScreen
import com.cymera.carsapp.viewModel.AmyaliLearnMoreViewModel

class AboutMemberShipActivity : BaseActivity() {
    private lateinit var binding: ActivityAboutMemberShipBinding
    /**
     * The viewModels delegate scopes the view model to this activity, so its LiveData survives
     * configuration changes.
     */
    private val viewModel by viewModels<AmyaliLearnMoreViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTransparentStatusWithBlackIcons()
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_about_member_ship
        )
        setSupportActionBar(binding.toolbar)
        binding.viewModel = viewModel
        // Without a lifecycle owner, LiveData expressions in the layout would not observe changes
        // and the views would not update.
        binding.lifecycleOwner = this
        if (intent != null) {
            // The extra defaults to 0, which matches none of the tier ids 1 to 4. The tier lists
            // still fill, but no tier is selected.
            viewModel.selectedMemberShipId = intent.getIntExtra("selected_membership", 0)
            requestMemberShipGeneralSettings()
        }
    }

    override fun setScreenName() {
        Analytics.setScreenName(
            this@AboutMemberShipActivity,
            "aboutMembership"
        )
    }

    private fun requestMemberShipGeneralSettings() {
        // Observation is tied to this activity's lifecycle. Retry calls this method again to issue
        // a fresh request.
        viewModel.getAmyaliGeneralSettings().observe(this) { memberShipSettings ->
            when (memberShipSettings.status) {
                ServerCallBack.Status.LOADING -> {
                    showDefaultLoading()
                }
                ServerCallBack.Status.SUCCESS -> {
                    hideDefaultLoading()
                    // If the response or its inner list is null, every assignment is skipped. For
                    // a list holding ids 1 and 3, gold and yellow get settings while silver and
                    // platinum get null.
                    memberShipSettings.data?.data?.also { memberShipSettings ->
                        viewModel.yellowMemberShipSettings.value =
                            memberShipSettings.firstOrNull { it.id == YeloEnums.MemberShipType.Yellow.id }
                        viewModel.silverMemberShipSettings.value =
                            memberShipSettings.firstOrNull { it.id == YeloEnums.MemberShipType.Silver.id }
                        viewModel.goldMemberShipSettings.value =
                            memberShipSettings.firstOrNull { it.id == YeloEnums.MemberShipType.Gold.id }
                        viewModel.platinumMemberShipSettings.value =
                            memberShipSettings.firstOrNull { it.id == YeloEnums.MemberShipType.Platinum.id }

                        // An id outside the four tier ids matches no branch, so selectedMemberShip
                        // is left as it was.
                        viewModel.selectedMemberShipId?.also { memberShipId ->
                            when (memberShipId) {
                                YeloEnums.MemberShipType.Yellow.id -> {
                                    setMemberShip(viewModel.yellowMemberShipSettings.value)
                                }
                                YeloEnums.MemberShipType.Silver.id -> {
                                    setMemberShip(viewModel.silverMemberShipSettings.value)
                                }
                                YeloEnums.MemberShipType.Gold.id -> {
                                    setMemberShip(viewModel.goldMemberShipSettings.value)
                                }
                                YeloEnums.MemberShipType.Platinum.id -> {
                                    setMemberShip(viewModel.platinumMemberShipSettings.value)
                                }
                            }
                        }
                    }
                }
                ServerCallBack.Status.ERROR -> {
                    hideDefaultLoading()
                    // A missing message becomes an empty string. The error object is passed as is
                    // and may be null.
                    startFailureScreen(
                        memberShipSettings.message ?: "",
                        onRetry = {
                            requestMemberShipGeneralSettings()
                        },
                        onClose = {
                            finish()
                        },
                        error = memberShipSettings.data?.error
                    )
                }
            }
        }


    }

    /**
     * A null setting, for a tier absent from the list, clears the selection.
     */
    private fun setMemberShip(amyaliSetting: AmyaliSetting?) {
        viewModel.selectedMemberShip.value = amyaliSetting
    }

    override fun onSupportNavigateUp(): Boolean {
        // Makes the toolbar's Up arrow behave like the back button before the default handling
        // runs.
        onBackPressed()
        return super.onSupportNavigateUp()
    }


}
