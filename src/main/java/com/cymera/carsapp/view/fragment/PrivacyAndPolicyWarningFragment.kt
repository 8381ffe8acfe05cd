/*
 * Shows a consent screen that the user cannot cancel, with a required privacy-policy checkbox and
 * an optional offers-and-news checkbox whose states are copied into the view model's live values.
 * The host sets things up before the view is created: setMarketingMaterialsOptionFieldVisibility
 * supplies the value handed to showOffersAndNewsField, and the two action setters store the
 * callbacks. Continue submits the agreement through the view model and reacts to each status the
 * returned stream emits. Decline runs the negative callback and dismisses. The two text links open
 * the privacy policy or the terms in a separate HTML content dialog.
 */
package com.cymera.carsapp.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.cymera.carsapp.databinding.FragmentPrivacyAndPolicyWarningBinding
import com.cymera.carsapp.entity.response.NoResultResponse
import com.cymera.carsapp.network.networkCall.ServerCallBack
import com.cymera.carsapp.util.YeloEnums
import com.cymera.carsapp.view.dialog.HtmlContentDialog
import com.cymera.carsapp.view.extentions.startFailureScreen
import com.cymera.carsapp.viewModel.PrivacyPolicyWarningViewModel

class PrivacyAndPolicyWarningFragment : BaseFragment() {
    /**
     * Both listeners must be set through setPositiveAction and setNegativeAction before the user
     * can decline or a submit succeeds. A listener that is not set is skipped and the dialog is
     * only dismissed.
     */
    private lateinit var onPositiveActionListener: () -> Unit
    private lateinit var onNegativeActionListener: () -> Unit
    private lateinit var binding: FragmentPrivacyAndPolicyWarningBinding
    private val viewModel: PrivacyPolicyWarningViewModel by viewModels()
    /**
     * This is null until the host calls the setter, and it is read only in onCreateView, so
     * setting it after the view exists does not change what is shown.
     */
    private var canShowMarketingMaterial: Boolean? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPrivacyAndPolicyWarningBinding.inflate(inflater, container, false)
        viewModel.showOffersAndNewsField = canShowMarketingMaterial
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        // Back presses and outside taps cannot close the screen, so it leaves only through decline
        // or a successful submit.
        isCancelable = false
        binding.privacyAndPolicyTv.setOnClickListener {
            // The content dialog is opened on the activity's fragment manager, so it is shown as a
            // sibling of this screen rather than as a child of it.
            HtmlContentDialog(YeloEnums.HtmlContentType.PrivacyPolicy).build(requireActivity().supportFragmentManager)
        }

        binding.termsAndConditionTv.setOnClickListener {
            HtmlContentDialog(YeloEnums.HtmlContentType.TermsAndConditions).build(requireActivity().supportFragmentManager)
        }

        binding.continueBtn.setOnClickListener {
            submitUserAgreement()
        }
        binding.declineBtn.setOnClickListener {
            if (::onNegativeActionListener.isInitialized) onNegativeActionListener.invoke()
            dismiss()
        }

        // Each toggle is written straight into the view model, so it always holds the user's
        // current choices.
        binding.acceptPrivacyPolicyCheckBox.setOnCheckedChangeListener { _, isChecked ->
            viewModel.isPrivacyPolicyChecked.value = isChecked
        }
        binding.offersAndNewsCheckBox.setOnCheckedChangeListener { _, isChecked ->
            viewModel.isOffersAndNewsChecked.value = isChecked
        }
        return binding.root
    }

    private fun submitUserAgreement() {
        // Each call observes a new result stream owned by this fragment. LOADING shows the
        // spinner. SUCCESS hides it, runs the positive callback and dismisses. ERROR hides it and
        // opens the failure screen, whose retry calls this method again.
        viewModel.submitPrivacyPolicyAgreement().observe(this) { back: ServerCallBack<NoResultResponse> ->
            when (back.status) {
                ServerCallBack.Status.LOADING -> {
                    showDefaultLoading()
                }
                ServerCallBack.Status.SUCCESS -> {
                    hideDefaultLoading()
                    if (::onPositiveActionListener.isInitialized) onPositiveActionListener.invoke()
                    dismiss()
                }
                ServerCallBack.Status.ERROR -> {
                    hideDefaultLoading()
                    // If back.data is null, the failure screen gets a null error along with the
                    // message.
                    startFailureScreen(
                        message = back.message,
                        error = back.data?.error,
                        onRetry = {
                            submitUserAgreement()
                        })
                }
            }
        }
    }

    /**
     * This replaces any listener set earlier, and it must be set before a submit succeeds for the
     * callback to run.
     */
    fun setPositiveAction(listener: () -> Unit) {
        onPositiveActionListener = listener
    }

    fun setNegativeAction(
        listener: () -> Unit
    ) {
        onNegativeActionListener = listener
    }

    /**
     * A null value is passed through to the view model unchanged.
     */
    fun setMarketingMaterialsOptionFieldVisibility(visibility: Boolean?) {
      canShowMarketingMaterial = visibility
    }
}
