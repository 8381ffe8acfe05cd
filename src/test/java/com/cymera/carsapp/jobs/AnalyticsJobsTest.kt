package com.cymera.carsapp.jobs

import android.content.Intent
import android.net.NetworkInfo
import android.net.Uri
import com.appsflyer.AppsFlyerLib
import com.cymera.carsapp.host.Device
import com.cymera.carsapp.view.activity.MainActivity
import com.cymera.carsapp.view.activity.NotificationsActivity
import com.google.firebase.analytics.FirebaseAnalytics
import com.oracle.cx.mobilesdk.ORABaseDataCollector
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Analytics (Firebase, AppsFlyer, PushIO → Oracle CX core), deep links and the in-app update. */
@RunWith(RobolectricTestRunner::class)
class AnalyticsJobsTest {

    @Test
    fun eachCancelledBookingSendsItsFunnelStepThroughPushIOAndTheOracleCoreToTheCollector() {
        val c = BookingsJobsTest.Customer.register()
        val numbers = listOf(c.book(hoursAhead = 900, days = 2, payNow = false), c.book(hoursAhead = 960, days = 2, payNow = false))
            .map { it.number }
        val device = Device().launch().logIn(c.email)
        // The core sends what its event database holds at each send interval (a minute; a second here)
        device.sendInterval(1000)
        try {
            device.tap("Bookings")
            val firebase = FirebaseAnalytics.getLoggedEvents().size
            val appsFlyer = AppsFlyerLib.getInstance().loggedEvents.size
            val sent = ArrayList<String>()
            for (i in numbers.indices) {
                // the first booking listed, then the one left
                device.tap("Booking options").tapMenuItem("Cancel booking").tap("Yes")
                device.waitForText("Your booking has been cancelled.")
                val event = device.collected { it["booking.bookingId"] in numbers && it["booking.bookingId"] !in sent }
                assertEquals("/pushio/\$Searched", event["dcsuri"])
                assertEquals("cancel", event["booking.bookingStep"])
                assertEquals("cancelled", event["booking.bookingStatus"])
                assertEquals("pushio0001", event["account"])
                sent.add(event["booking.bookingId"]!!)
                device.tap("OK")
            }
            val done = "success_screen_cancelled_booking"
            assertEquals(2, FirebaseAnalytics.getLoggedEvents().drop(firebase).count { it.name == done })
            assertEquals(2, AppsFlyerLib.getInstance().loggedEvents.drop(appsFlyer).count { it.name == done })
        } finally {
            device.sendInterval(60_000)
        }
    }

    @Test
    fun deepLinksFromTheLauncherOpenAUsersScreensAndTheUpdateCheckOffersNothing() {
        val c = BookingsJobsTest.Customer.register()
        val cancelled = c.book(hoursAhead = 950, days = 2, payNow = false)
        c.cancel(cancelled)
        Device().launch().logIn(c.email)

        val notifications = Device().launch(link("notifications"))
        notifications.waitFor<NotificationsActivity>()
        // Its in-app update check finds no update to offer: the screen stays
        assertTrue(notifications.settle().activity is NotificationsActivity)

        // The old bookings, where a cancelled one is listed (the active ones do not show it)
        val bookings = Device().launch(link("booking_list_cancelled"))
        bookings.waitFor<MainActivity>()
        assertTrue(bookings.screen(), bookings.listed("#${cancelled.number}"))

        // The contracts list opens on its Open tab
        val main = Device().launch(link("contracts_list")).waitFor<MainActivity>()
        val tab = main.supportFragmentManager.fragments.filterIsInstance<androidx.navigation.fragment.NavHostFragment>()
            .first().childFragmentManager.primaryNavigationFragment
        assertTrue("$tab", tab is com.cymera.carsapp.view.fragment.navigation.MyContractsFragment)
        assertEquals(210, tab!!.arguments?.getInt("contract_status_id"))
    }

    @Test
    fun aDeepLinkToAUsersScreenTakesAGuestToTheAccountTab() {
        val device = Device().launch(link("profile"))
        device.waitFor<MainActivity>()
        assertNotNull(device.screen(), device.findText("Login"))
        assertNotNull(device.findText("Register"))
    }

    private fun link(value: String): Intent =
        RuntimeEnvironment.getApplication().let { it.packageManager.getLaunchIntentForPackage(it.packageName)!! }
            .setData(Uri.parse("https://links.example/open?deep_link_value=$value"))
}

/** Sets the analytics core's send interval (its setting ora_dc_send_interval_millis, a minute by default). */
fun Device.sendInterval(millis: Int): Device {
    ORABaseDataCollector.getInstance(app).setSetting("ora_dc_send_interval_millis", millis.toString(), false)
    return this
}

/** The first event the collection endpoint received that [matches], waiting for it to arrive. */
fun Device.collected(matches: (Map<String, String>) -> Boolean): Map<String, String> {
    var found: Map<String, String>? = null
    waitFor("the analytics event at the collection endpoint") {
        found = Device.backend().collectedEvents().firstOrNull(matches)
        found != null
    }
    return found!!
}
