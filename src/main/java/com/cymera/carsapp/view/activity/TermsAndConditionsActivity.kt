/*
 * Shows terms either as plain text or as a web page, chosen by intent extras, and enables the
 * accept button once content is available. With "terms_and_conditions_content", the text goes into
 * a scroll view and accept is enabled at once. With "terms_and_conditions_url", the WebView loads
 * the address through URLS.onBackend, and accept is enabled only when the page finishes with no
 * reported error. If both extras are present, the URL branch runs second, so its visibility
 * settings win.
 */
package com.cymera.carsapp.view.activity

import android.os.Bundle
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.databinding.DataBindingUtil
import com.cymera.carsapp.R
import com.cymera.carsapp.analytics.Analytics
import com.cymera.carsapp.databinding.ActivityTermsAndConditionsBinding
import com.cymera.carsapp.network.retrofit.URLS
import com.cymera.carsapp.view.extentions.setTransparentStatusWithBlackIcons

open class TermsAndConditionsActivity : BaseActivity() {
    lateinit var binding: ActivityTermsAndConditionsBinding
    /**
     * Forwards resume to the WebView, pairing with onPause below.
     */
    override fun onResume() {
        super.onResume()
        binding.webView.onResume()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTransparentStatusWithBlackIcons()
        binding = DataBindingUtil.setContentView(this, R.layout.activity_terms_and_conditions)
        loadTermsAndConditions()
        binding.acceptBtn.setOnClickListener { onAcceptClicked() }
        binding.backIc.setOnClickListener {
            onBackPressed()
        }
    }

    override fun setScreenName() = Analytics.setScreenName(this, "terms_conditions")

    open fun loadTermsAndConditions() {
        // If neither extra is present, nothing here changes the views.
        intent?.let {
            if (it.hasExtra("terms_and_conditions_content")) {
                binding.webView.visibility = View.INVISIBLE
                binding.scrollView.visibility = View.VISIBLE
                binding.acceptBtn.isEnabled = true

                binding.contentTv.text = it.getStringExtra("terms_and_conditions_content")
            }

            if (it.hasExtra("terms_and_conditions_url")) {
                binding.webView.visibility = View.VISIBLE
                binding.scrollView.visibility = View.INVISIBLE
                val client = object : WebViewClient() {

                    // Set by onReceivedError and never reset, so after any reported error
                    // onPageFinished no longer enables accept for this client.
                    var hasError = false
                    var finished = false
                    override fun onPageFinished(
                        view: WebView?,
                        url: String?
                    ) {
                        super.onPageFinished(view, url)
                        finished = true
                        if (!hasError) {
                            binding.acceptBtn.isEnabled = true
                        }
                    }

                    override fun onReceivedError(
                        view: WebView?,
                        request: WebResourceRequest?,
                        error: WebResourceError?
                    ) {
                        super.onReceivedError(view, request, error)
                        hasError = true
                    }

                }

                // The client is attached before loadUrl so its callbacks observe this load.
                binding.webView.webViewClient = client

                // If the extra holds no string, nothing is loaded and accept is not enabled by
                // this branch.
                it.getStringExtra("terms_and_conditions_url")?.let { url ->
                    binding.webView.loadUrl(URLS.onBackend(url))
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        binding.webView.onPause()
    }

    /**
     * Empty by default; subclasses decide what accepting does.
     */
    open fun onAcceptClicked() {}
}
