/*
 * Turns an AppsFlyer deep-link value into an Intent that opens the matching screen of the app.
 * registerAppsFlyer installs a conversion listener whose app-open callback reads the
 * "deep_link_value" entry, passes it to getDeepLiningIntent and starts the result on the same
 * Context. getDeepLiningIntent compares the value with the strings in Screens and builds one of
 * two kinds of Intent: a direct Intent to an activity, or, through the private helpers, a
 * MainActivity Intent whose "navigate" extra names a bottom-navigation destination. Screens that
 * need a session fall back to the account tab when no login token is stored.
 */
package com.cymera.carsapp.util

import android.content.Context
import android.content.Intent

import com.appsflyer.AppsFlyerConversionListener
import com.appsflyer.AppsFlyerLib
import com.cymera.carsapp.view.activity.FamilyMembershipActivity
import com.cymera.carsapp.view.activity.MainActivity
import com.cymera.carsapp.view.activity.ManageBookingSearchActivity
import com.cymera.carsapp.view.activity.NotificationsActivity
import com.cymera.carsapp.view.activity.account.AmyaliActivity
import com.cymera.carsapp.view.activity.account.AmyaliLearnMoreActivity
import com.cymera.carsapp.view.activity.authenticate.ForgetPasswordActivity
import com.cymera.carsapp.view.activity.authenticate.RegistrationActivity
import com.cymera.carsapp.view.activity.inquiry.AddInquiryActivity
import com.cymera.carsapp.view.activity.more.AboutUsActivity
import com.cymera.carsapp.view.activity.more.ContactUsActivity
import com.cymera.carsapp.view.activity.more.InquiriesActivity
import com.cymera.carsapp.view.activity.more.MoreBranchesActivity
import com.cymera.carsapp.view.activity.more.MoreFleetActivity
import com.cymera.carsapp.view.activity.more.SettingsActivity
import com.cymera.carsapp.view.activity.profile.UserProfileActivity

object AppsFlyer {
    const val appsFlyerDevKey = "YOUR_APPSFLYER_DEV_KEY"
    const val DEEP_LINKING_VALUE = "deep_link_value"

    /**
     * Deep-link values recognised by getDeepLiningIntent; a link must carry exactly one of these
     * strings, including case, because the when compares with plain String equality.
     */
    object Screens {
        const val INQUIRIES = "inquiries"
        const val SETTINGS = "settings"
        const val PROFILE = "profile"
        const val AMYALI = "amyali"
        const val QUICK_BOOKING = "quick_booking"
        const val FLEET = "booking_choose_car"
        const val NEAREST_BRANCH = "nearest_branch"
        const val BRANCHES_LIST =  "branches_list"
        const val MAP_SCREEN = "branches_map"
        const val AMYALI_LEARN_MORE = "amyali_more"
        const val FAMILY_MEMBERSHIP = "fm_list"
        const val OPEN_BOOKINGS = "booking_list_open"
        const val MANAGE_BOOKING = "manage_booking"
        const val CANCELED_BOOKINGS = "booking_list_cancelled"
        const val EXPIRED_BOOKINGS = "booking_list_expired"
        const val ALL_BOOKINGS = "booking_list_all"
        const val CONTRACTS_LIST = "contracts_list"
        const val ADD_INQUIRY = "add_inquiry"
        const val CONTACT_US = "contactus"
        const val CONTACT_US_FORM = "contactus_form"
        const val ABOUT_ALWEFAQ = "about_alwefaq"
        const val CHOOSE_LANGUAGE = "choose_language"
        const val NOTIFICATIONS = "notifications"
        const val REGISTRATION = "registration_step1"
        const val FORGET_PASSWORD = "forgot_password"
    }

    /**
     * The Context passed here is captured by the listener and used later, both to read the token
     * and to start the resolved screen; the other three callbacks are empty, so only app-open
     * attribution leads to navigation.
     */
    fun registerAppsFlyer(context: Context) {
        AppsFlyerLib.getInstance().registerConversionListener(context,
            object : AppsFlyerConversionListener {
                override fun onConversionDataSuccess(data: Map<String, Any>) {
                }

                override fun onConversionDataFail(error: String) {
                }

                override fun onAppOpenAttribution(data: Map<String, String>) {
                    // A missing key gives null, which getDeepLiningIntent sends to its else
                    // branch, so an app open without a link value still starts MainActivity.
                    val deepLinkValue = data["deep_link_value"]
                    val deepLinkingIntent = getDeepLiningIntent(deepLinkValue, context)
                    context.startActivity(deepLinkingIntent)
                }

                override fun onAttributionFailure(error: String) {
                }
            })
    }

    /**
     * The token is read once per call, and loggedIn is true only for a non-empty token. Profile,
     * family membership and notifications open the account tab when loggedIn is false.
     * Registration and forgot-password do the reverse and send a signed-in user to the account
     * tab. A null or unlisted value, e.g. "booking", falls to the else branch and opens
     * MainActivity with no extras.
     */
    fun getDeepLiningIntent(screenValue: String?, context: Context): Intent {
        val loginToken = TokenUtil.getToken(context)
        val loggedIn = loginToken.isNotEmpty()
        return when(screenValue) {
            Screens.INQUIRIES -> Intent(context, InquiriesActivity::class.java)
            Screens.SETTINGS -> openSettings(context)
            Screens.PROFILE -> if (loggedIn) Intent(context, UserProfileActivity::class.java) else openAccountScreen(context)
            Screens.AMYALI -> Intent(context, AmyaliActivity::class.java)
            Screens.QUICK_BOOKING -> Intent(context, MainActivity::class.java)
            // NEAREST_BRANCH and MAP_SCREEN both open the branches map; only BRANCHES_LIST selects
            // the list destination.
            Screens.NEAREST_BRANCH -> Intent(context, MoreBranchesActivity::class.java).apply {
                putExtra("navigate", YeloEnums.BranchesNavigation.BranchesMap.destinationId)
            }
            Screens.BRANCHES_LIST -> Intent(context, MoreBranchesActivity::class.java).apply {
                putExtra("navigate", YeloEnums.BranchesNavigation.BranchesList.destinationId)
            }
            Screens.MAP_SCREEN -> Intent(context, MoreBranchesActivity::class.java).apply {
                putExtra("navigate", YeloEnums.BranchesNavigation.BranchesMap.destinationId)
            }
            Screens.AMYALI_LEARN_MORE -> Intent(context, AmyaliLearnMoreActivity::class.java)
            Screens.FAMILY_MEMBERSHIP -> if (loggedIn) Intent(context, FamilyMembershipActivity::class.java) else openAccountScreen(context)
            Screens.OPEN_BOOKINGS -> openActiveBookings(context)
            Screens.MANAGE_BOOKING -> Intent(context, ManageBookingSearchActivity::class.java)
            // Cancelled, expired and all-bookings links build the same Intent with active=false,
            // so the extras do not tell these three apart.
            Screens.CANCELED_BOOKINGS -> openOldBookings(context)
            Screens.EXPIRED_BOOKINGS -> openOldBookings(context)
            Screens.ALL_BOOKINGS -> openOldBookings(context)
            // Contracts links always carry the Open status in contract_status_id.
            Screens.CONTRACTS_LIST -> openActiveContracts(context)
            Screens.ADD_INQUIRY -> Intent(context, AddInquiryActivity::class.java)
            Screens.CONTACT_US -> Intent(context, ContactUsActivity::class.java)
            Screens.CONTACT_US_FORM -> Intent(context, AddInquiryActivity::class.java)
            Screens.ABOUT_ALWEFAQ -> Intent(context, AboutUsActivity::class.java)
            // Language choice has no destination of its own here; it opens the same settings
            // activity as SETTINGS.
            Screens.CHOOSE_LANGUAGE -> Intent(context, SettingsActivity::class.java)
            Screens.NOTIFICATIONS -> if (loggedIn) Intent(context, NotificationsActivity::class.java) else openAccountScreen(context)
            Screens.REGISTRATION -> if (loggedIn) openAccountScreen(context) else Intent(context, RegistrationActivity::class.java)
            Screens.FORGET_PASSWORD -> if (loggedIn) openAccountScreen(context) else Intent(context, ForgetPasswordActivity::class.java)
            Screens.FLEET -> Intent(context, MoreFleetActivity::class.java)
            else -> Intent(context, MainActivity::class.java)
        }
    }

    /**
     * Fallback for session-dependent links: MainActivity with the Account tab id in "navigate" and
     * no other extras.
     */
    private fun openAccountScreen(context: Context) : Intent {
        val intent = Intent(context, MainActivity::class.java)
        intent.putExtra("navigate", YeloEnums.BottomNavigation.Account.destinationId)
        return intent
    }

    /**
     * Only the "active" boolean separates this from openOldBookings; both target the Bookings tab.
     */
    private fun openActiveBookings(context: Context) : Intent {
        val intent = Intent(context, MainActivity::class.java)
        intent.putExtra("navigate", YeloEnums.BottomNavigation.Bookings.destinationId)
        intent.putExtra("active", true)
        return intent
    }

    private fun openOldBookings(context: Context) : Intent {
        val intent = Intent(context, MainActivity::class.java)
        intent.putExtra("navigate", YeloEnums.BottomNavigation.Bookings.destinationId)
        intent.putExtra("active", false)
        return intent
    }

    private fun openActiveContracts(context: Context) : Intent {
        val intent = Intent(context, MainActivity::class.java)
        intent.putExtra("navigate", YeloEnums.BottomNavigation.Contracts.destinationId)
        intent.putExtra("contract_status_id", YeloEnums.ContractStatus.Open.status)
        return intent
    }

    private fun openOldContracts(context: Context) : Intent {
        val intent = Intent(context, MainActivity::class.java)
        intent.putExtra("navigate", YeloEnums.BottomNavigation.Contracts.destinationId)
        intent.putExtra("contract_status_id", YeloEnums.ContractStatus.Closed.status)
        return intent
    }

    private fun openSettings(context: Context) : Intent {
        return Intent(context, SettingsActivity::class.java)
    }
}
