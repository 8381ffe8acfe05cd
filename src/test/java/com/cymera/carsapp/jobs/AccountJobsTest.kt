/*
 * Checks the signed-in account features end to end on a simulated device: completing and editing
 * the profile, password change, deletion, logout, privacy consent, settings, push notifications
 * and about us. Each test makes a fresh account with newUser, which talks to the backend's REST
 * API directly through api, then logs the device in and acts by text or view id. State is checked
 * from both sides: from the app's stores, and from the backend by fetching the profile or
 * agreement with a newly obtained token. The extension functions at the end add finger-like
 * gestures to Device (picking, dates, touches, rotation, push delivery) that these tests build on.
 */
package com.cymera.carsapp.jobs

import android.app.Activity
import android.app.NotificationManager
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.AdapterView
import android.widget.AutoCompleteTextView
import android.widget.DatePicker
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.cymera.carsapp.R
import com.cymera.carsapp.host.Device
import com.cymera.carsapp.services.FCMService
import com.cymera.carsapp.util.LanguageUtil
import com.cymera.carsapp.util.TokenUtil
import com.cymera.carsapp.view.activity.MainActivity
import com.cymera.carsapp.view.activity.NotificationDetailsActivity
import com.cymera.carsapp.view.activity.NotificationsActivity
import com.cymera.carsapp.view.activity.SearchCountryCodeActivity
import com.cymera.carsapp.view.activity.ChangePasswordActivity
import com.cymera.carsapp.view.activity.authenticate.LoginActivity
import com.cymera.carsapp.view.activity.more.AboutUsActivity
import com.cymera.carsapp.view.activity.more.ManageAccountActivity
import com.cymera.carsapp.view.activity.more.PrivacyPolicyActivity
import com.cymera.carsapp.view.activity.more.SettingsActivity
import com.cymera.carsapp.view.activity.profile.CompleteProfileActivity
import com.cymera.carsapp.view.activity.profile.UserProfileActivity
import com.cymera.carsapp.view.fragment.navigation.MyBookingsFragment
import com.google.gson.Gson
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.net.URL
import java.util.Locale
import java.util.concurrent.atomic.AtomicInteger

/**
 * Complete profile, view/edit profile, change password / delete account / log out,
 * privacy consent, settings, notifications, about us; and the rules they rest on.
 */
@RunWith(RobolectricTestRunner::class)
class AccountJobsTest {

    /**
     * JUnit runs this after every test, failing ones included, so a test that switches to Arabic
     * cannot change the language for the next one.
     */
    @After
    fun englishAgain() {
        // The language switch changes the process default locale, which outlives a test.
        Locale.setDefault(Locale.US)
    }

    // ---- complete profile ------------------------------------------------------------------

    @Test
    fun aSaudiCompletesTheProfileFromTheBookNowBannerAndAnEmptyFormSendsNothing() {
        // The account exists in the backend before the device signs in with its email.
        val user = newUser()
        val device = Device().logIn(user.email)

        device.tap("Complete your profile").waitFor<CompleteProfileActivity>()
        // Waiting for the gender field makes sure the form's lookups have loaded before Confirm is
        // tapped on it.
        device.waitFor("the lookups") { device.findId("gender_edit_text") != null }
        device.tap("Confirm")
        assertNotNull(device.screen(), device.findText(device.string(R.string.identity_empty_error_msg)))
        assertTrue(device.activity is CompleteProfileActivity)
        // The empty form must be refused on the device: the backend profile is still not
        // completed.
        assertEquals(false, profileOf(user).get("IsCompleted").asBoolean)

        device.type("id_number_et", "1012345678")
        // Months are zero-based, so 5 means June, giving 30 June 2031. That is the same expiry
        // date that newUser sends for a completed profile.
        device.tapId("driver_license_expiry_date_et").pickDate(2031, 5, 30)
        device.pick("gender_edit_text", "Male")
        device.tap("Confirm")
        device.waitForText(device.string(R.string.complete_profile_success_message)).tap(device.string(R.string.done))
        device.waitFor<MainActivity>()

        val profile = profileOf(user)
        assertTrue(profile.toString(), profile.get("IsCompleted").asBoolean)
        assertEquals("1012345678", profile.get("IdentityNumber").asString)
        // The backend must hold 16 as GenderId, the same value that newUser sends when it
        // completes a profile.
        assertEquals(16, profile.get("GenderId").asInt)
        assertTrue(TokenUtil.hasCompletedProfile(device.app))
        device.waitFor("the banner to go") { device.findText("Complete your profile") == null }
    }

    @Test
    fun aGccVisitorCompletesTheProfileFromTheProfileScreenWithCountriesAndDates() {
        val user = newUser()
        val device = Device().logIn(user.email)
        device.tap("Account").tap("Profile").waitFor<UserProfileActivity>()
        device.waitForText(user.email).tap("Complete your profile").waitFor<CompleteProfileActivity>()

        device.tap("GCC visitor")
        device.waitFor("the GCC form") { device.findId("nationality_et") != null }
        // nationality, identity and licence from different countries
        device.pick("nationality_et", "Jordanian")
        device.pick("identity_type_et", "Passport")
        device.type("id_number_et", "784123456")
        device.pick("identity_issue_country_et", "Jordan")
        // Month 0 is January, so the birth date becomes 15 January 1990.
        device.tapId("birth_date_et").pickDate(1990, 0, 15)
        device.pick("gender_edit_text", "Female")
        device.pick("marital_status_edit_text", "Single")
        device.tapField(device.string(R.string.gcc_visitor_country_code)).waitFor<SearchCountryCodeActivity>()
        device.tap("Kuwait").waitFor<CompleteProfileActivity>()
        device.type("mobile_number_edit_text", "55512345")
        device.type("driving_license_number_et", "DL778899")
        device.pick("driver_license_issue_country_et", "United Arab Emirates")
        // Month 2 is March, giving 5 March 2030.
        device.tapId("driver_license_expiry_date_et").pickDate(2030, 2, 5)
        device.tap("Confirm")
        device.waitForText(device.string(R.string.complete_profile_success_message)).tap(device.string(R.string.done))

        device.waitFor<UserProfileActivity>()
        device.waitForText("Jordanian")
        val profile = profileOf(user)
        assertTrue(profile.toString(), profile.get("IsCompleted").asBoolean)
        assertEquals(624, profile.get("CustomerType").asInt) // a visitor: not from a GCC country
        // The Kuwait dial code picked above and the typed number are joined with a hyphen to form
        // the secondary mobile.
        assertEquals("965-55512345", profile.get("SecondaryMobileNumber").asString)
        assertEquals("DL778899", profile.get("DriversLicenseId").asString)
        assertEquals(6, profile.get("NationalityId").asInt)
        assertEquals(2, profile.get("DriversLicenseIssueCountryId").asInt)
    }

    // ---- view and edit profile -------------------------------------------------------------

    @Test
    fun aUserSeesAndEditsTheProfileAndAWrongMobileStaysInTheForm() {
        val user = newUser(completed = true)
        val device = Device().logIn(user.email)
        device.tap("Account").tap("Profile").waitFor<UserProfileActivity>()
        device.waitForText(user.email)
        assertNotNull(device.screen(), device.findText("1012345678"))

        device.tap("Edit")
        // SECOND_MOBILE is the field's hint text. Two digits are refused by the form, and the
        // backend value stays JSON null, so nothing was saved.
        device.type(SECOND_MOBILE, "12")
        device.tap("Save")
        assertNotNull(device.screen(), device.findText(device.string(R.string.mobile_number_incorrect_erro_msg)))
        assertTrue(profileOf(user).get("SecondaryMobileNumber").isJsonNull)

        device.type("Last name", "Nasser")
        device.type(SECOND_MOBILE, "512345678")
        device.pick("Marital status (Optional)", "Married")
        device.tap("Save")
        device.waitForText(device.string(R.string.edit_profile_success_message)).tap(device.string(R.string.done))
        device.waitFor("the saved profile") { device.findText("Married") != null && device.findText("Edit") != null }

        val profile = profileOf(user)
        assertEquals("Nasser", profile.get("LastName").asString)
        assertEquals(52, profile.get("MaritalStatus").asInt)
        // Only the part after the hyphen is fixed here; the dial code in front is whatever the
        // form supplies.
        assertTrue(profile.toString(), profile.get("SecondaryMobileNumber").asString.endsWith("-512345678"))
    }

    @Test
    fun rule_aCallAnsweredWith401OffersLogin() {
        val user = newUser(completed = true)
        val device = Device().logIn(user.email)
        // the account is deleted elsewhere, so this session's token is no longer honoured
        api("DELETE", "User/User", null, token(user))
        device.tap("Account").tap("Profile").waitFor<UserProfileActivity>()
        device.waitForText(device.string(R.string.unauthorization_error))
        device.tap(device.string(R.string.login)).waitFor<LoginActivity>()
    }

    // ---- change password, delete account, log out ------------------------------------------

    @Test
    fun changePasswordThenLogInWithItAndLogOut() {
        val user = newUser()
        val device = Device().logIn(user.email)
        device.tap("Account").tap("Change password").waitFor<ChangePasswordActivity>()

        device.tap("Save")
        assertNotNull(device.screen(), device.findText(device.string(R.string.empty_password_erro_msg)))

        device.type("Current password", "Wrong-1234")
        device.type("New password", "N3wPassword!")
        device.tap("Save").waitForText("The current password is wrong.")
        // A wrong current password must leave the old one working on the backend: it still
        // authenticates with status 200.
        assertEquals(200, authenticate(user.email, PASSWORD).first)
        device.back()

        device.type("Current password", PASSWORD)
        device.tap("Save").waitForText(device.string(R.string.password_changed_msg)).tap(device.string(R.string.done))
        device.waitFor<LoginActivity>()
        assertEquals("", TokenUtil.getToken(device.app))
        // Once the password is changed, the old one gets no AccessToken.
        assertNull(authenticate(user.email, PASSWORD).second)

        device.type("Email", user.email).type("Password", "N3wPassword!").tap("Log in").waitFor<MainActivity>()
        device.tap("Account").tap("Logout").waitFor<LoginActivity>()
        assertEquals("", TokenUtil.getToken(device.app))
        device.back()
        // runCatching turns any throw from device.activity into null, so the check passes whether
        // nothing is left or something other than MainActivity is on top.
        assertFalse("nothing signed-in is left behind", runCatching { device.activity }.getOrNull() is MainActivity)
    }

    @Test
    fun deleteAccountAfterConfirmingLeadsToLogin() {
        val user = newUser()
        val device = Device().logIn(user.email)
        device.tap("Account").tap("Manage account").waitFor<ManageAccountActivity>()

        device.tap(device.string(R.string.manage_account_screen_delete_button))
        device.tap(device.string(R.string.delete_account_dialog_keep))
        assertNull(device.findText(device.string(R.string.delete_account_dialog_keep)))
        // Choosing Keep closes the dialog and leaves the account able to log in.
        assertNotNull(authenticate(user.email, PASSWORD).second)

        device.tap(device.string(R.string.manage_account_screen_delete_button))
        device.tap(device.string(R.string.delete_account_dialog_delete))
        device.waitForText("Your account has been deleted.").tap("OK")
        device.waitFor<LoginActivity>()
        assertEquals("", TokenUtil.getToken(device.app))
        assertNull(authenticate(user.email, PASSWORD).second)
    }

    @Test
    fun theDatePickerAndTheDeleteDialogComeBackAfterTheScreenTurnsAndCanBeClosed() {
        val user = newUser()
        val device = Device().logIn(user.email)

        // the user turns the phone while picking the licence expiry date: the form comes back and Done closes the picker
        device.tap("Complete your profile").waitFor<CompleteProfileActivity>()
        device.waitFor("the lookups") { device.findId("gender_edit_text") != null }
        // The phone is turned while the date picker is open; the picker must come back on the
        // recreated form for pickDate to find it.
        device.tapId("driver_license_expiry_date_et").rotate()
        assertTrue(device.screen(), device.activity is CompleteProfileActivity)
        device.pickDate(2031, 5, 30)
        // Done must close the restored picker, leaving no DatePicker among the views.
        assertFalse(device.screen(), device.views().any { it is DatePicker })

        // and while asked to confirm the deletion: keeping the account closes the dialog
        device.back().waitFor<MainActivity>()
        device.tap("Account").tap("Manage account").waitFor<ManageAccountActivity>()
        device.tap(device.string(R.string.manage_account_screen_delete_button)).rotate()
        device.tap(device.string(R.string.delete_account_dialog_keep))
        assertNull(device.screen(), device.findText(device.string(R.string.delete_account_dialog_keep)))
        assertNotNull(authenticate(user.email, PASSWORD).second)
    }

    // ---- privacy consent -------------------------------------------------------------------

    @Test
    fun theForcedConsentIsDeclinedThenAcceptedAndMarketingFollowsTheSettingsSwitch() {
        val user = newUser()
        // Approval of the privacy policy is withdrawn through the API before the app starts, so
        // the next login must show the forced consent prompt.
        api("POST", "User/DataAgreement", mapOf("IsPrivacyPolicyApproved" to false), token(user))

        val device = Device().launch().tap("Skip")
        device.waitFor<LoginActivity>()
        device.type("Email", user.email).type("Password", PASSWORD).tap("Log in")
        device.waitForText("Please review and accept to continue.").tap("Decline")
        assertTrue(device.screen(), device.activity is LoginActivity)
        assertEquals("", TokenUtil.getToken(device.app))

        // The typed email and password are not entered again, so this retry depends on the fields
        // keeping them after Decline.
        device.tap("Log in").waitForText("Please review and accept to continue.")
        device.tap("I have read and accept the").tap("Send me news and offers")
        device.tap(device.string(R.string.continue_)).waitFor<MainActivity>()
        var agreement = agreementOf(user)
        assertTrue(agreement.get("IsPrivacyPolicyApproved").asBoolean)
        assertTrue(agreement.get("IsMarketingMaterialsApproved").asBoolean)

        device.tap("More").tap("Privacy policy").waitFor<PrivacyPolicyActivity>()
        device.waitForText("We keep your name")
        assertNull(device.findText(device.string(R.string.privacy_policy_screen_accept)))
        device.back().waitFor<MainActivity>()

        device.tap("Settings").waitFor<SettingsActivity>()
        // The switch is polled until it shows the approval, so it is never read before the
        // agreement has been applied to it.
        device.waitFor("the marketing switch on") { device.switch("marketing_materials_switch") }
        // touch sends real down and up events rather than a click, for views that act on touches.
        device.touch("marketing_materials_switch")
        device.waitFor("the marketing switch off") { !device.switch("marketing_materials_switch") }
        agreement = agreementOf(user)
        assertFalse(agreement.get("IsMarketingMaterialsApproved").asBoolean)
        assertTrue(agreement.get("IsPrivacyPolicyApproved").asBoolean)
    }

    // ---- settings --------------------------------------------------------------------------

    @Test
    fun pushOptInFollowsTheSwitchAndTheLanguageRestartsTheAppAndPersists() {
        val user = newUser()
        val device = Device().logIn(user.email)
        device.tap("More").tap("Settings").waitFor<SettingsActivity>()
        // The device's push token is what the backend subscribes or unsubscribes for this user as
        // the switch changes.
        val token = com.cymera.carsapp.util.SharedPreferencesManager.getInstance(device.app)!!.getStringPref("FCM_Token", "")
        assertTrue(device.switch("notifications_switch"))
        assertTrue(Device.backend().fcmTokenSubscribed(user.email, token))
        device.touch("notifications_switch")
        device.waitFor("the push switch off") { !device.switch("notifications_switch") }
        assertFalse(Device.backend().fcmTokenSubscribed(user.email, token))
        device.touch("notifications_switch")
        device.waitFor("the push switch on") { device.switch("notifications_switch") }
        assertTrue(Device.backend().fcmTokenSubscribed(user.email, token))

        // The activity is kept only to compare identity: a restart must put a different
        // MainActivity instance on top.
        val before = device.activity
        device.tap("العربية")
        device.waitFor("the app to start again") { device.activity is MainActivity && device.activity !== before }
        assertTrue(LanguageUtil.isArabicLocale())
        assertEquals("ar", device.activity.resources.configuration.locales[0].language)

        // A second Device launched afterwards proves the Arabic choice outlived the restart and
        // lays the window out right to left.
        val again = Device().launch()
        assertTrue(again.screen(), again.activity is MainActivity)
        assertTrue(LanguageUtil.isArabicLocale())
        assertEquals(View.LAYOUT_DIRECTION_RTL, again.activity.window.decorView.layoutDirection)
    }

    // ---- notifications ---------------------------------------------------------------------

    @Test
    fun aPushIsStoredShownOpenedListedAndDeleted() {
        val user = newUser()
        val device = Device().logIn(user.email)

        device.push("title" to "Your car is ready", "body" to "Pick it up at the airport branch.")
        // Robolectric's shadow NotificationManager lists every notification posted so far; exactly
        // one must follow the single push.
        val shown = shadowOf(device.app.getSystemService(NotificationManager::class.java)).allNotifications
        assertEquals(1, shown.size)
        assertEquals("Your car is ready", shown[0].extras.getString("android.title"))

        // open starts the activities saved in the notification's PendingIntent, as the system
        // would on a tap.
        device.open(shown[0].contentIntent)
        device.waitFor<NotificationDetailsActivity>()
        device.waitForText("Pick it up at the airport branch.")
        device.back().waitFor<MainActivity>()

        device.tap("Account").tap("Notifications").waitFor<NotificationsActivity>()
        device.tap("Your car is ready").waitFor<NotificationDetailsActivity>()
        device.back().waitFor<NotificationsActivity>()
        device.longPress("Your car is ready")
        device.tap(device.string(R.string.notification_delete))
        device.waitForText(device.string(R.string.notification_deleted_msg)).tap(device.string(R.string.done))
        // Deleting the only stored notification must leave the list's empty message on screen.
        device.waitForText(device.string(R.string.notifications_list_screen_empty))
        assertNull(device.findText("Your car is ready"))
    }

    @Test
    fun rule_aPushOpensTheScreenItsTypeNames() {
        val user = newUser(completed = true)
        val device = Device().logIn(user.email)
        val manager = shadowOf(device.app.getSystemService(NotificationManager::class.java))

        device.push("title" to "Booking confirmed", "body" to "See your bookings.", "notification_type" to "2")
        device.open(manager.allNotifications.last().contentIntent)
        // The cast gives null while another activity is on top, so waitFor keeps polling until
        // MainActivity shows the bookings fragment.
        device.waitFor("the bookings tab") { (device.activity as? MainActivity)?.let { current(it) } is MyBookingsFragment }

        device.push("title" to "Offer", "body" to "Summer deals.", "notification_type" to "open_url", "url" to "https://offers.example/summer")
        device.open(manager.allNotifications.last().contentIntent)
        // An open_url push must start an outside intent carrying the push's url, the last one
        // Device recorded.
        assertEquals("https://offers.example/summer", device.external.last().dataString)
    }

    // ---- about us --------------------------------------------------------------------------

    @Test
    fun aboutUsAndTheLimousineLinkOpenForAGuest() {
        val device = Device().launch().tap("Skip")
        device.waitFor<LoginActivity>()
        device.tap("Continue as guest").waitFor<MainActivity>()
        device.tap("More").tap("About us").waitFor<AboutUsActivity>()
        assertNotNull(device.screen(), device.findText(device.string(R.string.about_us_content)))
        device.back().waitFor<MainActivity>()

        // a phone with a browser
        shadowOf(device.app.packageManager).addResolveInfoForIntent(
            Intent(Intent.ACTION_VIEW, android.net.Uri.parse("https://limousine.example/")),
            android.content.pm.ResolveInfo().apply {
                activityInfo = android.content.pm.ActivityInfo().apply { packageName = "browser"; name = "Browser" }
            })
        device.tap("Limousine")
        assertEquals(Intent.ACTION_VIEW, device.external.last().action)
        assertEquals("https://limousine.example/", device.external.last().dataString)
    }

    // ---- helpers ---------------------------------------------------------------------------

    private class User(val email: String, val mobile: String)

    /**
     * The current destination is the primary navigation fragment of the first NavHostFragment.
     * first() throws if MainActivity holds no NavHostFragment.
     */
    private fun current(main: MainActivity): Fragment? =
        main.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().first()
            .childFragmentManager.primaryNavigationFragment

    companion object {
        /**
         * PASSWORD is shared by newUser, authenticate and the screens, so every test can log in
         * and fetch tokens with it.
         */
        const val PASSWORD = "Passw0rd!"
        private const val SECOND_MOBILE = "Secondary mobile number (Optional)"
        /**
         * The serial is seeded from the clock and rises by one per account, so accounts from
         * repeated runs against the same backend differ.
         */
        private val serial = AtomicInteger((System.nanoTime() % 100000).toInt())

        /** A new account made through the backend's own API, as the registration screens would. */
        private fun newUser(completed: Boolean = false): User {
            val n = serial.incrementAndGet()
            // For n = 42 the mobile is "966-500000042": a 5 followed by n padded to eight digits.
            // The email adds a nanoTime remainder as well.
            val user = User("user$n.${System.nanoTime() % 1000}@example.com", "966-5%08d".format(n))
            val body = mutableMapOf<String, Any?>("FirstName" to "Test", "LastName" to "User", "Email" to user.email,
                "MobileNo" to user.mobile)
            // The code must be requested first: the registration call below needs the code the
            // backend sent to this mobile.
            api("POST", "Registration/OTP", body)
            body["Password"] = PASSWORD
            body["OTP"] = Device.backend().lastOtp(user.mobile)
            // Approval is sent as true so that logging in does not meet the forced consent prompt;
            // the consent test withdraws it on purpose.
            body["IsPrivacyPolicyApproved"] = true
            api("POST", "Registration/Registration", body)
            // With completed, the profile is filled as a Saudi or resident through the API, using
            // a token from logging in as this user.
            if (completed) api("POST", "Profile/CompleteForSaudiOrResident", mapOf("IdentityNumber" to "1012345678",
                "DriverLicenseExpiryDate" to "2031-06-30T00:00:00.000Z", "GenderId" to 16), token(user))
            return user
        }

        private fun authenticate(email: String, password: String): Pair<Int, String?> {
            // check is off, so a refused login returns its status code and a null token instead of
            // throwing.
            val (code, body) = api("POST", "TokenAuth/Authenticate", mapOf("Email" to email, "Password" to password), check = false)
            val data = body.get("Data")
            // A missing or JSON null Data means no session, which tests read as a refused login.
            return code to (if (data == null || data.isJsonNull) null else data.asJsonObject.get("AccessToken").asString)
        }

        /**
         * The !! makes any failed login throw here, since PASSWORD is expected to still work.
         */
        private fun token(user: User): String = authenticate(user.email, PASSWORD).second!!

        /**
         * Each call logs in again for a new token, so the profile is read as the backend holds it
         * now.
         */
        private fun profileOf(user: User): JsonObject = api("GET", "Profile/Profile", null, token(user)).second
            .getAsJsonObject("Data")

        private fun agreementOf(user: User): JsonObject = api("GET", "User/DataAgreement", null, token(user)).second
            .getAsJsonObject("Data")

        /** A call to the backend's REST API, as another client would make it. */
        private fun api(method: String, path: String, body: Any?, token: String? = null, check: Boolean = true): Pair<Int, JsonObject> {
            // Every path is resolved under "/AdminV5/api/" on the origin of the backend that
            // Device.backend() serves.
            val c = URL(Device.backend().origin() + "/AdminV5/api/" + path).openConnection() as HttpURLConnection
            c.requestMethod = method
            c.setRequestProperty("Content-Type", "application/json")
            if (token != null) c.setRequestProperty("Authorization", "Bearer $token")
            // A body is written only when one is given, so GET calls send none.
            if (body != null) {
                c.doOutput = true
                c.outputStream.use { it.write(Gson().toJson(body).toByteArray()) }
            }
            val code = c.responseCode
            // Statuses of 400 and above are read from the error stream. A missing stream gives an
            // empty text.
            val text = (if (code < 400) c.inputStream else c.errorStream)?.bufferedReader()?.readText().orEmpty()
            // Gson returns null for an empty text, so the caller gets an empty JsonObject rather
            // than null.
            val json = Gson().fromJson(text, JsonObject::class.java) ?: JsonObject()
            // With check on, a reply whose Success is missing or false fails the test with the
            // method, path and raw text.
            if (check && !(json.get("Success")?.asBoolean ?: false)) throw AssertionError("$method $path: $text")
            return code to json
        }
    }
}

// ---- host helpers these jobs need (candidates for Device) ---------------------------------------

fun Device.string(id: Int): String = app.getString(id)

/** The user turns the phone: the system re-creates the top screen, and the dialogs shown on it, from their saved state. */
fun Device.rotate(): Device {
    // The qualifier is flipped to the other orientation, for example portrait to "+land", before
    // recreate, so the new activity gets the turned configuration.
    val landscape = activity.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
    RuntimeEnvironment.setQualifiers(if (landscape) "+port" else "+land")
    activity.recreate()
    return settle()
}

/** Opens the drop-down of the field with id or hint [idName] and taps its item [text], as a finger would. */
fun Device.pick(idName: String, text: String): Device {
    // The field is looked up by id first, then by a case-insensitive hint on any
    // AutoCompleteTextView. Anything that is not an AutoCompleteTextView fails.
    val field = (findId(idName) ?: views().firstOrNull { it is AutoCompleteTextView && it.hint?.toString().equals(idName, true) })
        as? AutoCompleteTextView ?: throw AssertionError("No drop-down $idName\n${screen()}")
    // The drop-down is focused, shown and settled before tapItem searches the views for its rows.
    field.requestFocus()
    field.showDropDown()
    settle(quietSteps = 3)
    return tapItem(text)
}

/** Taps the row showing [text] in a list (drop-down, list view), as a finger would. */
fun Device.tapItem(text: String): Device {
    // Each TextView whose text matches, ignoring case, is tried. Matches that are not inside an
    // AdapterView are skipped, and the first one in a list is clicked.
    for (view in views().filter { it is android.widget.TextView && it.text?.toString().equals(text, true) }) {
        var child: View = view
        var parent = view.parent
        // The loop climbs until the parent is the AdapterView, leaving child as the row the list
        // knows, which getPositionForView needs.
        while (parent is View && parent !is AdapterView<*>) {
            child = parent
            parent = parent.parent
        }
        val list = parent as? AdapterView<*> ?: continue
        val position = list.getPositionForView(child)
        list.performItemClick(child, position, list.getItemIdAtPosition(position))
        return settle()
    }
    throw AssertionError("No \"$text\" in a list on screen\n${screen()}")
}

/** Turns the date picker on screen to [year]-[month0]-[day] and taps Done. */
fun Device.pickDate(year: Int, month0: Int, day: Int): Device {
    // The picker is awaited first because it may appear only after settling; updateDate then takes
    // a zero-based month.
    waitFor("a date picker") { views().any { it is DatePicker } }
    (views().first { it is DatePicker } as DatePicker).updateDate(year, month0, day)
    return tap(string(R.string.done))
}

/** A finger touching the view [idName] (down, then up), for views that act on touches. */
fun Device.touch(idName: String): Device {
    val view = findId(idName) ?: throw AssertionError("No view @id/$idName\n${screen()}")
    // Down and up share one time and the view's centre point, and each event is recycled after
    // dispatch.
    val now = SystemClock.uptimeMillis()
    for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
        val event = MotionEvent.obtain(now, now, action, view.width / 2f, view.height / 2f, 0)
        view.dispatchTouchEvent(event)
        event.recycle()
    }
    return settle()
}

/**
 * A view that is missing or is not a CompoundButton fails the test rather than reading as off.
 */
fun Device.switch(idName: String): Boolean =
    (findId(idName) as? android.widget.CompoundButton)?.isChecked ?: throw AssertionError("No switch $idName\n${screen()}")

/** Presses and holds the view showing [text]. */
fun Device.longPress(text: String): Device {
    var v: View? = findText(text) ?: throw AssertionError("No \"$text\" on screen\n${screen()}")
    // The search climbs from the matched text to the first ancestor that takes long clicks, such
    // as a list row.
    while (v != null && !v.isLongClickable) v = v.parent as? View
    (v ?: throw AssertionError("\"$text\" cannot be held")).performLongClick()
    return settle()
}

/** The system starting what a tapped notification holds (its PendingIntent's activities). */
fun Device.open(pending: android.app.PendingIntent): Device {
    // Each saved intent is started from the current activity and settled before the next, in the
    // order they were saved.
    for (intent in shadowOf(pending).savedIntents) {
        activity.startActivity(intent)
        settle()
    }
    return this
}

/** Taps the field whose hint is [hint] (fields that open a picker or another screen). */
fun Device.tapField(hint: String): Device {
    // Only EditText fields are matched, by hint and ignoring case; performClick then opens
    // whatever the field opens.
    val field = views().firstOrNull { it is android.widget.EditText && it.hint?.toString().equals(hint, true) }
        ?: throw AssertionError("No field $hint\n${screen()}")
    field.performClick()
    return settle()
}

/** A push message arriving from Firebase with these data fields. */
fun Device.push(vararg data: Pair<String, String>): Device {
    // The data pairs become string extras, with google.sent_time set to now.
    val extras = Bundle().apply {
        for ((k, v) in data) putString(k, v)
        putLong("google.sent_time", System.currentTimeMillis())
    }
    // FCMService is built with a RECEIVE intent carrying those extras, then created and given one
    // start command with flags 0 and start id 1.
    Robolectric.buildService(FCMService::class.java, Intent("com.google.android.c2dm.intent.RECEIVE").putExtras(extras))
        .create().startCommand(0, 1)
    return settle()
}
