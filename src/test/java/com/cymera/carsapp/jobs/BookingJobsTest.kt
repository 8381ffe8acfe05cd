/*
 * Drives the app's booking screens end to end on a Robolectric device, then reads the backend's
 * state back to check totals, payments, extras and flight numbers. Each test starts from an
 * account that newUser registers over the backend's HTTP API. It then moves through the pickup,
 * calendar, car, extras, details, terms and payment screens, with waitFor steps keeping the
 * screens in order. The private helpers loggedIn, toPayment and pickup share that path. saturday
 * picks dates on which the seeded branches keep the same hours, so prices and opening times stay
 * predictable.
 */
package com.cymera.carsapp.jobs

import android.Manifest
import android.view.View
import android.widget.CompoundButton
import android.widget.NumberPicker
import android.widget.TimePicker
import androidx.recyclerview.widget.RecyclerView
import com.cymera.carsapp.entity.model.BookingCycleModel
import com.cymera.carsapp.host.Device
import com.cymera.carsapp.util.DataSessionManager
import com.cymera.carsapp.view.activity.MainActivity
import com.cymera.carsapp.view.activity.addBooking.AddBookingCalendar
import com.cymera.carsapp.view.activity.addBooking.AddBookingExtrasActivity
import com.cymera.carsapp.view.activity.addBooking.AddBookingPaymentActivity
import com.cymera.carsapp.view.activity.addBooking.AddBookingTermsAndConditions
import com.cymera.carsapp.view.activity.addBooking.BookingDetailsActivity
import com.cymera.carsapp.view.activity.addBooking.BookingSummaryActivity
import com.cymera.carsapp.view.activity.addBooking.BranchClosedActivity
import com.cymera.carsapp.view.activity.addBooking.CarAvailabilityInOtherBranchesActivity
import com.cymera.carsapp.view.activity.addBooking.ChooseBookingCarActivity
import com.cymera.carsapp.view.activity.addBooking.FleetFilterActivity
import com.cymera.carsapp.view.activity.addBooking.NearestBranchesActivity
import com.cymera.carsapp.view.activity.authenticate.LoginActivity
import com.cymera.carsapp.view.activity.more.MoreBranchesActivity
import com.cymera.carsapp.view.activity.more.MoreFleetActivity
import com.google.gson.JsonObject
import io.flutter.embedding.android.FlutterView
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.net.URL
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/** Create a booking, branch closed / car elsewhere, and browsing branches and fleet. */
@RunWith(RobolectricTestRunner::class)
class BookingJobsTest {

    @Test
    fun aNewUserBooksACarWithAnExtraAndACouponToPayLaterAndFindsItInTheBookingsTab() {
        val email = newUser()
        // A fresh account for each test keeps bookingsOf(email).single() true later: the only
        // booking under that e-mail is the one this test makes.
        val d = loggedIn(email).pickup("Riyadh", "Riyadh Olaya").tap("Next")
        d.waitFor<AddBookingCalendar>()
        d.pickDates(saturday(40), saturday(40, 3)).setTimes(10, 10).tap("Submit")
        d.waitFor<ChooseBookingCarActivity>()
        d.waitForText("Hyundai Accent").waitForText("420.00") // 3 days × 140
        d.tapBookNowOf("Hyundai Accent").tap("OK").waitFor<AddBookingExtrasActivity>()
        d.waitForText("GPS navigation").tick("GPS navigation").tap("Pay later")
        d.waitFor<BookingDetailsActivity>()
        assertNotNull(d.screen(), d.findText("465.00 SAR")) // 3 × 140 + 3 × 15 (GPS)
        d.type("coupon_et", "WELCOME10").tapId("apply_coupon_btn").waitForText("10% off the car's rent").tap("OK")
        // Worked: 10% of the 420 rent is 42, and 465 − 42 = 423, so the GPS extra takes no
        // discount.
        d.waitForText("423.00 SAR") // less 10% of the rent

        d.tap("Confirm").waitFor<AddBookingTermsAndConditions>()
        // The Accept button starts disabled, so finishPageLoads has to run before Accept can be
        // tapped.
        assertFalse("Accept waits for the page", d.findId("accept_btn")!!.isEnabled)
        d.finishPageLoads().tap("Accept").waitFor<BookingSummaryActivity>()

        // single() fails the test if the backend holds no booking or more than one for this
        // account.
        val booking = Device.backend().bookingsOf(email).single().asJsonObject
        val number = booking["BookingNumber"].asString
        assertNotNull(d.screen(), d.findText(number))
        assertEquals(423.0, booking.amount("TotalAmount"), 0.001)
        assertEquals(0.0, booking.amount("TotalPaidAmount"), 0.001)
        assertEquals("GPS navigation", booking["Extras"].asJsonArray.single().asJsonObject["Name"].asString)

        // Done returns to the main screen, whose bookings list shows the new number prefixed with
        // "#".
        d.tap("Done").waitFor<MainActivity>()
        d.waitForText("#$number")
    }

    @Test
    fun theCalendarRefusesAReturnBeforePickUpAGuestLogsInAtExtrasAndABadCouponIsRefused() {
        val email = newUser()
        val d = Device().launch().tap("Skip").tap("Continue as guest")
        d.waitFor<MainActivity>().also { d.pickup("Riyadh", "Riyadh Olaya").tap("Next") }
        d.waitFor<AddBookingCalendar>()
        // The return date here is a day before the pickup, so the calendar must refuse it and stay
        // open.
        d.pickDates(saturday(70, 1), saturday(70)).setTimes(10, 10).tap("Submit")
        d.waitForText("The drop-off must be at least 24 hours after the pickup.").tap("OK")
        assertTrue(d.activity is AddBookingCalendar)

        d.pickDates(saturday(70), saturday(70, 1)).setTimes(10, 10).tap("Submit")
        d.waitFor<ChooseBookingCarActivity>()
        d.tapBookNowOf("Hyundai Accent").tap("OK").waitFor<AddBookingExtrasActivity>()
        // A guest tapping Pay later is sent to the login screen, and logging in returns to the
        // extras screen rather than restarting the booking.
        d.tap("Pay later").waitFor<LoginActivity>()
        d.type("Email", email).type("Password", "Passw0rd!").tap("Log in").waitFor<AddBookingExtrasActivity>()
        d.tap("Pay later").waitFor<BookingDetailsActivity>()

        d.type("coupon_et", "NOPE10").tapId("apply_coupon_btn").waitForText("The coupon code is not valid.")
        // Back dismisses the refusal; the details screen stays, with the coupon field emptied and
        // the price undiscounted.
        d.back().waitFor<BookingDetailsActivity>()
        assertEquals("", (d.findId("coupon_et") as android.widget.EditText).text.toString())
        assertNotNull(d.screen(), d.findText("140.00 SAR")) // one day, no discount
    }

    @Test
    fun payingNowFromTheWalletCompletesTheAirportBookingWithItsFlightNumber() {
        val email = newUser()
        // The wallet is credited first, so paying now can draw on its 1000 balance, which the
        // payment screen shows.
        Device.backend().creditWallet(email, 1000.0)
        val d = toPayment(email, 50, flight = "SV1234")
        d.waitForText("1000.00 SAR").waitForText("378.00 SAR") // 3 × 140 less 10% for paying now
        d.tap("Pay now").waitFor<BookingSummaryActivity>()
        val booking = Device.backend().bookingsOf(email).single().asJsonObject
        // Both totals equal 378, so paying now settled the whole booking.
        assertEquals(378.0, booking.amount("TotalPaidAmount"), 0.001)
        assertEquals(378.0, booking.amount("TotalAmount"), 0.001)
        assertEquals("SV1234", booking["FlightNumber"].asString)
    }

    @Test
    fun aCardPaymentIsDeclinedAndTheBookingStaysUnpaid() {
        val email = newUser()
        val d = toPayment(email, 60)
        // The card path ends in a decline: the test stays on the payment screen, and the backend
        // records nothing paid even though the booking exists.
        d.waitForText("378.00 SAR").tap("Add payment").tap("Credit card")
        d.waitForText("Transaction declined")
        assertTrue(d.activity is AddBookingPaymentActivity)
        assertEquals(0.0, Device.backend().bookingsOf(email).single().asJsonObject.amount("TotalPaidAmount"), 0.001)
    }

    @Test
    fun aClosedBranchLeadsToTheNearestOpenBranchesOnTheListAndMapAndBooksThere() {
        // The granted permission and the fixed location let the nearest-branches list rank
        // branches by distance from this point.
        val d = loggedIn().grant(Manifest.permission.ACCESS_FINE_LOCATION).location(24.70, 46.68).pickup("Riyadh", "Riyadh Olaya").tap("Next")
        d.waitFor<AddBookingCalendar>()
        d.pickDates(saturday(3), saturday(3, 3)).setTimes(23, 10).tap("Submit") // Olaya closes at 22:00
        d.waitFor<BranchClosedActivity>()
        d.waitForText("The pick-up branch is closed at the chosen time.").waitForText("08:00")

        // Explore another branch must list only branches open at that hour, which is why Olaya is
        // absent from both the list and the map.
        d.tap("Explore another branch").waitFor<NearestBranchesActivity>()
        d.waitForText("Riyadh King Khalid Airport") // open around the clock, the nearest
        assertNull(d.findText("Riyadh Olaya"))
        d.menu("branches_list_menu_item") // the map
        // Markers are compared by title, so the check depends on each marker carrying its branch
        // name.
        val onMap = d.map().markers.map { it.title }
        assertTrue(onMap.toString(), "Riyadh King Khalid Airport" in onMap && "Riyadh Olaya" !in onMap)
        d.menu("branches_map_menu_item").tapBookNowOf("Riyadh King Khalid Airport") // the list
        d.waitFor<ChooseBookingCarActivity>().also { d.waitForText("Hyundai Accent") }
    }

    @Test
    fun aFleetModelMissingAtTheBranchIsFoundInOtherBranchesOnTheListAndMap() {
        val d = loggedIn().grant(Manifest.permission.ACCESS_FINE_LOCATION).location(24.70, 46.68).tap("More").tap("Fleet")
        d.waitFor<MoreFleetActivity>()
        d.tapBookNowOf("Hyundai Sonata").waitFor<MainActivity>()
        // Choosing the airport after picking the Sonata from the fleet makes the car page report
        // the Sonata as unavailable there.
        d.pickup("Airport", "Riyadh King Khalid Airport").tap("Next") // no Sonata at the airport
        d.waitFor<AddBookingCalendar>()
        d.pickDates(saturday(3), saturday(3, 3)).setTimes(10, 10).tap("Submit")
        d.waitFor<ChooseBookingCarActivity>()
        d.waitForText("The selected car is not available in this branch").tap("Find this car in other branches")

        d.waitFor<CarAvailabilityInOtherBranchesActivity>()
        d.waitForText("Riyadh Olaya")
        d.menu("available_car_branches_map_menu_item")
        assertTrue(d.map().markers.map { it.title }.contains("Riyadh Olaya"))
        d.menu("available_car_branches_list_menu_item").waitForText("Riyadh Olaya")
        d.tapBookNowOf("Riyadh Olaya").waitFor<ChooseBookingCarActivity>()
        d.row("Hyundai Sonata")
        // At Olaya the Sonata has a row and the not-available notice is gone.
        assertNull(d.findText("The selected car is not available in this branch"))
    }

    @Test
    fun branchesBrowseOnTheMapAndListAndTheFleetSortsAndFiltersAndEachBooks() {
        val d = loggedIn()
        d.grant(Manifest.permission.ACCESS_FINE_LOCATION).location(21.55, 39.16) // in Jeddah
        d.tap("More").tap("Branches").waitFor<MoreBranchesActivity>()
        d.waitForText("Jeddah - Jeddah Tahlia") // the nearest branch is shown first
        assertEquals(4, d.map().markers.size)
        d.menu("branches_map_menu_item").waitForText("Riyadh King Khalid Airport") // the list
        d.menu("branches_list_menu_item").waitForText("Jeddah - Jeddah Tahlia").tap("Book now") // the map
        d.waitFor<MainActivity>()
        // Book now from the branches screen fills the main screen's pickup field with the branch
        // name, without its city prefix.
        assertEquals("Jeddah Tahlia", (d.findId("pickup_location_et") as android.widget.TextView).text.toString())

        d.tap("More").tap("Fleet").waitFor<MoreFleetActivity>().also { d.waitForText("Hyundai Accent") }
        d.menu("sort_menu_item").waitForText("Toyota Land Cruiser") // dearest first
        d.menu("filter_menu_item").waitFor<FleetFilterActivity>()
        d.tap("Sedan").tap("Apply").waitFor<MoreFleetActivity>()
        // The Sedan filter must drop the Land Cruiser while keeping the Camry, which can still be
        // booked.
        assertNull(d.findText("Toyota Land Cruiser"))
        d.waitForText("Toyota Camry").tapBookNowOf("Toyota Camry").waitFor<MainActivity>()
    }

    // --- paths these jobs share --------------------------------------------------------------

    private fun loggedIn(email: String = newUser()): Device = Device().logIn(email)

    /** A new booking of a Hyundai Accent at Riyadh Olaya (the airport with a [flight]) for 3 days from [startDay] days ahead (its one car there: each test its own days), paid now: on the payment screen. */
    private fun toPayment(email: String, startDay: Int, flight: String? = null): Device {
        val d = loggedIn(email)
        // With a flight number, the airport branch is chosen and the number is typed into
        // flight_number_et before Next, so it reaches the stored booking.
        if (flight == null) d.pickup("Riyadh", "Riyadh Olaya")
        else d.pickup("Airport", "Riyadh King Khalid Airport").type("flight_number_et", flight)
        d.tap("Next")
        d.waitFor<AddBookingCalendar>()
        d.pickDates(saturday(startDay), saturday(startDay, 3)).setTimes(10, 10).tap("Submit")
        d.waitFor<ChooseBookingCarActivity>()
        d.tapBookNowOf("Hyundai Accent").tap("OK").waitFor<AddBookingExtrasActivity>()
        // This tap takes the pay-now path. The terms screen and Accept then lead to
        // AddBookingPaymentActivity instead of the summary.
        d.tap("Pay now and save 10.0%").waitFor<BookingDetailsActivity>()
        d.tap("Confirm").waitFor<AddBookingTermsAndConditions>()
        d.finishPageLoads().tap("Accept").waitFor<AddBookingPaymentActivity>()
        return d
    }

    private fun Device.pickup(search: String, branch: String): Device {
        // The search text filters the branches; settle lets the results appear before the branch
        // name is tapped, and Done then confirms the choice.
        tapId("pickup_location_et").type("location_et", search).settle(3000, Int.MAX_VALUE)
        return tap(branch).tap("Done")
    }

    /**
     * Amounts arrive as objects with a Value field: for {"TotalAmount":{"Value":423.0}},
     * amount("TotalAmount") returns 423.0.
     */
    private fun JsonObject.amount(name: String) = this[name].asJsonObject["Value"].asDouble
}

// --- host helpers for these jobs ------------------------------------------------------------------

/** A new account registered at the backend (as the registration screens would), its e-mail. */
fun newUser(): String {
    val n = System.nanoTime() % 10_000_000
    val email = "booker$n@example.com"
    val mobile = "966-5${"%08d".format(n)}"
    // The body is left without its closing brace so that each request can finish it: the OTP
    // request adds only "}", while the registration request adds the OTP field first.
    val body = """{"FirstName":"Nora","LastName":"Booker$n","Email":"$email","MobileNo":"$mobile","Password":"Passw0rd!","IsPrivacyPolicyApproved":true"""
    post("Registration/OTP", "$body}")
    // lastOtp reads the code the backend issued for this mobile in the previous request, so the
    // two posts must run in this order.
    post("Registration/Registration", "$body,\"OTP\":\"${Device.backend().lastOtp(mobile)}\"}")
    return email
}

private fun post(path: String, json: String) {
    // The path goes under /AdminV5/api/ at the backend origin, the same root that
    // BookingsJobsTest.call uses.
    val c = URL(Device.backend().origin() + "/AdminV5/api/" + path).openConnection() as HttpURLConnection
    c.requestMethod = "POST"
    c.doOutput = true
    c.setRequestProperty("Content-Type", "application/json")
    c.outputStream.use { it.write(json.toByteArray()) }
    // HttpURLConnection's getInputStream throws for error statuses, so a failing request ends the
    // test with an IOException before check is reached.
    val text = c.inputStream.bufferedReader().readText()
    // check throws IllegalStateException carrying the path and the whole response whenever the
    // response lacks "Success":true.
    check(text.contains("\"Success\":true")) { "$path: $text" }
}

/** [plus] days after the first Saturday at least [days] days ahead: Saturday to Wednesday the seeded
 *  branches keep the same hours (Friday they open late). */
fun saturday(days: Int, plus: Int = 0): Calendar = Calendar.getInstance().apply {
    // Worked: from a Thursday, days = 3 lands on Sunday. The loop moves on six days to the next
    // Saturday, and plus = 3 gives the Tuesday after it, twelve days ahead.
    add(Calendar.DAY_OF_MONTH, days)
    // The loop stops at the first Saturday on or after the shifted date, so a date already on a
    // Saturday is kept.
    while (get(Calendar.DAY_OF_WEEK) != Calendar.SATURDAY) add(Calendar.DAY_OF_MONTH, 1)
    add(Calendar.DAY_OF_MONTH, plus)
}

/** The user ticks the check box in the list row showing [rowText] (a finger press, as views see it). */
fun Device.tick(rowText: String): Device {
    // all yields the view itself and then each descendant depth-first, so the first CompoundButton
    // in that order is the one ticked.
    fun View.all(): Sequence<View> = sequenceOf(this) +
        ((this as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).asSequence().flatMap { g.getChildAt(it).all() } } ?: emptySequence())
    val box = row(rowText).all().filterIsInstance<CompoundButton>().first()
    box.isPressed = true
    // performClick runs between setting and clearing the pressed state, so listeners that check
    // isPressed see a press; settle then lets the screen update.
    box.performClick()
    box.isPressed = false
    return settle()
}
