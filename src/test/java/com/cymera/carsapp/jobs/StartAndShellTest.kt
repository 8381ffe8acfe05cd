/*
 * Checks first launch and the guest rules of the main screen. The first test reads the push token
 * the app stored in its shared preferences and asks the backend whether that token was registered.
 * It then launches a second Device and expects onboarding to be skipped. The second test finds the
 * current tab after each tap by asking the NavHostFragment inside MainActivity for its primary
 * navigation fragment.
 */
package com.cymera.carsapp.jobs

import com.cymera.carsapp.host.Device
import com.cymera.carsapp.util.SharedPreferencesManager
import com.cymera.carsapp.view.activity.MainActivity
import com.cymera.carsapp.view.activity.OnBoardingActivity
import com.cymera.carsapp.view.activity.authenticate.LoginActivity
import com.cymera.carsapp.view.fragment.navigation.BookNowFragment
import com.cymera.carsapp.view.fragment.navigation.MoreFragment
import com.cymera.carsapp.view.fragment.navigation.MyAccountFragment
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** First launch and the main shell (guest gating). */
@RunWith(RobolectricTestRunner::class)
class StartAndShellTest {

    @Test
    fun firstLaunchShowsOnBoardingRegistersThePushTokenAndASecondStartSkipsIt() {
        val device = Device().launch()
        assertTrue(device.screen(), device.activity is OnBoardingActivity)
        // FCM_Token is read with an empty default, so a token that was never saved fails the next
        // check.
        val token = SharedPreferencesManager.getInstance(device.app)!!.getStringPref("FCM_Token", "")
        assertTrue("token stored: $token", token.isNotEmpty())
        assertTrue(Device.backend().fcmTokenRegistered(token))

        device.tap("Skip").waitFor<LoginActivity>()

        // Now that onboarding was skipped once, the second launch is expected to open directly on
        // log-in.
        val again = Device().launch()
        assertTrue(again.screen(), again.activity is LoginActivity)
    }

    @Test
    fun aGuestReachesEveryTabAndIsAskedToLogInForBookingsAndContracts() {
        val device = Device().launch().tap("Skip")
        device.waitFor<LoginActivity>()
        device.tap("Continue as guest")
        val main = device.waitFor<MainActivity>()
        assertTrue(current(main) is BookNowFragment)

        device.tap("More")
        assertTrue(current(main) is MoreFragment)
        device.tap("Account")
        assertTrue(current(main) is MyAccountFragment)

        // Bookings and Contracts each send a guest to log-in. Coming back must leave Account as
        // the current tab and keep the same MainActivity instance.
        for (tab in listOf("Bookings", "Contracts")) {
            device.tap(tab).waitFor<LoginActivity>()
            device.back().waitFor<MainActivity>()
            assertTrue("$tab stays unselected for a guest", current(main) is MyAccountFragment)
        }
        assertEquals(main, device.activity)
    }

    private fun current(main: MainActivity): Fragment? {
        // first() fails the test if MainActivity holds no NavHostFragment.
        val host = main.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().first()
        return host.childFragmentManager.primaryNavigationFragment
    }
}
