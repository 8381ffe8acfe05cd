/*
 * Builds the "More" menu screen: it inflates a data-bound layout, sets visibility flags from the
 * locale and build config, and wires each button to open another screen or an external link. The
 * road-assistance entry starts hidden. A server check can reveal it, and that check runs only when
 * the build enables the feature and the user is logged in with a completed profile. Settings opens
 * for a result, and an OK result finishes the host activity and relaunches the app's launch
 * intent.
 */
package com.cymera.carsapp.view.fragment.navigation

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.cymera.carsapp.BuildConfig
import com.cymera.carsapp.databinding.FragmentMoreBinding
import com.cymera.carsapp.network.networkCall.ServerCallBack
import com.cymera.carsapp.util.LanguageUtil
import com.cymera.carsapp.util.YeloEnums
import com.cymera.carsapp.view.activity.more.AboutUsActivity
import com.cymera.carsapp.view.activity.more.ContactUsActivity
import com.cymera.carsapp.view.activity.more.InquiriesActivity
import com.cymera.carsapp.view.activity.more.MoreBranchesActivity
import com.cymera.carsapp.view.activity.more.MoreFleetActivity
import com.cymera.carsapp.view.activity.more.PrivacyPolicyActivity
import com.cymera.carsapp.view.activity.more.RoadAssistanceActivity
import com.cymera.carsapp.view.activity.more.SettingsActivity
import com.cymera.carsapp.view.fragment.BaseFragment
import com.cymera.carsapp.viewModel.MoreViewModel

class MoreFragment : BaseFragment() {
    lateinit var binding: FragmentMoreBinding
    val viewModel: MoreViewModel by viewModels()
    /**
     * onActivityResult acts only on results carrying this code, and only when the result is
     * RESULT_OK.
     */
    private val changeLanguageRequestCode = 123

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMoreBinding.inflate(inflater)
        binding.arabicLanguage = LanguageUtil.isArabicLocale()
        // Only checkRoadAssistanceEnabled can turn this on, after a successful server response.
        binding.showRoadAssistance = false
        binding.showInquiries = BuildConfig.isInquiriesEnabled
        binding.showYeloLimousine = BuildConfig.isYeloLimousineEnabled
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.fleetBtn.setOnClickListener {
            startActivity(Intent(requireContext(), MoreFleetActivity::class.java))
        }
        binding.branchesBtn.setOnClickListener {
            val intent = Intent(requireActivity(), MoreBranchesActivity::class.java)
            intent.putExtra(
                "navigate",
                YeloEnums.BranchesNavigation.BranchesMap.destinationId
            )
            startActivity(intent)
        }
        binding.settingsBtn.setOnClickListener {
            // Settings opens for a result so that onActivityResult can restart the app when
            // settings returns RESULT_OK.
            startActivityForResult(
                Intent(requireContext(), SettingsActivity::class.java),
                changeLanguageRequestCode
            )
        }
        binding.inquiriesBtn.setOnClickListener {
            startActivity(Intent(requireActivity(), InquiriesActivity::class.java))
        }
        binding.contactUsBtn.setOnClickListener {
            startActivity(Intent(requireActivity(), ContactUsActivity::class.java))
        }
        binding.aboutUsBtn.setOnClickListener {
            startActivity(Intent(requireActivity(), AboutUsActivity::class.java))
        }
        binding.roadAssistanceBtn.setOnClickListener {
            startActivity(Intent(requireActivity(), RoadAssistanceActivity::class.java))
        }
        binding.yeloLimousine.setOnClickListener {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://limousine.example/"))
            // The link opens only when some installed activity can handle the view intent.
            // Otherwise the tap does nothing, which avoids ActivityNotFoundException.
            if (intent.resolveActivity(requireActivity().packageManager) != null) {
                startActivity(intent)
            }
        }
        // The server call is made only when all three conditions hold. If any one fails, the
        // road-assistance button stays hidden for the life of this view.
        if (BuildConfig.isRoadAssistanceEnabled && viewModel.isUserLoggedIn && viewModel.isCompletedProfile()) {
            checkRoadAssistanceEnabled()
        }
        binding.privacyPolicyBtn.setOnClickListener {
            // A null context makes the tap a no-op.
            context?.let {
                startActivity(
                    Intent(
                        it,
                        PrivacyPolicyActivity::class.java
                    )
                )
            }
        }

    }

    private fun checkRoadAssistanceEnabled() {
        // The observer is tied to the view lifecycle, so it stops receiving updates once the view
        // is destroyed and never writes to a stale binding.
        viewModel.checkRoadAssistanceEnabled().observe(viewLifecycleOwner) { dataState ->
            when (dataState.status) {
                ServerCallBack.Status.LOADING -> {
                    showDefaultLoading()
                }
                ServerCallBack.Status.SUCCESS -> {
                    hideDefaultLoading()
                    // A successful response with a null payload leaves the flag as it was, which
                    // is false unless an earlier response set it.
                    dataState?.data?.data?.let {
                        binding.showRoadAssistance = it
                    }
                }
                ServerCallBack.Status.ERROR -> {
                    // On error, only the loader is hidden and the button keeps its current
                    // visibility.
                    hideDefaultLoading()
                }
                else -> {}
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == changeLanguageRequestCode) {
                try {
                    // The reference is taken before finish because its package manager and package
                    // name are still needed to build the relaunch intent.
                    val activity: Activity = requireActivity()
                    requireActivity().finish()

                    val packageManager = activity.packageManager
                    val componentName =
                        packageManager.getLaunchIntentForPackage(activity.packageName)
                    componentName?.let {
                        // The relaunch goes through the fragment after its activity has finished.
                        // Any exception thrown here is caught below, and no relaunch happens.
                        startActivity(componentName)
                    }
                } catch (exception: Exception) {
                    // a failed restart is ignored
                }
            }
        }

    }

}
