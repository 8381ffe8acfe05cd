@file:OptIn(InternalComposeUiApi::class, ExperimentalComposeUiApi::class)

package com.cymera.carsapp.jobs

import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.RatingBar
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.InternalComposeUiApi
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.InfiniteAnimationPolicy
import androidx.compose.ui.platform.WindowRecomposerFactory
import androidx.compose.ui.platform.WindowRecomposerPolicy
import androidx.compose.ui.platform.createLifecycleAwareWindowRecomposer
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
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
import org.junit.After
import org.junit.Before
import org.junit.Test
import kotlin.coroutines.cancellation.CancellationException
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import org.robolectric.annotation.GraphicsMode

/** Jobs 26 (add an inquiry), 27 (an inquiry's conversation and rating) and 28 (contact us). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class InquiryJobsTest {
    private var recomposers: WindowRecomposerFactory? = null

    /** Compose's infinite animations (a popup polls its place on screen every frame) would keep the
     *  looper busy for ever under the host: they stop, as Compose's own test rule has them. */
    @Before
    fun stopInfiniteAnimations() {
        val policy = object : InfiniteAnimationPolicy {
            override suspend fun <R> onInfiniteOperation(block: suspend () -> R): R =
                throw CancellationException("no infinite animations under the host")
        }
        recomposers = WindowRecomposerPolicy.getAndSetFactory { it.createLifecycleAwareWindowRecomposer(policy) }
    }

    @After
    fun restoreRecomposers() {
        recomposers?.let { WindowRecomposerPolicy.setFactory(it) }
    }

    @Test
    fun aUserAddsAnInquiryThroughTypeCategorySubCategoryAndFormAndSeesItListed() {
        val device = Device().logIn(SARA)
        device.tap("More").tap("Inquiries").waitFor<InquiriesActivity>()
        device.tap("Add inquiry").waitFor<AddInquiryActivity>()
        device.waitForText("Complaint").tap("Complaint").waitForText("Booking").tap("Booking")
        device.waitForText("Payment").tap("Payment")
        device.waitFor("the form") { device.composeNode("Submit inquiry") != null }

        // A required field left empty stops the submit
        val before = Device.backend().inquiries(SARA).size
        device.tapCompose("Submit inquiry")
        assertTrue(device.composeTexts().toString(), device.composeNode("Required field") != null)
        assertTrue(device.activity is AddInquiryActivity)
        assertEquals(before, Device.backend().inquiries(SARA).size)

        device.typeCompose("Booking number", "70000990")
        device.tapCompose("Best time to call")
        device.waitFor("the options") { device.composeNode("Morning") != null }
        device.tapCompose("Morning")
        device.tapCompose("Submit inquiry")
        device.waitFor<AddInquirySuccessActivity>()
        val added = Device.backend().inquiries(SARA).first()
        assertEquals(before + 1, Device.backend().inquiries(SARA).size)
        assertEquals(9100, added["TypeId"].asInt)
        assertEquals("Payment", added["SubCategory"].asString)
        val values = added.getAsJsonArray("FieldsValues").map { it.asJsonObject }
        assertEquals("70000990", values.first { it["Id"].asInt == 3 }["Value"].asString)
        assertEquals("1", values.first { it["Id"].asInt == 6 }["ValueId"].asString)
        assertEquals("70000990", added["BookingNumber"].asString)

        device.tap("Done").waitFor<InquiriesActivity>()
        device.waitForText("Inquiry #${added["Number"].asString}")
    }

    @Test
    fun aSentMessageShowsInTheConversationOfAnOpenInquiry() {
        val device = Device().logIn(SARA)
        device.tap("More").tap("Inquiries").waitFor<InquiriesActivity>()
        device.waitForText("Please add a dark mode.").tap("Please add a dark mode.")
        device.waitFor<InquiryDetailsActivity>()
        device.waitForText("Thank you, we passed your suggestion to the app team.")

        device.type("Write a message", "Any news on dark mode?").tap("Send")
        device.waitForText("Any news on dark mode?")
        val stored = Device.backend().inquiries(SARA).first { (it["Comment"] as? JsonPrimitive)?.asString == "Please add a dark mode." }
        val last = stored.getAsJsonArray("ConversationMessages").last().asJsonObject
        assertEquals("Any news on dark mode?", last["Text"].asString)
        assertTrue(last["IsCustomer"].asBoolean)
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
        val closed = { Device.backend().inquiries(SARA).first { (it["Comment"] as? JsonPrimitive)?.asString?.startsWith("I was charged twice") == true } }
        assertTrue(closed()["Rate"].isJsonNull)

        (device.findId("rate_bar") as RatingBar).rating = 4f
        device.type("Comment (optional)", "Quick refund").tap("Send")
        device.waitForText("Thank you for your rating.")
        assertEquals(4, closed()["Rate"].asJsonObject["Value"].asInt)
        assertEquals("Quick refund", closed()["Rate"].asJsonObject["Comment"].asString)
        // Once rated, the inquiry offers no second rating
        device.tap("OK").waitFor("the rated inquiry") { device.views().none { it is android.widget.TextView && it.text.toString() == "Rate" } }
    }

    @Test
    fun contactUsShowsTheServiceNumberAndHandsCallMailAndSocialLinksToOtherApps() {
        val device = Device().launch()
        if (device.findText("Skip") != null) device.tap("Skip")
        device.tap("Continue as guest").waitFor<MainActivity>()
        device.tap("More").tap("Contact us").waitFor<ContactUsActivity>()
        device.waitForText("920000000")

        device.tap("Call us")
        assertEquals(Intent.ACTION_DIAL, device.external.last().action)
        assertEquals("tel:920000000", device.external.last().dataString)
        device.tap("Email")
        assertEquals("mailto", device.external.last().data?.scheme)
        assertTrue(device.external.last().dataString!!.contains("care@yelo.example"))
        for (network in listOf("Facebook", "Instagram", "LinkedIn", "Twitter", "YouTube")) {
            val before = device.external.size
            device.tap(network)
            assertEquals(network, before + 1, device.external.size)
            assertEquals(Intent.ACTION_VIEW, device.external.last().action)
            assertTrue(device.external.last().dataString, device.external.last().data!!.host!!.endsWith(network.lowercase() + ".com"))
        }
        assertTrue(device.activity is ContactUsActivity)
    }

    private companion object {
        const val SARA = "sara.demo@example.com"
    }

    // --- helpers -------------------------------------------------------------------------------

    /** The text field on screen whose hint is [hint]. */
    private fun Device.field(hint: String): android.widget.EditText? =
        views().filterIsInstance<android.widget.EditText>().firstOrNull { it.hint?.toString().equals(hint, ignoreCase = true) }

    private fun SemanticsNode.tree(): List<SemanticsNode> = listOf(this) + children.flatMap { it.tree() }

    private fun SemanticsNode.texts(): List<String> =
        (config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) +
            listOfNotNull(config.getOrNull(SemanticsProperties.EditableText)?.text)

    /** Compose content on screen, top window first: each root with its merged semantics nodes. */
    private fun Device.composeNodes(): List<Pair<RootForTest, SemanticsNode>> =
        roots().reversed().flatMap { root -> views().filter { it.rootView === root } }
            .filterIsInstance<RootForTest>()
            .flatMap { r -> r.semanticsOwner.rootSemanticsNode.tree().map { r to it } }

    private fun Device.composeTexts(): List<String> = composeNodes().flatMap { it.second.texts() }

    private fun Device.composeNode(text: String): Pair<RootForTest, SemanticsNode>? =
        composeNodes().firstOrNull { (_, n) -> n.texts().any { it.equals(text, ignoreCase = true) } }
            ?: composeNodes().firstOrNull { (_, n) -> n.texts().any { it.contains(text, ignoreCase = true) } }

    /** Touches the Compose element showing [text] at its centre, as a finger does. */
    private fun Device.tapCompose(text: String): Device {
        val (root, node) = composeNode(text) ?: throw AssertionError("No \"$text\" in Compose content: ${composeTexts()}\n${screen()}")
        val view = (root as androidx.compose.ui.platform.ViewRootForTest).view
        val bounds = node.boundsInWindow
        val x = (bounds.left + bounds.right) / 2
        val y = (bounds.top + bounds.bottom) / 2
        val down = SystemClock.uptimeMillis()
        view.rootView.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0))
        // The finger rests a few frames (the pressed state shows) before it lifts
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(80))
        view.rootView.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0))
        return settle()
    }

    /** Taps the Compose text field labelled [label] and types [text] into it. */
    private fun Device.typeCompose(label: String, text: String): Device {
        tapCompose(label)
        val (_, node) = composeNode(label)!!
        val field = generateSequence(node) { it.parent }.first { it.config.getOrNull(SemanticsActions.SetText) != null }
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        return settle(quietSteps = 3)
    }
}
