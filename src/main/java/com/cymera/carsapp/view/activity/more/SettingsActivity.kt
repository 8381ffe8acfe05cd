/*
 * Runs a settings screen where the user turns push notifications and marketing materials on or off
 * and picks the app language. Each toggle starts a view-model request, and that request's status
 * (LOADING, SUCCESS or ERROR) drives three outcomes. LOADING shows the shared loading indicator,
 * ERROR opens a failure screen with retry, and SUCCESS updates the switch, so the switch follows
 * the server rather than the tap. The language buttons save the choice through the view model and
 * close the screen with RESULT_OK. The marketing group and its first fetch happen only for
 * logged-in users.
 */
package com.cymera.carsapp.view.activity.more

import android.graphics.Paint
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.cymera.carsapp.R
import com.cymera.carsapp.analytics.Analytics
import com.cymera.carsapp.databinding.ActivitySettingsBinding
import com.cymera.carsapp.network.networkCall.ServerCallBack
import com.cymera.carsapp.util.YeloEnums
import com.cymera.carsapp.view.activity.BaseActivity
import com.cymera.carsapp.view.extentions.setTransparentStatusWithBlackIcons
import com.cymera.carsapp.view.extentions.startFailureScreen
import com.cymera.carsapp.viewModel.SettingsViewModel

class SettingsActivity : BaseActivity() {

    private lateinit var binding: ActivitySettingsBinding
    /**
     * viewModels() ties the view model to this activity, so it survives configuration changes such
     * as rotation.
     */
    private val viewModel: SettingsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTransparentStatusWithBlackIcons()
        binding = DataBindingUtil.setContentView(this, R.layout.activity_settings)
        setSupportActionBar(binding.toolbar)
        // A null result leaves the switch at its layout default; only a known value sets it.
        viewModel.isUserSubscribed()?.let { binding.notificationsSwitch.isChecked = it }

        // The switches consume touches; their state changes only after the server call succeeds
        binding.notificationsSwitch.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                // Reads the state before the tap: an unchecked switch means the tap asks to
                // subscribe, and a checked one asks to unsubscribe.
                if (!binding.notificationsSwitch.isChecked) {
                    subscribeOnNotifications()
                } else {
                    unSubscribeOnNotifications()
                }
            }

            true
        }

        // Uses the same pattern: the current checked state decides whether approval true or false
        // is sent, and callReceiveMarketingMaterials sets the switch on success.
        binding.marketingMaterialsSwitch.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                if (!binding.marketingMaterialsSwitch.isChecked) {
                    callReceiveMarketingMaterials(true)
                } else {
                    callReceiveMarketingMaterials(false)
                }
            }

            true
        }

        // The comparison ignores case, and any language value that does not match English counts
        // as Arabic and gets the underline below.
        binding.isEnglishSelected = viewModel.getSelectedLanguage().equals(YeloEnums.Languages.English.langName, true)
        if (binding.isEnglishSelected == true)
            binding.englishLanguageBtn.paintFlags = binding.englishLanguageBtn.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        else
            binding.arabicLanguageBtn.paintFlags = binding.arabicLanguageBtn.paintFlags or Paint.UNDERLINE_TEXT_FLAG

        // Both language buttons log the same analytics event, save the language and finish with
        // RESULT_OK, so a caller that started this screen for a result can react. The underline
        // and binding changes are made just before the screen closes.
        binding.arabicLanguageBtn.setOnClickListener {
            Analytics.setEvent(this, "change_language")

            binding.isEnglishSelected = false
            binding.arabicLanguageBtn.paintFlags = binding.arabicLanguageBtn.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            viewModel.setSelectedLanguage(YeloEnums.Languages.Arabic.langName)
            setResult(RESULT_OK)
            finish()
        }

        binding.englishLanguageBtn.setOnClickListener {
            Analytics.setEvent(this, "change_language")

            binding.isEnglishSelected = true
            binding.englishLanguageBtn.paintFlags = binding.englishLanguageBtn.paintFlags or Paint.UNDERLINE_TEXT_FLAG

            viewModel.setSelectedLanguage(YeloEnums.Languages.English.langName)
            setResult(RESULT_OK)
            finish()
        }

        // Logged-out users neither see the marketing group nor trigger the agreement request.
        binding.newsAndOffersGroup.visibility =
            if (viewModel.isUserLoggedIn) View.VISIBLE else View.GONE

        if (viewModel.isUserLoggedIn) getReceiveMaterialsValidation()
    }

    /**
     * Loads the stored marketing agreement and keeps the response body in
     * viewModel.dataAgreementData. The switch ends up checked only when
     * isMarketingMaterialsApproved is exactly true, so missing data or a null flag leaves it
     * unchecked.
     */
    private fun getReceiveMaterialsValidation() {
        viewModel.verifyUserAgreement().observe(this@SettingsActivity) {
            when (it.status) {
                ServerCallBack.Status.SUCCESS -> {
                    hideDefaultLoading()
                    viewModel.dataAgreementData = it.data?.data
                    binding.marketingMaterialsSwitch.isChecked = it.data?.data?.isMarketingMaterialsApproved == true
                }
                ServerCallBack.Status.ERROR -> {
                    hideDefaultLoading()
                    // Retry calls this method again and issues a fresh request; a null message
                    // becomes an empty string.
                    startFailureScreen(
                        message = it.message ?: "",
                        onRetry = {
                            getReceiveMaterialsValidation()
                        },
                        error = it.data?.error
                    )
                }
                ServerCallBack.Status.LOADING -> showDefaultLoading()
            }
        }
    }

    /**
     * Sends the requested approval and sets the switch to isApproved only on SUCCESS, so after an
     * error it keeps its previous state until a retry succeeds.
     */
    private fun callReceiveMarketingMaterials(isApproved: Boolean) {
        viewModel.sendUserAgreement(isApproved).observe(this@SettingsActivity) {
            when (it.status) {
                ServerCallBack.Status.SUCCESS -> {
                    hideDefaultLoading()
                    binding.marketingMaterialsSwitch.isChecked = isApproved
                }
                ServerCallBack.Status.ERROR -> {
                    hideDefaultLoading()
                    startFailureScreen(
                        message = it.message ?: "",
                        onRetry = {
                            callReceiveMarketingMaterials(isApproved)
                        },
                        error = it.data?.error
                    )
                }
                ServerCallBack.Status.LOADING -> showDefaultLoading()
            }
        }
    }

    private fun subscribeOnNotifications() {
        viewModel.subscribeToken().observe(this@SettingsActivity) {
            when (it.status) {
                ServerCallBack.Status.SUCCESS -> {
                    hideDefaultLoading()
                    // The switch flips and the topic subscription runs only when the local save
                    // returns true. False or null leaves the switch unchecked even though the
                    // server call succeeded.
                    if (viewModel.saveSubscription() == true) {
                        binding.notificationsSwitch.isChecked = true
                        viewModel.subscribeToTopic()
                    }
                }
                ServerCallBack.Status.ERROR -> {
                    hideDefaultLoading()
                    startFailureScreen(
                        message = it.message ?: "",
                        onRetry = {
                            subscribeOnNotifications()
                        },
                        error = it.data?.error
                    )
                }
                ServerCallBack.Status.LOADING -> showDefaultLoading()
            }
        }
    }

    /**
     * Reports this screen to Analytics under the name "settings".
     */
    override fun setScreenName() {
        Analytics.setScreenName(this, "settings")
    }

    private fun unSubscribeOnNotifications() {
        viewModel.unSubscribeToken().observe(this@SettingsActivity) {
            when (it.status) {
                ServerCallBack.Status.SUCCESS -> {
                    hideDefaultLoading()
                    // Mirrors the subscribe path: the local clear must return true before the
                    // switch unchecks and the topic is dropped.
                    if (viewModel.clearSubscription() == true) {
                        binding.notificationsSwitch.isChecked = false
                        viewModel.unSubscribeToTopic()
                    }
                }
                ServerCallBack.Status.ERROR -> {
                    hideDefaultLoading()
                    startFailureScreen(
                        message = it.message ?: "",
                        onRetry = { unSubscribeOnNotifications() },
                        error = it.data?.error
                    )
                }
                ServerCallBack.Status.LOADING -> showDefaultLoading()
            }
        }
    }

    /**
     * Makes the toolbar up arrow act like the back button, then returns the default result.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return super.onSupportNavigateUp()
    }
}
