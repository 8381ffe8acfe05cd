package com.cymera.carsapp.jobs

import android.Manifest
import android.app.DownloadManager
import android.widget.CheckBox
import android.widget.ListView
import android.widget.TextView
import android.widget.TimePicker
import com.cymera.carsapp.host.Device
import com.cymera.carsapp.view.activity.MainActivity
import com.cymera.carsapp.view.activity.SelectLocationActivity
import com.cymera.carsapp.view.activity.bookings.BookingProfileActivity
import com.cymera.carsapp.view.activity.executeBooking.CarsAvailableActivity
import com.cymera.carsapp.view.activity.executeBooking.ContractAdditionsActivity
import com.cymera.carsapp.view.activity.executeBooking.ContractInfoActivity
import com.cymera.carsapp.view.activity.executeBooking.ContractInsurancePolicyActivity
import com.cymera.carsapp.view.activity.executeBooking.ContractTermsAndConditionsActivity
import com.cymera.carsapp.view.activity.executeBooking.ExecuteBookingCostDetailsActivity
import com.cymera.carsapp.view.activity.executeBooking.ExecuteBookingPaymentActivity
import com.cymera.carsapp.view.activity.executeBooking.ExecuteBookingSignatureActivity
import com.cymera.carsapp.view.activity.executeBooking.ExecuteBookingSummaryActivity
import com.cymera.carsapp.view.activity.executeBooking.ExecuteBookingTammActivity
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A signed-in customer at the branch turns a booking that is due into a rental contract
 * (car, contract details, additions, insurance, terms, signature, Tamm code, cost, payment,
 * summary), and the rules it rests on: the distance to the branch, the signature, the Tamm code.
 * nadia.pickup has three seeded bookings of her own: #76101001 (a Camry at Olaya, due now),
 * #76101002 (not due for ten days) and #76101003 (at the airport, due now).
 */
@RunWith(RobolectricTestRunner::class)
class ExecuteBookingJobTest {

    @Test
    fun aBookingDueNowIsExecutedAtTheBranchIntoAContractThatShowsInTheContractsTab() {
        val d = signedIn().location(OLAYA.first, OLAYA.second)
        d.tap("Bookings").reveal("#76101001").tap("#76101001").waitFor<BookingProfileActivity>()
        d.tap("Execute").waitFor<CarsAvailableActivity>()
        // a Camry (sedan) was booked: the sedans free at the branch are offered, no other class
        d.waitForText("Toyota Camry")
        assertNull(d.screen(), d.findText("Toyota Yaris"))
        d.tapInRow("Toyota Camry", "Choose").waitFor<ContractInfoActivity>()
        d.waitForText("Riyadh Olaya")
        assertEquals("300 km", d.text("free_km_tv"))

        // membership (the customer's tier, from the backend) and a discount are required choices
        d.press(d.findId("membership_auto_complete")!!)
        d.press(d.views().filterIsInstance<ListView>().first().getChildAt(0))
        assertTrue(d.text("membership_auto_complete").isNotEmpty())
        d.tapInRow("Weekend offer", "radio_btn")

        // return at the airport branch, an hour picked on the time picker
        d.press(d.findId("change_locations")!!).waitFor<SelectLocationActivity>()
        d.type("location_et", "Airport").settle(6000, Int.MAX_VALUE)
        d.tap("Riyadh King Khalid Airport").tap("Done").waitFor<ContractInfoActivity>()
        assertEquals("Riyadh King Khalid Airport", d.text("drop_off_location_tv"))
        val bookedReturn = d.text("drop_off_date_time_tv")
        d.press(d.findId("change_dates_tv")!!)
        (d.views().first { it is TimePicker } as TimePicker).run { hour = if (hour == 15) 16 else 15 }
        d.tap("Done")
        val newReturn = d.text("drop_off_date_time_tv")
        assertNotEquals(bookedReturn, newReturn)

        d.tap("Continue").waitFor<ContractAdditionsActivity>()
        d.waitForText("Additional driver")
        assertTrue("the booked GPS stays chosen", d.row("GPS navigation").findViewById<CheckBox>(checkBox(d))!!.isChecked)
        d.reveal("Additional driver").tapInRow("Additional driver", "extra_check_box")
        d.tap("Continue").waitFor<ContractInsurancePolicyActivity>()
        d.waitForText("Basic insurance").tap("Confirm").waitFor<ContractTermsAndConditionsActivity>()
        assertFalse("Accept waits for the page", d.findText("Accept")!!.isEnabled)
        d.finishPageLoads().tap("Accept").waitFor<ExecuteBookingSignatureActivity>()

        d.draw("signature_view").press("Save").waitFor<ExecuteBookingTammActivity>()
        d.type("otp_et", Device.backend().lastOtp(MOBILE)!!).press("Confirm")
        d.waitFor<ExecuteBookingCostDetailsActivity>()
        d.waitForText("Additional driver")
        val remaining = d.text("demanded_amount_tv")
        assertNotEquals("the addition and the later return cost more than was paid", "0.00 SAR", remaining)

        // the backend wants the rest paid before pick-up: from the wallet
        d.tap("Continue").waitFor<ExecuteBookingPaymentActivity>()
        d.waitForText("My balance")
        assertEquals(remaining, d.text("amount_tv"))
        d.press("Pay now").waitFor<ExecuteBookingSummaryActivity>()
        val number = d.text("contract_number_value")
        assertEquals("Riyadh King Khalid Airport", d.text("drop_off_branch_tv"))

        // the contract as a PDF the backend makes for it
        d.tap("Download contract")
        val downloads = shadowOf(d.activity.getSystemService(DownloadManager::class.java))
        assertEquals(1, downloads.requestCount)
        val pdfUrl = shadowOf(downloads.getRequest(0)).uri.toString()
        val pdf = java.net.URL(pdfUrl).readBytes().toString(Charsets.ISO_8859_1)
        assertTrue(pdf, pdf.startsWith("%PDF") && pdf.contains("Rental contract $number") &&
            pdf.contains("Return: Riyadh King Khalid Airport") && pdf.contains("Status: Open"))

        d.tap("Done").waitFor<MainActivity>()
        d.waitForText("Contract #$number")
        assertNotNull(d.screen(), d.findText("Open"))
    }

    @Test
    fun pickUpNeedsTheBranchNearbyASignatureAndTheRightTammCode() {
        val d = signedIn().location(OLAYA.first, OLAYA.second)
        d.tap("Bookings").reveal("#76101002")
        assertTrue("a booking not due yet offers no Execute",
            d.views().none { it is TextView && it.text == "Execute" && within(it, d.row("#76101002")) })

        // the airport booking, from Olaya, some 30 km away: refused with the backend's words
        d.reveal("#76101003").tapInRow("#76101003", "Execute")
        d.waitForText("km from the branch")
        assertTrue(d.activity is MainActivity)
        // at the branch the same request goes through
        d.location(AIRPORT.first, AIRPORT.second).waitFor<CarsAvailableActivity>()
        d.waitForText("Hyundai Accent")
        d.tap("Choose").waitFor<ContractInfoActivity>()
        d.waitForText("Weekend offer")
        d.press(d.findId("membership_auto_complete")!!)
        d.press(d.views().filterIsInstance<ListView>().first().getChildAt(0))
        // a coupon applied and removed again leaves no discount chosen
        d.type("coupon_et", "WELCOME10").tapId("apply_coupon_btn").waitForText("10% off the car's rent").tap("OK")
        d.waitForText("Remove").tapId("apply_coupon_btn").settle().tap("Continue")
        d.waitForText("Please select one of the available discounts to continue.").tap("OK")
        assertTrue(d.activity is ContractInfoActivity)
        d.tapInRow("Weekend offer", "radio_btn")
        d.tap("Continue").waitFor<ContractAdditionsActivity>()
        d.tap("Continue").waitFor<ContractInsurancePolicyActivity>()
        d.tap("Confirm").waitFor<ContractTermsAndConditionsActivity>()
        d.finishPageLoads().tap("Accept").waitFor<ExecuteBookingSignatureActivity>()

        // nothing drawn (or the drawing cleared): Save does not go on
        d.press("Save")
        assertTrue(d.activity is ExecuteBookingSignatureActivity)
        d.draw("signature_view")
        assertTrue(d.findText("Save")!!.isEnabled)
        d.tap("Clear")
        assertFalse(d.findText("Save")!!.isEnabled)
        d.press("Save")
        assertTrue(d.activity is ExecuteBookingSignatureActivity)

        d.draw("signature_view").press("Save").waitFor<ExecuteBookingTammActivity>()
        val sent = Device.backend().lastOtp(MOBILE)!!
        d.type("otp_et", if (sent == "0000") "1111" else "0000").press("Confirm")
        d.waitForText("The Tamm verification code is wrong.")
        assertTrue(d.activity is ExecuteBookingTammActivity)
    }

    @Test
    fun aCarWithoutARateOrColourNamesAmongManyFreeCarsLeavesEveryOtherCarsPriceShown() {
        withFreeEconomyModels("Kia Pegas" to null, "Nissan Sunny" to 110, "Kia Rio" to 120, "Suzuki Dzire" to 130, "Mitsubishi Attrage" to 145) {
            val d = signedIn().location(AIRPORT.first, AIRPORT.second)
            d.tap("Bookings").reveal("#76101003").tapInRow("#76101003", "Execute").waitFor<CarsAvailableActivity>()
            d.waitForText("Choose")
            fun priceIn(car: String) = d.row(car).let { row -> d.views().any { it is TextView && within(it, row) && it.text.matches(Regex("[0-9,]+\\.[0-9]{2}")) } }
            // the user scrolls down the list to its last car, then to each other car: all show their price but the one without a rate
            for (car in listOf("Mitsubishi Attrage", "Nissan Sunny", "Kia Rio", "Suzuki Dzire")) {
                assertTrue("$car shows a price\n${d.screen()}", priceIn(car))
            }
            assertFalse("Kia Pegas has no rate", priceIn("Kia Pegas"))
        }
    }

    private fun signedIn(): Device {
        val d = Device().logIn("nadia.pickup@example.com")
        return d.grant(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    }

    private fun checkBox(d: Device) = d.app.resources.getIdentifier("extra_check_box", "id", d.app.packageName)

    /** For the length of [block] the backend has more economy models, each with a car free at the airport: name to daily
     *  rate (null: no rate). The "Kia Rio" there is in a colour the backend has no name for. */
    private fun withFreeEconomyModels(vararg models: Pair<String, Int?>, block: () -> Unit) {
        val backend = Device.backend()
        val added = models.mapIndexed { i, (name, daily) ->
            JsonParser.parseString("""{"ModelId":${90 + i},"BookingKey":"${90 + i}","ModelName":"$name","ModelYear":2024,"CategoryId":1,
                "CategoryName":"Economy","DailyPrice":$daily,"Fleet":[{"CarId":${9000 + i},"BranchId":102,"ColorId":${if (name == "Kia Rio") 99 else 1}}]}""")
        }
        added.forEach(backend::addCarModel)
        try { block() } finally { added.forEach(backend::removeCarModel) }
    }

    private companion object {
        val OLAYA = 24.6913 to 46.6855
        val AIRPORT = 24.9576 to 46.6988
        const val MOBILE = "966-500000761"
    }
}

/** The text of the view with id [idName]. */
private fun Device.text(idName: String): String =
    ((findId(idName) ?: throw AssertionError("No view @id/$idName on screen\n${screen()}")) as TextView).text.toString()

/** Taps, with a finger, the view with id [idName] or showing [idName] inside the list row that shows [row]. */
private fun Device.tapInRow(row: String, idName: String): Device {
    val rowView = row(row)
    val id = app.resources.getIdentifier(idName, "id", app.packageName)
    val target = views().firstOrNull { v ->
        within(v, rowView) && ((id != 0 && v.id == id) ||
            (v is android.widget.TextView && v.text?.toString()?.trim().equals(idName, ignoreCase = true)))
    } ?: throw AssertionError("No \"$idName\" in row \"$row\"\n${screen()}")
    return press(target)
}

private fun within(v: android.view.View, ancestor: android.view.View): Boolean {
    var p: android.view.View? = v
    while (p != null) { if (p === ancestor) return true; p = p.parent as? android.view.View }
    return false
}

