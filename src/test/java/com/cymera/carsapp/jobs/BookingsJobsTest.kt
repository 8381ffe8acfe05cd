/*
 * Tests the bookings tab, cancelling, editing, guest lookup and paying the rest of a booking,
 * setting up each case through the backend's HTTP API rather than through the screens.
 * Customer.register creates an account and keeps its access token. book, payByCard, cancel and
 * fundWallet then shape that account's bookings and wallet, and booking, paid, status and
 * walletBalance read the state back after the UI acts. All these calls go through the companion's
 * call, which shares one OkHttp client, and data(), which turns a refused answer into a failed
 * test. The top-level helpers walk the view tree to find rows in lists and menus and to press
 * check boxes as a finger would.
 */
package com.cymera.carsapp.jobs

import com.cymera.carsapp.host.Device
import com.cymera.carsapp.view.activity.MainActivity
import com.cymera.carsapp.view.activity.ManageBookingSearchActivity
import com.cymera.carsapp.view.activity.addBooking.AddBookingExtrasActivity
import com.cymera.carsapp.view.activity.addBooking.BookingDetailsActivity
import com.cymera.carsapp.view.activity.addBooking.BookingSummaryActivity
import com.cymera.carsapp.view.activity.addBooking.EditBookingPaymentActivity
import com.cymera.carsapp.view.activity.addBooking.ManageBookingDetailsActivity
import com.cymera.carsapp.view.activity.authenticate.LoginActivity
import com.cymera.carsapp.view.activity.bookings.BookingProfileActivity
import com.cymera.carsapp.view.activity.bookings.ExistBookingPaymentActivity
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import okhttp3.MediaType
import okhttp3.RequestBody
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.atomic.AtomicInteger

/** View, cancel, edit, find without an account, pay the rest of a booking. */
@RunWith(RobolectricTestRunner::class)
class BookingsJobsTest {

    @Test
    fun theBookingsTabListsActiveAndAllBookingsAndOpensAProfile() {
        val c = Customer.register()
        // YARIS at 150 a day for 3 days gives the 450.00 the profile must show.
        val upcoming = c.book(hoursAhead = 240, days = 3, payNow = false, model = YARIS)
        val cancelled = c.book(hoursAhead = 320, days = 2, payNow = false)
        c.cancel(cancelled)
        val device = Device().logIn(c.email).tap("Bookings")

        assertTrue(device.screen(), device.listed("#${upcoming.number}"))
        // The Bookings tab opens on the active list, so the cancelled booking appears only after
        // tapping All.
        assertFalse("a cancelled booking is not active", device.listed("#${cancelled.number}"))
        device.tap("All")
        assertTrue(device.listed("#${cancelled.number}"))
        assertNotNull(device.findText("Cancelled"))

        // scrollTo leaves the list scrolled to the row, so the next tap can find its number on
        // screen.
        device.scrollTo("#${upcoming.number}").tap("#${upcoming.number}")
        device.waitFor<BookingProfileActivity>()
        for (text in listOf("#${upcoming.number}", "Confirmed", "Riyadh Olaya", "450.00", "SAR", "Pay now"))
            assertNotNull("$text\n${device.screen()}", device.findText(text))
        device.tap("Booking options")
        assertNotNull(device.findText("Manage booking"))
        assertNotNull(device.findText("Cancel booking"))
    }

    @Test
    fun cancellingShowsThePenaltyFirstThenRefundsTheRestAndLeavesTheActiveList() {
        val c = Customer.register()
        // Four hours ahead is inside the 24-hour window, so cancelling costs half of what was
        // paid.
        val soon = c.book(hoursAhead = 4, days = 2, payNow = true, model = YARIS)
        c.payByCard(soon)
        // paid is read from the backend after the card payment, so the penalty text below is built
        // from the stored amount.
        val paid = c.paid(soon)
        val device = Device().logIn(c.email).tap("Bookings")

        device.scrollTo("#${soon.number}").tap("Booking options").tapMenuItem("Cancel booking")
        // money formats to two decimals, so a paid 270.0 shows as 135.00 SAR in both sentences.
        val penalty = "Cancelling less than 24 hours before pick-up costs ${money(paid / 2)} SAR. " +
            "${money(paid / 2)} SAR will be returned to your wallet."
        device.waitForText(penalty)
        // "No" must leave the booking as it was; status reads the backend afresh to prove it.
        device.tap("No")
        assertEquals("nothing changes before the user confirms", "Confirmed", c.status(soon))

        device.tap("Booking options").tapMenuItem("Cancel booking").tap("Yes")
        device.waitForText("Your booking has been cancelled.")
        assertEquals("Cancelled", c.status(soon))
        // The refund is the other half of the paid amount; this customer never funded the wallet,
        // so the balance equals that half.
        assertEquals(paid / 2, c.walletBalance(), 0.001)

        device.tap("OK")
        assertFalse(device.listed("#${soon.number}"))
        device.tap("All")
        assertTrue(device.listed("#${soon.number}"))
        // With no Booking options on screen, the cancelled row offers no way to cancel again.
        assertNull("a cancelled booking offers no cancel", device.findText("Booking options"))
    }

    @Test
    fun editingABookingAddsAnExtraAndPaysTheDifferenceFromTheWallet() {
        val c = Customer.register()
        c.fundWallet()
        // The balance after fundWallet is the baseline the later 350 debit is measured against.
        val wallet = c.walletBalance()
        val booking = c.book(hoursAhead = 400, days = 3, payNow = false, model = YARIS)
        // Paying 100 by card leaves the rest owed, and the edit's payment then settles it.
        c.payByCard(booking, 100.0)
        val device = Device().logIn(c.email).tap("Bookings")

        device.scrollTo("#${booking.number}").tap("Booking options").tapMenuItem("Manage booking")
        device.waitFor<ManageBookingDetailsActivity>()
        device.tapId("change_extras").waitFor<AddBookingExtrasActivity>()
        // check presses the GPS box through touch, as a finger would, rather than calling
        // performClick.
        device.check("GPS navigation").tap("Pay now")
        device.waitFor<BookingDetailsActivity>()
        device.tap("Confirm").waitFor<EditBookingPaymentActivity>()
        // 3 days of the car (450) and the satnav (45), less 10 % of the car for paying now, less the 100 paid
        device.waitForText("350.00 SAR")
        device.tap("Pay now").tap("Done")
        device.waitFor<BookingSummaryActivity>()
        assertNotNull(device.findText(booking.number))

        val stored = c.booking(booking)
        assertEquals("GPS navigation", stored["Extras"].asJsonArray[0].asJsonObject["Name"].asString)
        // Worked: the 100 paid earlier plus the 350 paid now makes 450, which is the 495 total
        // less 45 for paying now.
        assertEquals(450.0, c.paid(booking), 0.001)
        assertEquals(wallet - 350.0, c.walletBalance(), 0.001)
        device.tap("Done").waitFor<MainActivity>()
    }

    @Test
    fun editingAPaidBookingToCostMoreAsksForTheDifferenceInsteadOfCharging() {
        val c = Customer.register()
        // Paid ahead, three days of YARIS cost 450 less 10 %, the 405 paid here by card.
        val booking = c.book(hoursAhead = 480, days = 3, payNow = true, model = YARIS)
        c.payByCard(booking)
        val device = Device().logIn(c.email).tap("Bookings")

        device.scrollTo("#${booking.number}").tap("Booking options").tapMenuItem("Manage booking")
        device.tapId("change_extras").waitFor<AddBookingExtrasActivity>()
        assertNull("a paid booking is not paid again here", device.findText("Pay now"))
        device.check("GPS navigation").tap("Next")
        device.waitFor<BookingDetailsActivity>()
        device.tap("Confirm")
        device.waitForText("The amount due is larger than the amount already paid. The difference will be paid at the branch.")
        // The edit is stored with its one extra even though nothing more is charged; the
        // difference is left for the branch.
        assertEquals("the edit is stored", 1, c.booking(booking)["Extras"].asJsonArray.size())
        assertEquals("nothing more is charged", 405.0, c.paid(booking), 0.001)
        device.tap("Continue").waitFor<BookingSummaryActivity>()
    }

    @Test
    fun aGuestFindsABookingByNumberAndLastNameButNotWithAnotherName() {
        val c = Customer.register(lastName = "Mansour")
        // With no model given, book tries several model keys until one is free.
        val booking = c.book(hoursAhead = 560, days = 3, payNow = false)
        val device = Device().launch().tap("Skip").tap("Continue as guest")
        device.waitFor<MainActivity>()
        device.tap("Manage booking").waitFor<ManageBookingSearchActivity>()

        // A wrong last name with the right number must find nothing.
        device.type("Booking number", booking.number).type("Last name", "Haddad").tap("Find booking")
        device.waitForText("No booking matches this number and last name.")
        // Back dismisses the message and leaves the search screen open, so the second search keeps
        // the typed number.
        device.back()
        assertTrue(device.activity is ManageBookingSearchActivity)

        device.type("Last name", "Mansour").tap("Find booking")
        device.waitFor<BookingProfileActivity>()
        assertNotNull(device.findText("#${booking.number}"))
        // The temporary token from the answer's header lets the guest act on this booking.
        device.tap("Booking options").tapMenuItem("Cancel booking")
        // 560 hours ahead is far outside the 24-hour penalty window, so the cancel dialog offers
        // the cancellation free.
        device.waitForText("You can cancel this booking free of charge.")
    }

    @Test
    fun payingTheRestByCardIsDeclinedAndByWalletIsTakenFromTheBalance() {
        val c = Customer.register()
        c.fundWallet()
        val wallet = c.walletBalance()
        val booking = c.book(hoursAhead = 720, days = 3, payNow = false, model = YARIS)
        val device = Device().logIn(c.email).tap("Bookings")

        device.scrollTo("#${booking.number}").tap("Pay now")
        // 405 is the Yaris's 450 for three days less 10 % for paying now.
        device.waitFor<ExistBookingPaymentActivity>().also { device.waitForText("405.00 SAR") }
        // After choosing My balance, the test switches to a credit card; the card is declined, so
        // the backend still records nothing paid.
        device.tap("My balance").tap("Add payment").tap("Credit card")
        device.waitForText("Transaction declined")
        assertEquals(0.0, c.paid(booking), 0.001)
        device.back()

        // With My balance chosen, Pay now takes the 405 from the wallet.
        device.tap("My balance").tap("Pay now")
        device.waitForText("Your payment was successful.")
        assertEquals(405.0, c.paid(booking), 0.001)
        assertEquals(wallet - 405.0, c.walletBalance(), 0.001)
        device.tap("Done").waitFor<MainActivity>()
        assertTrue(device.listed("#${booking.number}"))
        // Once the booking is paid in full, its row no longer offers Pay now.
        assertNull("nothing is left to pay", device.findText("Pay now"))
    }

    // --- the customer, through the backend's own HTTP API ------------------------------------

    class Booking(val id: Int, val number: String) {
        /**
         * Prints the number and the id together for failure messages; number X with id 7 prints as
         * X(7).
         */
        override fun toString() = "$number($id)"
    }

    class Customer(val email: String, val lastName: String, val token: String) {

        /** Books a car at Riyadh Olaya, the first open hour from [hoursAhead] on, for [days] days. */
        fun book(hoursAhead: Int, days: Int, payNow: Boolean, model: String? = null): Booking {
            // The pattern writes minutes and seconds as 00, so a start at 10:37 is sent as 10:00
            // of the same hour.
            val fmt = SimpleDateFormat("yyyy-MM-dd'T'HH:00:00", Locale.ENGLISH)
            var last: JsonObject? = null
            // With a model, only that key is tried; without one, the six listed keys are tried in
            // turn. Either way this happens at each of up to 30 start hours.
            for (step in 0 until 30) for (key in listOfNotNull(model) + listOf("11", "12", "21", "22", "31", "32").filter { model == null }) {
                // Worked: hoursAhead = 4 makes the first try 5 hours from now, and each later step
                // one hour later; fmt then cuts each start to its whole hour.
                val start = System.currentTimeMillis() + (hoursAhead + step + 1) * HOUR
                val body = JsonObject().apply {
                    addProperty("CheckOutBranchId", "101"); addProperty("CheckInBranchId", "101")
                    // The end is days × 24 hours after the exact start, so days = 3 adds 72 hours;
                    // both dates go through fmt.
                    addProperty("StartDate", fmt.format(Date(start))); addProperty("EndDate", fmt.format(Date(start + days * 24 * HOUR)))
                    addProperty("CarModelKey", key); addProperty("HasPayment", payNow); addProperty("BookingChannelId", "1")
                }
                // last is kept so that the AssertionError raised after all tries shows the
                // backend's final answer.
                last = call("POST", "Booking/Booking", body, token)
                if (last["Success"].asBoolean) {
                    val d = last["Data"].asJsonObject
                    return Booking(d["BookingRefId"].asInt, d["BookingId"].asString)
                }
                // Only code Booking-012 lets the next key be tried at the same hour. Any other
                // error leaves the key loop, and the next start hour is tried.
                if (last["Error"].asJsonObject["Code"].asString != "Booking-012") break
            }
            throw AssertionError("could not book: $last")
        }

        /** Pays [amount] (all that is owed by default) on [booking] by card, playing the card provider's success. */
        fun payByCard(booking: Booking, amount: Double? = null) {
            // booking(booking) here calls the member function that fetches the stored booking.
            // With no amount, due is its TotalAmount less what is already paid, e.g. 450 − 100 =
            // 350.
            val due = amount ?: (booking(booking)["TotalAmount"].asJsonObject["Value"].asDouble - paid(booking))
            // The Id in the first answer's Data ties the finalize request to this attempt, so the
            // two calls must run in this order; data() fails the test if either is refused.
            val attempt = call("POST", "Payment/InitiateBookingPaymentAttempt", JsonObject().apply {
                addProperty("BookingNumber", booking.id); addProperty("PaymentType", 291); addProperty("BookingAmount", due)
            }, token).data().asJsonObject["Id"].asInt
            call("POST", "Payment/FinalizeBookingPaymentAttempt", JsonObject().apply {
                addProperty("initiatePaymentResponseId", attempt); addProperty("paymentStatusId", 10800)
            }, token).data()
        }

        /**
         * Each read below is a fresh GET, so it reflects every call made before it.
         */
        fun booking(booking: Booking): JsonObject =
            call("GET", "Booking/Booking?bookingId=${booking.id}", null, token).data().asJsonObject

        fun paid(booking: Booking) = booking(booking)["TotalPaidAmount"].asJsonObject["Value"].asDouble

        fun status(booking: Booking): String = booking(booking)["Status"].asString

        fun cancel(booking: Booking) {
            // PATCH carries an empty JSON body, as call sends for any non-GET with no body; data()
            // makes a refused cancel fail the test.
            call("PATCH", "Booking/Cancel?bookingId=${booking.id}", null, token).data()
        }

        /** Puts a booking's price into the wallet: booked and paid by card, then cancelled free of charge. */
        fun fundWallet() {
            // At 1000 hours ahead the booking is far outside the 24-hour penalty window, so
            // cancelling it is free and its price goes to the wallet.
            val funds = book(hoursAhead = 1000, days = 4, payNow = true)
            payByCard(funds)
            cancel(funds)
        }

        /**
         * Reads NetBalance.Value from the Wallet/Cards answer.
         */
        fun walletBalance(): Double =
            call("GET", "Wallet/Cards", null, token).data().asJsonObject["NetBalance"].asJsonObject["Value"].asDouble

        companion object {
            /**
             * Seeding from nanoTime spreads separate runs apart, and incrementAndGet gives each
             * register call in one run its own number.
             */
            private val serial = AtomicInteger((System.nanoTime() % 100000).toInt())

            /** A new account, registered with the code the backend sends to its phone. */
            fun register(lastName: String = "Tester"): Customer {
                val n = serial.incrementAndGet()
                val email = "bookings$n@example.com"
                // %07d pads n to seven digits, so n = 12345 gives 966-550012345. Each account thus
                // gets a distinct mobile for lastOtp to look up.
                val mobile = "966-55${"%07d".format(n)}"
                val body = JsonObject().apply {
                    addProperty("FirstName", "Lina"); addProperty("LastName", lastName); addProperty("Email", email)
                    addProperty("MobileNo", mobile); addProperty("Password", PASSWORD); addProperty("IsPrivacyPolicyApproved", true)
                }
                call("POST", "Registration/OTP", body, null).data()
                // The same body is reused with the OTP added, so registration sends exactly the
                // details the code was issued for.
                body.addProperty("OTP", Device.backend().lastOtp(mobile))
                call("POST", "Registration/Registration", body, null).data()
                // Authenticating straight after registration yields the access token that every
                // later call for this customer sends.
                val login = call("POST", "TokenAuth/Authenticate", JsonObject().apply {
                    addProperty("Email", email); addProperty("Password", PASSWORD)
                }, null).data().asJsonObject
                return Customer(email, lastName, login["AccessToken"].asString)
            }
        }
    }

    companion object {
        const val PASSWORD = "Passw0rd!"
        const val HOUR = 3_600_000L
        /** Toyota Yaris: 150 a day, 10 % less when paid ahead. */
        const val YARIS = "11"

        private val http = okhttp3.OkHttpClient()

        fun call(method: String, path: String, body: JsonObject?, token: String?): JsonObject {
            // GET sends no body; every other method sends the JSON body, or an empty string when
            // body is null.
            val request = okhttp3.Request.Builder().url("${Device.backend().origin()}/AdminV5/api/$path")
                .method(method, if (method == "GET") null
                    else RequestBody.create(MediaType.parse("application/json"), body?.toString() ?: ""))
            // Registration and authentication pass a null token, so they go without the
            // Authorization header.
            if (token != null) request.header("Authorization", "Bearer $token")
            // use closes the response after its body is parsed; a body that is not a JSON object
            // throws.
            return http.newCall(request.build()).execute().use { JsonParser.parseString(it.body()!!.string()).asJsonObject }
        }

        /**
         * Locale.ENGLISH keeps a dot as the decimal mark: 135.0 becomes 135.00.
         */
        fun money(value: Double) = String.format(Locale.ENGLISH, "%.2f", value)

        private fun JsonObject.data() =
            if (this["Success"].asBoolean) this["Data"] else throw AssertionError("backend refused: $this")
    }
}

/** Whether a list on screen shows [text] in one of its rows, scrolling it row by row (rows off screen are not laid out). */
fun Device.listed(text: String): Boolean {
    // A row already on screen needs no scrolling.
    if (findText(text) != null) return true
    for (list in views().filterIsInstance<androidx.recyclerview.widget.RecyclerView>()) {
        for (position in 0 until (list.adapter?.itemCount ?: 0)) {
            // Each position is scrolled to and settled in turn, since rows off screen have no
            // views. The search stops with the list left on the matching row.
            list.scrollToPosition(position)
            settle(quietSteps = 2)
            if (findText(text) != null) return true
        }
    }
    return false
}

/**
 * This relies on listed leaving the row scrolled into view, so a following tap finds it.
 */
fun Device.scrollTo(text: String): Device =
    if (listed(text)) this else throw AssertionError("No \"$text\" in any list\n${screen()}")

/** Ticks (or unticks) the check box in the row that shows [text]. */
fun Device.check(text: String): Device {
    // Starting from the view that shows the text, the loop climbs its parents. The first group
    // holding any CompoundButton supplies the box, so the nearest enclosing row wins.
    var row: android.view.View? = findText(text) ?: throw AssertionError("No \"$text\" on screen\n${screen()}")
    while (row != null) {
        val box = (row as? android.view.ViewGroup)?.let { group ->
            views().firstOrNull { it is android.widget.CompoundButton && isInside(it, group) }
        }
        if (box != null) return touch(box)
        row = row.parent as? android.view.View
    }
    // Reached only when no view from the text up to the root holds a check box.
    throw AssertionError("No check box next to \"$text\"\n${screen()}")
}

/** Presses and releases [view] as a finger does (views that only count pressed taps need it). */
fun Device.touch(view: android.view.View): Device {
    val now = android.os.SystemClock.uptimeMillis()
    // Coordinates are relative to the view, since the events go straight to its
    // dispatchTouchEvent; the centre of a 200×80 view is (100, 40).
    val x = view.width / 2f
    val y = view.height / 2f
    // DOWN at now and UP 50 ms later share one down time, making a single tap; each event is
    // recycled after dispatch.
    for ((action, time) in listOf(android.view.MotionEvent.ACTION_DOWN to now, android.view.MotionEvent.ACTION_UP to now + 50))
        android.view.MotionEvent.obtain(now, time, action, x, y, 0).also { view.dispatchTouchEvent(it) }.recycle()
    return settle()
}

private fun isInside(view: android.view.View, group: android.view.ViewGroup): Boolean {
    // The walk starts at the view's parent, so a view never counts as inside itself.
    var v: android.view.ViewParent? = view.parent
    while (v != null) { if (v === group) return true; v = v.parent }
    return false
}

/** Taps the item showing [text] in a popup menu or list (its row, as a finger would). */
fun Device.tapMenuItem(text: String): Device {
    val view = findText(text) ?: throw AssertionError("No \"$text\" on screen\n${screen()}")
    var child: android.view.View = view
    // Climbs from the text's view until its parent is the AdapterView, so child ends as the list's
    // row rather than the text inside it.
    while (child.parent !is android.widget.AdapterView<*>) child = child.parent as? android.view.View
        ?: throw AssertionError("\"$text\" is not in a list")
    val list = child.parent as android.widget.AdapterView<*>
    val position = list.getPositionForView(child)
    // performItemClick with the row's position and id runs the list's item click listener, as a
    // tap on that row would.
    list.performItemClick(child, position, list.getItemIdAtPosition(position))
    return settle()
}
