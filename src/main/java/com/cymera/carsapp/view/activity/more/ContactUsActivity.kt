/*
 * Runs a contact screen that binds build-time flags to decide which channels the layout shows,
 * then loads the customer service number through the view model. The loaded number is written to
 * both viewModel.serviceNumber and the binding, so the displayed number and the dialed number stay
 * the same. Each click handler logs an analytics event and then starts an intent. The social
 * handlers try the platform's app first and fall back to its web page. The phone handler reads the
 * number that the fetch stored.
 */
package com.cymera.carsapp.view.activity.more

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.lorveza.bot.Others.Lorveza
import com.cymera.carsapp.BuildConfig
import com.cymera.carsapp.R
import com.cymera.carsapp.analytics.Analytics
import com.cymera.carsapp.databinding.ActivityContactUsBinding
import com.cymera.carsapp.network.networkCall.ServerCallBack
import com.cymera.carsapp.util.ChatBotSettings
import com.cymera.carsapp.util.TokenUtil
import com.cymera.carsapp.view.activity.BaseActivity
import com.cymera.carsapp.view.extentions.setTransparentStatusWithBlackIcons
import com.cymera.carsapp.viewModel.ContactUsViewModel

class ContactUsActivity : BaseActivity() {

    private lateinit var binding: ActivityContactUsBinding
    /**
     * The viewModels() delegate scopes the view model to this activity, so serviceNumber survives
     * configuration changes such as rotation.
     */
    private val viewModel: ContactUsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setTransparentStatusWithBlackIcons()

        binding = DataBindingUtil.setContentView(this, R.layout.activity_contact_us)
        setToolBar(binding.toolbar)

        // The flags are compile-time BuildConfig constants, so which buttons appear is fixed for
        // each build variant and never changes at runtime.
        binding.apply {
            isChatbotFeatureEnabled = BuildConfig.isChatbotEnabled
            isYoutubeVisible = BuildConfig.isYoutubeVisible
            isFacebookVisible = BuildConfig.isFacebookVisible
            isInstagramVisible = BuildConfig.isInstagramVisible
            isTwitterVisible = BuildConfig.isTwitterVisible
            isLinkedinVisible = BuildConfig.isLinkedinVisible
        }

        // Called once in each onCreate, after the binding exists, because the observer writes to
        // binding.serviceNumber.
        getCustomerServiceNumber()
    }

    private fun getCustomerServiceNumber() {
        // With this activity as the lifecycle owner, updates arrive only while it is started, and
        // the observer is removed when it is destroyed.
        viewModel.getCustomerServiceNumber().observe(this) {
            when (it.status) {
                ServerCallBack.Status.LOADING -> {
                    showDefaultLoading()
                }

                ServerCallBack.Status.SUCCESS -> {
                    hideDefaultLoading()

                    // Fall back to the default number when the server returns none
                    viewModel.serviceNumber.value =
                        if (it.data?.data.isNullOrEmpty())
                            "8000000000"
                        else
                            it.data?.data ?: ""

                    // Copied from the view model rather than from the response so the layout shows
                    // exactly what onPhoneClicked dials. For example, a null or empty data field
                    // yields the fallback, and any other string is used as returned.
                    binding.serviceNumber = viewModel.serviceNumber.value
                }

                ServerCallBack.Status.ERROR -> {
                    hideDefaultLoading()
                    // An error uses the same fallback as an empty response, so the phone button
                    // always has a number to dial.
                    viewModel.serviceNumber.value = "8000000000"
                    binding.serviceNumber = viewModel.serviceNumber.value
                }

                else -> {}
            }
        }
    }

    override fun setScreenName() {
        Analytics.setScreenName(this, "contactus")
    }

    fun onMailClicked(view: View) {
        Analytics.setEvent(this, "contact_us_send_email")

        // Builds a mailto URI from the string resource and opens it with ACTION_VIEW, adding a
        // fixed subject as an extra.
        val intent =
            Intent(Intent.ACTION_VIEW, Uri.parse("mailto: " + getString(R.string.company_mail)))
        intent.putExtra(Intent.EXTRA_SUBJECT, "Android - Contact us")
        startActivity(intent)
    }

    fun onPhoneClicked(view: View) {
        Analytics.setEvent(this, "contact_us_make_a_call")

        // ACTION_DIAL opens the dialer with the number filled in but does not place the call, so
        // no call permission is needed.
        startActivity(
            Intent(
                Intent.ACTION_DIAL, Uri.parse("tel:" + viewModel.serviceNumber.value)
            )
        )
    }

    fun onFacebookClicked(view: View) {
        Analytics.setEvent(this, "contact_us_opened_facebook")

        val facebookUrl = "https://www.facebook.com/ExampleCars/"
        val facebookPageID = "ExampleCars"

        val packageManager = this@ContactUsActivity.packageManager
        // Opens the web page unless the Facebook app is installed
        var facebookUrlNew = facebookUrl
        try {
            // getPackageInfo throws NameNotFoundException when the app is absent, which keeps the
            // web URL. A version code of 3002850 or higher wraps the web URL in a facewebmodal
            // link, and lower codes use the page-ID link.
            val versionCode = packageManager.getPackageInfo("com.facebook.katana", 0).versionCode
            facebookUrlNew = if (versionCode >= 3002850) {
                "fb://facewebmodal/f?href=$facebookUrl"
            } else {
                "fb://page/$facebookPageID"
            }
        } catch (e: PackageManager.NameNotFoundException) {
        }

        val facebookIntent = Intent(Intent.ACTION_VIEW, Uri.parse(facebookUrlNew))
        startActivity(facebookIntent)
    }

    fun onInstagramClicked(view: View) {
        Analytics.setEvent(this, "contact_us_opened_instagram")

        try {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse("http://instagram.com/_u/examplecars")
            // setPackage limits the intent to the Instagram app. If the app is missing,
            // startActivity throws ActivityNotFoundException and the catch opens the web profile
            // in any handler.
            intent.setPackage("com.instagram.android")
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://www.instagram.com/examplecars/")
                )
            )
        }
    }

    fun onLinkedinClicked(view: View) {
        Analytics.setEvent(this, "contact_us_opened_linkedIn")

        try {
            val url = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("linkedin://https://www.linkedin.com/company/examplecompany/")
            )
            // Use the web page when no app handles the linkedin scheme
            packageManager.queryIntentActivities(url, PackageManager.MATCH_DEFAULT_ONLY).also {
                if (it.isEmpty()) {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://www.linkedin.com/company/examplecompany/")
                        )
                    )
                } else {
                    startActivity(url)
                }
            }
        } catch (_: Exception) {
        }
    }

    fun onTwitterClicked(view: View) {
        var url = "https://twitter.com/ExampleCars"

        Analytics.setEvent(this, "contact_us_opened_twitter")
        try {
            val versionCode = packageManager.getPackageInfo("com.twitter.android", 0).versionCode
            // Any installed version switches to the app URI. A missing package throws inside the
            // try and leaves the web URL.
            if (versionCode > 0) {
                url = "twitter://user?user_id=ExampleCars"
            }
        } catch (_: Exception) {
        }
        // This call sits outside the try, so if no handler exists for the chosen URI, the
        // exception propagates from here.
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    fun onYoutubeClicked(view: View) {
        Analytics.setEvent(this, "contact_us_opened_youtube")

        try {
            val intent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://www.youtube.com/channel/EXAMPLE_CHANNEL_ID")
            )
            // Same pattern as Instagram: the intent targets the YouTube app only, and the catch
            // reopens the same URL without a package.
            intent.setPackage("com.google.android.youtube")
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://www.youtube.com/channel/EXAMPLE_CHANNEL_ID")
                )
            )
        }
    }

    fun onChatClicked(view: View) {
        Analytics.setEvent(this, "contact_us_opened_chat")
        // Chatbot settings are applied on every tap, before a conversation starts.
        ChatBotSettings(this).setSettings()
        // A non-empty token starts a conversation directly. An empty token goes through the
        // prechat form instead.
        if (TokenUtil.getToken(this).isNotEmpty()) {
            Lorveza.createConversation(this)
        } else {
            Lorveza.createConversationWithPrechatForm(this)
        }
    }
}
