/*
 * Drives the app through a simulated device to check account entry from end to end: logging in,
 * registering with a one-time code, a forgotten password, refused credentials, empty forms and an
 * expired session. Most tests build a fresh Device, launch it and tap Skip to reach LoginActivity.
 * They then act by visible text or view id and wait for the next activity or text. Results are
 * checked on both sides: what the app stored through TokenUtil and SharedPreferencesManager, and
 * what the backend from Device.backend() recorded, such as push tokens and the last one-time code
 * sent to a key.
 */
package com.cymera.carsapp.jobs

import android.os.Looper
import android.text.method.PasswordTransformationMethod
import android.widget.EditText
import com.cymera.carsapp.host.Device
import com.cymera.carsapp.util.SharedPreferencesManager
import com.cymera.carsapp.util.TokenUtil
import com.cymera.carsapp.view.activity.MainActivity
import com.cymera.carsapp.view.activity.SearchCountryCodeActivity
import com.cymera.carsapp.view.activity.authenticate.CompleteRegistrationFormActivity
import com.cymera.carsapp.view.activity.authenticate.ForgetPasswordActivity
import com.cymera.carsapp.view.activity.authenticate.LoginActivity
import com.cymera.carsapp.view.activity.authenticate.RegistrationActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Log in, register with a one-time code, and the forgotten password. */
@RunWith(RobolectricTestRunner::class)
class AccountEntryJobsTest {

    @Test
    fun logInWithEmailAndPasswordShowsThePasswordOnTheEyeAndReachesMain() {
        val device = Device().launch().tap("Skip")
        val login = device.waitFor<LoginActivity>()
        device.type("Email", "sara.demo@example.com").type("Password", "Passw0rd!")
        // The password starts masked; tapping the field's end icon must remove the transformation
        // method, which is what the null check below relies on.
        assertTrue(login.binding.passwordEt.transformationMethod is PasswordTransformationMethod)
        device.tapId("text_input_end_icon")
        assertNull("the eye shows the password", login.binding.passwordEt.transformationMethod)

        device.tap("Log in").waitFor<MainActivity>()
        assertEquals("sara.demo@example.com", TokenUtil.getEmail(device.app))
        // The push token is read from the app's own preferences under "FCM_Token", with an empty
        // default, and must be one the backend has registered.
        val fcm = SharedPreferencesManager.getInstance(device.app)!!.getStringPref("FCM_Token", "")
        assertTrue(Device.backend().fcmTokenRegistered(fcm))
        device.waitForText("Welcome, Sara")
    }

    @Test
    fun registerWithTheCodeSentRefusingAWrongOneThenSkipTheFormToMain() {
        val n = System.nanoTime() % 100_000_000
        val email = "new.$n@example.com"
        val mobile = "5" + n.toString().padStart(8, '0')
        val device = Device().launch().tap("Skip")
        device.waitFor<LoginActivity>()
        device.tap("Create an account").waitFor<RegistrationActivity>()
        device.type("first_name_et", "Lina").type("last_name_et", "Haddad").type("email_et", email)
        device.tap("966+").waitFor<SearchCountryCodeActivity>()
        device.tap("Saudi Arabia").waitFor<RegistrationActivity>()
        assertNotNull(device.findText("+966"))
        device.type("mobile_number_edit_text", mobile).type("password_et", "Secret1!")
        device.tap("Terms and conditions").waitForText("driving licence")
        device.back()
        // Register stays disabled until the terms box is ticked, which happens only in the next
        // step.
        assertFalse("Register waits for the terms", device.findId("register_btn")!!.isEnabled)
        device.tapId("accept_terms_and_conditions_cb").tap("Register").waitForText("Verification code")

        // The backend files the code under the picked country code and the mobile joined by a
        // hyphen, so this key must match the 966 chosen above.
        val sent = Device.backend().lastOtp("966-$mobile")!!
        // For any four-digit code this gives the next code up, wrapping 9999 to 1000, so it always
        // differs from the one sent. For example, 4321 gives (3322 % 9000) + 1000 = 4322.
        val wrong = ((sent.toInt() - 999) % 9000 + 1000).toString()
        device.keys(wrong).waitForText("The verification code is incorrect.")
        device.tap("OK")
        // An empty token means the wrong code created no session.
        assertEquals("no account, no session", "", TokenUtil.getToken(device.app))

        // This moves the main looper's clock 61 seconds ahead so that delayed work due by then
        // runs before Resend code is tapped. The resent code is then read again rather than
        // reusing the first one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
        device.tap("Resend code").settle()
        val resent = Device.backend().lastOtp("966-$mobile")!!
        device.keys(resent).waitFor<CompleteRegistrationFormActivity>()
        assertEquals(email, TokenUtil.getEmail(device.app))

        device.tap("Skip").waitForText("Your account has been created.")
        device.tap("Done").waitFor<MainActivity>()
        device.waitForText("Welcome, Lina")
    }

    @Test
    fun aForgottenPasswordSendsTheResetToTheEmailAndReturnsToLogin() {
        val device = Device().launch().tap("Skip")
        device.waitFor<LoginActivity>()
        device.tap("Forgot password?").waitFor<ForgetPasswordActivity>()
        device.type("Email", "omar.demo@example.com").tap("Send")
        device.waitForText("A link to reset your password has been sent to your email.")
        assertNotNull(Device.backend().lastOtp("omar.demo@example.com"))
        // Resetting the password must not lead to any payment screen.
        assertNull("nothing was paid", device.findText("payment"))
        device.tap("Login").waitFor<LoginActivity>()
    }

    @Test
    fun aWrongPasswordOrAnUnknownEmailShowsTheBackendsError() {
        val device = Device().launch().tap("Skip")
        device.waitFor<LoginActivity>()
        device.type("Email", "sara.demo@example.com").type("Password", "wrong-one").tap("Log in")
        device.waitForText("Invalid e-mail or password.").tap("OK")
        device.type("Email", "nobody@example.com").type("Password", "Passw0rd!").tap("Log in")
        device.waitForText("Invalid e-mail or password.").tap("OK")
        // Both refusals must leave the user on the login screen with no token stored.
        assertTrue(device.activity is LoginActivity)
        assertEquals("", TokenUtil.getToken(device.app))

        device.tap("Forgot password?").waitFor<ForgetPasswordActivity>()
        device.type("Email", "nobody@example.com").tap("Send")
        device.waitForText("No account uses this e-mail.")
    }

    @Test
    fun anEmptyRequiredFieldStopsEachFormBeforeAnyCall() {
        val device = Device().launch().tap("Skip")
        device.waitFor<LoginActivity>()
        device.type("Email", "sara.demo@example.com").tap("Log in")
        device.waitForText("Please enter your password")
        // If this backend message is absent, the empty password was caught on the device before
        // any request went out.
        assertNull("no call, so no backend answer", device.findText("Enter your e-mail and password."))
        assertTrue(device.activity is LoginActivity)

        device.tap("Forgot password?").waitFor<ForgetPasswordActivity>()
        device.tap("Send").waitForText("Please enter your email")
        assertNull(device.findText("has been sent"))
        device.back().waitFor<LoginActivity>()

        device.tap("Create an account").waitFor<RegistrationActivity>()
        // The first name is left out on purpose, so the form must stop on that field alone even
        // with the terms accepted.
        device.type("last_name_et", "Haddad").type("email_et", "empty.first@example.com")
            .type("mobile_number_edit_text", "512340000").type("password_et", "Secret1!")
            .tapId("accept_terms_and_conditions_cb").tap("Register")
        device.waitForText("Please enter your first name")
        assertNull("no call, so no backend answer", device.findText("Enter your first name."))
        assertNull(device.findText("Verification code"))
    }

    @Test
    fun anExpiredSessionIsOfferedLoginOnA401AndLoggingInGoesOn() {
        // The Device is built before launch so that the stale token can be put into preferences
        // before the app reads them.
        val device = Device()
        // A session left from before: a token the backend no longer accepts
        SharedPreferencesManager.getInstance(device.app)!!.savePrefSting("token", STALE_TOKEN)
        device.launch().tap("Skip").waitFor<MainActivity>()
        device.tap("Bookings").waitForText("Your session has expired. Please log in again.")
        device.tap("Login")
        device.waitFor<LoginActivity>()
        device.type("Email", "sara.demo@example.com").type("Password", "Passw0rd!").tap("Log in")
        device.waitFor<MainActivity>()
        // Logging in again must replace the stale token rather than keep it.
        assertTrue(TokenUtil.getToken(device.app) != STALE_TOKEN)
        assertEquals("sara.demo@example.com", TokenUtil.getEmail(device.app))
        // the failed request is made again: her bookings show
        device.waitForText("#70001002")
    }

    /**
     * STALE_TOKEN is used only by the expired-session test, saved under the "token" preference
     * before launch so that the first authorised call gets a 401.
     */
    private companion object {
        /** Sara's claims, expired and signed with another key. */
        const val STALE_TOKEN = "eyJhbGciOiJIUzI1NiIsInR5cCI6IkpXVCJ9." +
            "eyJzdWIiOiIxIiwiRW1haWwiOiJzYXJhLmRlbW9AZXhhbXBsZS5jb20iLCJGaXJzdE5hbWUiOiJTYXJhIiwiZXhwIjoxNjAwMDAwMDAwfQ." +
            "c3RhbGUtc2lnbmF0dXJl"
    }
}
