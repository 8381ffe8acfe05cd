/*
 * Shows a full-screen dialog that loads either the privacy policy or the terms and conditions and
 * renders the returned HTML as text. onCreateView picks a loader from contentType; each loader
 * observes a ServerCallBack stream from HtmlContentViewModel and maps its status to a shimmer
 * placeholder, a failure screen with retry, or parsed content in contentTv. build applies the
 * dialog style and then shows the fragment under a fixed tag, skipping the call when one is
 * already attached. Both buttons simply dismiss.
 */
package com.cymera.carsapp.view.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.cymera.carsapp.R
import com.cymera.carsapp.databinding.ShowHtmlDialogFragmentBinding
import com.cymera.carsapp.util.StringUtil
import com.cymera.carsapp.util.YeloEnums.HtmlContentType
import com.cymera.carsapp.view.extentions.startFailureScreen
import com.cymera.carsapp.view.fragment.BaseFragment
import com.cymera.carsapp.viewModel.HtmlContentViewModel
import com.cymera.carsapp.network.networkCall.ServerCallBack
import com.cymera.carsapp.entity.response.privacy.PrivacyAndTermsResponse

class HtmlContentDialog(private val contentType: HtmlContentType) : BaseFragment() {
    /**
     * The tag string is the same for every instance, so build treats any HtmlContentDialog already
     * in the manager as a duplicate, whatever its content type.
     */
    private val TAG = "HtmlContentDialogTag"
    private lateinit var binding: ShowHtmlDialogFragmentBinding
    private val viewModel: HtmlContentViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ShowHtmlDialogFragmentBinding.inflate(inflater, container, false)

        // Only these two types start a request; any other type shows the layout with no loading
        // state and no content.
        when (contentType) {
            HtmlContentType.PrivacyPolicy -> getPrivacyPolicy()
            HtmlContentType.TermsAndConditions -> getTermsAndConditions()
            else -> Unit
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.closeBtn.setOnClickListener { dismiss() }
        binding.okBtn.setOnClickListener { dismiss() }
    }

    private fun getPrivacyPolicy() {
        viewModel.getPrivacyPolicy()
            .observe(this) { backend: ServerCallBack<PrivacyAndTermsResponse?> ->
                when (backend.status) {
                    ServerCallBack.Status.LOADING -> showLoading()
                    // Retry calls this loader again, which requests the document anew and observes
                    // the new result; close dismisses the whole dialog.
                    ServerCallBack.Status.ERROR -> {
                        hideLoading()
                        val data = backend.data
                        startFailureScreen(
                            backend.message,
                            onRetry = { getPrivacyPolicy() },
                            onClose = { dismiss() },
                            error = data?.error
                        )
                    }
                    ServerCallBack.Status.SUCCESS -> {
                        hideLoading()
                        // A missing response or body passes null to parseHtml, so what appears
                        // then depends on StringUtil.
                        setHtmlContent(backend.data?.data)
                    }
                    else -> Unit
                }
            }
    }

    private fun getTermsAndConditions() {
        viewModel.getTermsAndConditions()
            .observe(this) { backend: ServerCallBack<PrivacyAndTermsResponse?> ->
                when (backend.status) {
                    ServerCallBack.Status.LOADING -> showLoading()
                    // Same handling as the privacy policy loader, but retry re-requests the terms
                    // instead.
                    ServerCallBack.Status.ERROR -> {
                        hideLoading()
                        val data = backend.data
                        startFailureScreen(
                            backend.message,
                            onRetry = { getTermsAndConditions() },
                            onClose = { dismiss() },
                            error = data?.error
                        )
                    }
                    ServerCallBack.Status.SUCCESS -> {
                        hideLoading()
                        setHtmlContent(backend.data?.data)
                    }
                    else -> Unit
                }
            }
    }

    private fun showLoading() {
        binding.shimmerLoading.visibility = View.VISIBLE
        binding.shimmerLoading.startShimmer()
    }

    private fun hideLoading() {
        binding.shimmerLoading.visibility = View.GONE
        binding.shimmerLoading.stopShimmer()
    }

    private fun setHtmlContent(content: String?) {
        binding.contentTv.text = StringUtil.parseHtml(content)
    }

    fun build(supportFragmentManager: FragmentManager) {
        // The style is set before show so the dialog created during show already uses the
        // full-screen theme.
        setStyle(STYLE_NO_FRAME, R.style.YeloTheme_BottomSheetDialog_FullScreen)
        // A second call while the dialog is attached returns early, so a double tap does not stack
        // two copies.
        if (supportFragmentManager.findFragmentByTag(TAG) != null) return
        show(supportFragmentManager, TAG)
    }

}
