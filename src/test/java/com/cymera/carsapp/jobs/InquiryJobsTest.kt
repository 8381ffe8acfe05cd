/*
 * Drives the app through Robolectric, signed in or as a guest, to check the inquiry flows from
 * start to finish. Screen steps go through Device, and after each step the test reads the
 * backend's stored inquiries to confirm what the UI sent. The add test walks type, category,
 * sub-category and form, checks that an empty required field blocks the submit, then checks the
 * stored fields. The conversation and rating tests open an existing open inquiry and an existing
 * closed inquiry by their text. The contact test checks the Intent recorded in device.external for
 * each link while the app stays on the contact screen.
 */
package com.cymera.carsapp.jobs

import android.content.Intent
import com.cymera.carsapp.host.Device
import com.google.gson.JsonPrimitive
import com.cymera.carsapp.view.activity.MainActivity
import com.cymera.carsapp.view.activity.inquiry.AddInquiryActivity
import com.cymera.carsapp.view.activity.inquiry.AddInquirySuccessActivity
import com.cymera.carsapp.view.activity.more.ContactUsActivity
import com.cymera.carsapp.view.activity.more.InquiriesActivity
import com.cymera.carsapp.view.activity.more.InquiryDetailsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** Add an inquiry, an inquiry's conversation and rating, and contact us. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class InquiryJobsTest {
    @Test
    fun aUserAddsAnInquiryThroughTypeCategorySubCategoryAndFormAndSeesItListed() {
        // Each test starts from a fresh Device logged in as SARA, whose backend data already holds
        // the inquiries that later steps open by their text.
        val device = Device().logIn(SARA)
        device.tap("More").tap("Inquiries").waitFor<InquiriesActivity>()
        device.tap("Add inquiry").waitFor<AddInquiryActivity>()
        // Each pick waits for the next option's text before tapping it, so the category and
        // sub-category lists have appeared before they are used.
        device.waitForText("Complaint").tap("Complaint").waitForText("Booking").tap("Booking")
        device.waitForText("Payment").tap("Payment")
        device.waitForText("Submit inquiry")

        // A required field left empty stops the submit
        val before = Device.backend().inquiries(SARA).size
        // The count taken before this submit is compared again below, so a submit that got through
        // would show as one extra stored inquiry.
        device.tap("Submit inquiry")
        // The message argument dumps the Compose texts on screen, so a failure shows what was
        // displayed instead of the error.
        assertTrue(device.composeTexts().toString(), device.composeNode("Required field") != null)
        assertTrue(device.activity is AddInquiryActivity)
        assertEquals(before, Device.backend().inquiries(SARA).size)

        device.type("Booking number", "70000990")
        device.tap("Best time to call")
        device.waitForText("Morning")
        device.tap("Morning")
        device.tap("Submit inquiry")
        device.waitFor<AddInquirySuccessActivity>()
        // first() relies on the backend listing the newest inquiry first, and the size check on
        // the next line confirms exactly one was added.
        val added = Device.backend().inquiries(SARA).first()
        assertEquals(before + 1, Device.backend().inquiries(SARA).size)
        // The stored type id and sub-category must match the picks made above, and the
        // sub-category is kept by its name.
        assertEquals(9100, added["TypeId"].asInt)
        assertEquals("Payment", added["SubCategory"].asString)
        // FieldsValues holds one object per form field, keyed by Id. The typed booking number is
        // expected as the Value of field 3 and the Morning choice as ValueId "1" of field 6. The
        // booking number is also copied to the top-level BookingNumber.
        val values = added.getAsJsonArray("FieldsValues").map { it.asJsonObject }
        assertEquals("70000990", values.first { it["Id"].asInt == 3 }["Value"].asString)
        assertEquals("1", values.first { it["Id"].asInt == 6 }["ValueId"].asString)
        assertEquals("70000990", added["BookingNumber"].asString)

        device.tap("Done").waitFor<InquiriesActivity>()
        // The list must show the new inquiry under the Number the backend assigned; for example,
        // Number 12 appears as "Inquiry #12".
        device.waitForText("Inquiry #${added["Number"].asString}")
    }

    @Test
    fun aSentMessageShowsInTheConversationOfAnOpenInquiry() {
        val device = Device().logIn(SARA)
        device.tap("More").tap("Inquiries").waitFor<InquiriesActivity>()
        // The open inquiry is found by its comment text, and its details must already show the
        // staff reply in the conversation.
        device.waitForText("Please add a dark mode.").tap("Please add a dark mode.")
        device.waitFor<InquiryDetailsActivity>()
        device.waitForText("Thank you, we passed your suggestion to the app team.")

        device.type("Write a message", "Any news on dark mode?").tap("Send")
        device.waitForText("Any news on dark mode?")
        // The as? cast turns a missing or JSON-null Comment into null, so inquiries without a text
        // comment are passed over instead of throwing.
        val stored = Device.backend().inquiries(SARA).first { (it["Comment"] as? JsonPrimitive)?.asString == "Please add a dark mode." }
        // The sent message must be the last entry of ConversationMessages and must be marked as
        // coming from the customer.
        val last = stored.getAsJsonArray("ConversationMessages").last().asJsonObject
        assertEquals("Any news on dark mode?", last["Text"].asString)
        assertTrue(last["IsCustomer"].asBoolean)
        // After a send the message box is emptied, and the !! fails the test if the box has
        // disappeared.
        assertEquals("", device.field("Write a message")!!.text.toString())

        device.back().waitFor<InquiriesActivity>()
    }

    @Test
    fun onlyAClosedInquiryCanBeRatedAndOnlyOnce() {
        val device = Device().logIn(SARA)
        device.tap("More").tap("Inquiries").waitFor<InquiriesActivity>()
        device.waitForText("Please add a dark mode.")
        // The list offers Rate on the closed inquiry only
        assertEquals(1, device.views().count { it is android.widget.TextView && it.text.toString() == "Rate" })

        // An open inquiry's details offer no rating, but the message box
        device.tap("Please add a dark mode.").waitFor<InquiryDetailsActivity>()
        device.waitForText("Thank you, we passed your suggestion to the app team.")
        assertNull(device.findText("Rate"))
        assertNotNull(device.field("Write a message"))
        device.back().waitFor<InquiriesActivity>()

        // The closed one: no message box, Rate; the dialog sends nothing without stars
        device.waitForText("I was charged twice").tap("I was charged twice")
        device.waitFor<InquiryDetailsActivity>()
        device.waitForText("We refunded the second charge")
        assertNull(device.field("Write a message"))
        device.tap("Rate").waitForText("Rate your inquiry")
        device.tap("Send")
        assertNotNull(device.findText("Rate your inquiry"))
        // This is a lambda, so every use re-reads the backend and sees the rating once it has been
        // sent. startsWith still matches the closed inquiry if its comment continues past this
        // prefix.
        val closed = { Device.backend().inquiries(SARA).first { (it["Comment"] as? JsonPrimitive)?.asString?.startsWith("I was charged twice") == true } }
        // Before rating, Rate must be stored as JSON null; a missing key would make this line
        // throw instead.
        assertTrue(closed()["Rate"].isJsonNull)

        // Four stars plus the optional comment make a valid rating, and both must come back in the
        // stored Rate object.
        device.tapStar(4)
        device.type("Comment (optional)", "Quick refund").tap("Send")
        device.waitForText("Thank you for your rating.")
        assertEquals(4, closed()["Rate"].asJsonObject["Value"].asInt)
        assertEquals("Quick refund", closed()["Rate"].asJsonObject["Comment"].asString)
        // Once rated, the inquiry offers no second rating
        device.tap("OK").waitFor("the rated inquiry") { device.views().none { it is android.widget.TextView && it.text.toString() == "Rate" } }
    }

    @Test
    fun contactUsShowsTheServiceNumberAndHandsCallMailAndSocialLinksToOtherApps() {
        // Contact us is checked as a guest. Onboarding is skipped only when it is shown, then
        // "Continue as guest" leads to the main screen.
        val device = Device().launch()
        if (device.findText("Skip") != null) device.tap("Skip")
        device.tap("Continue as guest").waitFor<MainActivity>()
        device.tap("More").tap("Contact us").waitFor<ContactUsActivity>()
        device.waitForText("920000000")

        device.tap("Call us")
        // ACTION_DIAL opens the dialer with the number filled in rather than placing the call.
        assertEquals(Intent.ACTION_DIAL, device.external.last().action)
        assertEquals("tel:920000000", device.external.last().dataString)
        device.tap("Email")
        // The email link only has to be a mailto URI that contains the support address.
        assertEquals("mailto", device.external.last().data?.scheme)
        assertTrue(device.external.last().dataString!!.contains("care@yelo.example"))
        for (network in listOf("Facebook", "Instagram", "LinkedIn", "Twitter", "YouTube")) {
            // Counting before and after each tap proves that every network tap sends exactly one
            // intent, and the network name serves as the failure message.
            val before = device.external.size
            device.tap(network)
            assertEquals(network, before + 1, device.external.size)
            assertEquals(Intent.ACTION_VIEW, device.external.last().action)
            assertTrue(device.external.last().dataString, device.external.last().data!!.host!!.endsWith(network.lowercase() + ".com"))
        }
        // Handing links to other apps must leave the contact screen in front.
        assertTrue(device.activity is ContactUsActivity)
    }

    private companion object {
        /**
         * Account used by every test here except the guest contact test.
         */
        const val SARA = "sara.demo@example.com"
    }

    // --- helpers -------------------------------------------------------------------------------

    /** The text field on screen whose hint is [hint]. */
    private fun Device.field(hint: String): android.widget.EditText? =
        views().filterIsInstance<android.widget.EditText>().firstOrNull { it.hint?.toString().equals(hint, ignoreCase = true) }
}
