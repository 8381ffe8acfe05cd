/*
 * Shows the account tab of the main navigation. onCreateView inflates the data-bound layout, sets
 * its feature flags from build config and login state, and shows either the guest group or the
 * logged-in group. onViewCreated then fills in the user name and wires the remaining buttons, most
 * of which start an activity directly. The wallet button may first ask the view model whether card
 * adding is enabled, then opens the wallet or balance details depending on the answer. The binding
 * is assigned in onCreateView and used by every later method, so none of them may run before it.
 */
package com.cymera.carsapp.view.fragment.navigation

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import com.cymera.carsapp.BuildConfig
import com.cymera.carsapp.R
import com.cymera.carsapp.analytics.Analytics
import com.cymera.carsapp.analytics.PushIO
import com.cymera.carsapp.databinding.FragmentMyAccountBinding
import com.cymera.carsapp.network.networkCall.ServerCallBack.Status
import com.cymera.carsapp.util.LanguageUtil
import com.cymera.carsapp.util.TokenUtil
import com.cymera.carsapp.view.activity.ChangePasswordActivity
import com.cymera.carsapp.view.activity.FamilyMembershipActivity
import com.cymera.carsapp.view.activity.NotificationsActivity
import com.cymera.carsapp.view.activity.account.AmyaliActivity
import com.cymera.carsapp.view.activity.account.BalanceDetailsActivity
import com.cymera.carsapp.view.activity.account.WalletActivity
import com.cymera.carsapp.view.activity.authenticate.LoginActivity
import com.cymera.carsapp.view.activity.authenticate.RegistrationActivity
import com.cymera.carsapp.view.activity.more.ManageAccountActivity
import com.cymera.carsapp.view.activity.profile.UserProfileActivity
import com.cymera.carsapp.view.extentions.setVisibility
import com.cymera.carsapp.view.extentions.startFailureScreen
import com.cymera.carsapp.view.fragment.BaseFragment
import com.cymera.carsapp.viewModel.BaseViewModel

class MyAccountFragment : BaseFragment() {

    /**
     * Assigned in onCreateView, and reading it earlier throws; all click handlers and helpers
     * below depend on it.
     */
    lateinit var binding: FragmentMyAccountBinding
    /**
     * Scoped to this fragment; it supplies the login state, logout and the card-adding setting
     * request.
     */
    val viewModel: BaseViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_my_account,
            container,
            false
        )
        binding.setArabicLanguage(LanguageUtil.isArabicLocale())

        // Guests get every feature flag forced off, so the build-config switches only matter for a
        // logged-in user.
        if (viewModel.isUserLoggedIn) {
            binding.isWalletEnabled = BuildConfig.isWalletEnabled
            // The membership entry shows when either sub-feature is built in; toggleMembership
            // then reveals only the enabled ones.
            binding.isMembershipEnabled = BuildConfig.isFamilyMembershipEnabled || BuildConfig.isAmyaliEnabled
            binding.isManageAccountEnabled = BuildConfig.isManageAccountEnabled
        } else {
            binding.isWalletEnabled = false
            binding.isMembershipEnabled = false
            binding.isManageAccountEnabled = false
        }

        // Exactly one of the two groups is shown, chosen by the same login check as the flags
        // above.
        binding.guestGroup.setVisibility(if (viewModel.isUserLoggedIn) View.GONE else View.VISIBLE)
        binding.loggedInUserGroup.setVisibility(if (viewModel.isUserLoggedIn) View.VISIBLE else View.GONE)

        binding.manageAccountBtn.setOnClickListener {
            startActivity(Intent(requireActivity(), ManageAccountActivity::class.java))
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val context = requireContext()

        val userName = TokenUtil.getUserName(context)
        // When no name is stored, the binding keeps its layout default instead of receiving null.
        userName?.let { binding.username = it }

        binding.profileBtn.setOnClickListener {
            startActivity(Intent(requireActivity(), UserProfileActivity::class.java))
        }

        binding.walletBtn.setOnClickListener {
            // With cards enabled, a server round trip decides the destination. Otherwise balance
            // details opens directly when that flag is on, and with neither flag the tap does
            // nothing.
            if (BuildConfig.isCardsEnabled) getCardsAddingEnabledSetting() else if (BuildConfig.isBalanceEnabled) navigateToBalanceDetails()
        }

        binding.membershipBtn.setOnClickListener {
            toggleMembership()
        }

        binding.familyMembershipBtn.setOnClickListener {
            startActivity(Intent(requireActivity(), FamilyMembershipActivity::class.java))
        }

        binding.amyaliBtn.setOnClickListener {
            startActivity(Intent(requireContext(), AmyaliActivity::class.java))
        }

        binding.logoutIv.setOnClickListener {
            Analytics.setEvent(requireContext(), "logout")
            viewModel.logout()
            // The nullable context is used here so push unregistration is simply skipped if the
            // fragment has already detached.
            this@MyAccountFragment.context?.let { PushIO.unregisterUserId(it) }
            Intent(requireActivity(), LoginActivity::class.java)
                .apply {
                    // Clearing the task leaves login as the only activity, so back cannot return
                    // to the signed-out account screen.
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                    startActivity(this)
                }
        }

        binding.loginBtn.setOnClickListener {
            Intent(requireActivity(), LoginActivity::class.java)
                .apply {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    startActivity(this)
                    // The current activity is finished right after the start, so it is not kept
                    // underneath the login screen.
                    requireActivity().finish()
                }
        }

        binding.registerBtn.setOnClickListener {
            Intent(requireActivity(), RegistrationActivity::class.java)
                .apply {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    startActivity(this)
                    requireActivity().finish()
                }
        }

        binding.notificationBtn.setOnClickListener {
            startActivity(Intent(requireContext(), NotificationsActivity::class.java))

        }

        binding.changePasswordBtn.setOnClickListener {
            // A failure in analytics is swallowed so the password screen still opens.
            runCatching {
                Analytics.setEvent(requireContext(), "success_screen_changed_password")
            }
            startActivity(Intent(requireContext(), ChangePasswordActivity::class.java))
        }
    }

    private fun getCardsAddingEnabledSetting() {
        // Each status update drives the loading indicator, and the observer is tied to the view
        // lifecycle so it stops once the view is destroyed.
        viewModel.getCardAddingEnabledSetting().observe(viewLifecycleOwner) { it ->
            when (it.status) {
                Status.LOADING -> showDefaultLoading()
                Status.SUCCESS -> {
                    hideDefaultLoading()
                    // Only an explicit true opens the wallet; false or a missing value falls back
                    // to balance details.
                    if (it.data?.data == true) {
                        navigateToWallet()
                    } else {
                        navigateToBalanceDetails()
                    }
                }
                Status.ERROR -> {
                    hideDefaultLoading()
                    // Retry repeats this whole request and observation, and a null message becomes
                    // an empty string.
                    startFailureScreen(
                        message = it.message ?: "",
                        onRetry = { getCardsAddingEnabledSetting() },
                        error = it.data?.error
                    )
                }
                else -> {}
            }
        }
    }

    private fun toggleMembership() {
        if (BuildConfig.isFamilyMembershipEnabled) {
            // The argument is true exactly when the button is hidden now, so repeated taps
            // alternate it; a disabled feature's button is never touched.
            binding.familyMembershipBtn.setVisibility(binding.familyMembershipBtn.visibility != View.VISIBLE)
        }
        if (BuildConfig.isAmyaliEnabled) {
            binding.amyaliBtn.setVisibility(binding.amyaliBtn.visibility != View.VISIBLE)
        }
    }

    private fun navigateToWallet() {
        startActivity(Intent(requireActivity(), WalletActivity::class.java))
    }

    private fun navigateToBalanceDetails() {
        startActivity(Intent(requireActivity(), BalanceDetailsActivity::class.java))
    }

}
