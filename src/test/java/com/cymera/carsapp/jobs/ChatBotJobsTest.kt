/*
 * Drives the chat bot through the app's screens with a Device, and reads what reached the bot's
 * backend through Device.backend(). Several tests first count the bot messages and ratings the
 * backend already holds, so later indexes and drop() calls see only what that test sent.
 * openChatAsGuest is the shared entry for guests: it opens Contact us ▸ Chat and stops on the
 * pre-chat form. The tests then talk to the bot by quick reply, keyboard, picker, map, voice or QR
 * scanner, and check both the screen and the recorded messages.
 */
package com.cymera.carsapp.jobs

import android.Manifest
import android.os.Bundle
import android.os.SystemClock
import android.speech.SpeechRecognizer
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.RatingBar
import android.widget.TextView
import com.cymera.carsapp.host.Device
import com.cymera.carsapp.view.activity.more.ContactUsActivity
import com.lorveza.bot.Activities.ChatBotMainActivity
import com.lorveza.bot.Activities.PrechatActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowSpeechRecognizer
import org.robolectric.shadows.util.DataSource

/** The chat bot: Contact us ▸ Chat, the pre-chat form for guests, the conversation with
 *  the bot stand-in (stubs/backend/bot-script.json) and the rating on leaving. */
@RunWith(RobolectricTestRunner::class)
class ChatBotJobsTest {

    /**
     * Walks one guest conversation from the pre-chat form to the rating, checking the screen and
     * the backend's record at each step.
     */
    @Test
    fun aGuestFillsThePreChatFormChatsWithTheBotAndLeavesWithARating() {
        val backend = Device.backend()
        // The backend keeps messages from earlier tests. With 5 already stored, sent is 5 and
        // botMessages()[5] is this chat's opening message.
        val sent = backend.botMessages().size
        // Counted for the same reason, so drop(rated) below sees only this test's rating.
        val rated = backend.botRatings().size
        val device = openChatAsGuest()

        device.type("First name", "Sam").tap("CHAT NOW").waitFor<ChatBotMainActivity>()
        device.waitForText("Hello Sam! I am Yelo's assistant.")
        // The opening message carries a Profile map, and the name typed on the form must arrive in
        // it as clientfirstname.
        assertEquals("the pre-chat form's name goes with the opening", "Sam",
            (backend.botMessages()[sent]["Profile"] as Map<*, *>)["clientfirstname"])

        // a quick reply: its title is sent and shown as the user's message, then answered
        device.tap("Book a car").waitForText("To book, open Book now")
        // The screen dump in the message shows what was on screen if the bubble is missing.
        assertNotNull("the user's bubble\n${device.screen()}", device.findText("Book a car"))
        assertEquals("Book a car", backend.botMessages().last()["Text"])

        // a typed message, answered with a text and a card
        device.tapId("lorveza_keyboard_button")
            .type("lorveza_input_edit_text", "Where are your branches?")
            .tapId("lorveza_send_button")
            .waitForText("Riyadh Olaya")
        assertEquals("Where are your branches?", backend.botMessages().last()["Text"])
        // findText returns null here, meaning the typing row is gone once the answer has arrived.
        assertTrue("the typing row goes with the answer\n${device.screen()}", device.findText("• • •") == null)

        // leaving: the rating form first, then the chat closes
        device.back().waitForText("How satisfied are you with this chat?")
        device.tapStar(4).type("type your comment here...", "Quick and clear").tap("Submit")
        device.waitFor<ContactUsActivity>()
        // single() fails unless exactly one new rating was stored for this chat.
        val rating = backend.botRatings().drop(rated).single()
        // Each answer is keyed by its question, and the star count arrives as the text "4.0".
        assertEquals(mapOf("How satisfied are you with this chat?" to "4.0", "What could we do better?" to "Quick and clear"),
            rating["Answers"])
        // Lists every message of this chat in order: the opening reload request, the quick reply's
        // title, then the typed text. Any extra or missing message fails the test.
        assertEquals(listOf("CONVERSATION-RELOAD", "Book a car", "Where are your branches?"),
            backend.botMessages().drop(sent).map { it["Text"] })
    }

    @Test
    fun aGuestMustFillThePreChatFormsRequiredFieldsFirst() {
        val backend = Device.backend()
        val sent = backend.botMessages().size
        val device = openChatAsGuest()

        // the mobile number is optional and is not checked; the first name is required
        device.type("Mobile", "12").tap("CHAT NOW")
        // With the first name empty, CHAT NOW leaves the form open even though a two-digit mobile
        // number was typed.
        assertTrue(device.activity is PrechatActivity)
        val firstName = device.views().filterIsInstance<EditText>().first { it.hint == "First name" }
        // The error is set on the EditText whose hint is First name.
        assertEquals("Please fill all required fields", firstName.error?.toString())
        // The unchanged count shows that the bot received nothing from the failed attempt.
        assertEquals("nothing is sent to the bot", sent, backend.botMessages().size)

        device.type("First name", "Sam").tap("CHAT NOW").waitFor<ChatBotMainActivity>()
        device.waitForText("Hello Sam!")
    }

    @Test
    fun aSignedInUserSkipsThePreChatFormAndTheBotKnowsTheirProfile() {
        val backend = Device.backend()
        val sent = backend.botMessages().size
        // logIn gives a signed-in session, so Chat goes straight to the conversation without the
        // pre-chat form.
        val device = Device().logIn("sara.demo@example.com")

        device.tap("More").tap("Contact us").tap("Chat").waitFor<ChatBotMainActivity>()
        device.waitForText("Hello Sara!")
        // For a signed-in user, the opening message's Profile carries the account's e-mail and
        // full name.
        val profile = backend.botMessages()[sent]["Profile"] as Map<*, *>
        assertEquals("sara.demo@example.com", profile["email"])
        assertEquals("Sara  Haddad", profile["UserFullName"])
    }

    @Test
    fun theBotsDatePickerMapAndVoiceSendWhatTheUserPicksSharesAndSays() {
        val backend = Device.backend()
        val players = ArrayList<ShadowMediaPlayer>()
        // Every MediaPlayer the app creates is collected, so the answer's clip can be found among
        // them later.
        ShadowMediaPlayer.setCreateListener { _, player -> players.add(player) }
        // Location and microphone permissions are granted up front, and the device is placed at a
        // fixed position for the map step.
        val device = openChatAsGuest().grant(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.RECORD_AUDIO)
            .location(24.6913, 46.6855)
        device.type("First name", "Sam").tap("CHAT NOW").waitFor<ChatBotMainActivity>()
        device.waitForText("Hello Sam!")

        // the date and time the bot asks for: its picker's choice is sent and answered
        device.tap("Book a car").tap("Pick a date").tap("Done").waitForText("Noted: ")
        // The picked date and time reach the bot as two two-digit fields, a four-digit year and a
        // 12-hour time ending in AM or PM.
        assertTrue(backend.botMessages().last()["Text"].toString().matches(Regex("\\d\\d/\\d\\d/\\d{4} \\d\\d:\\d\\d [AP]M")))

        // the map: the device's position goes to the bot, which names the nearest branch
        device.tap("Nearest branch").tap("Share my location").tapId("map_ok_button")
            .waitForText("The nearest branch is Riyadh Olaya")

        // voice: the recognizer's words are sent as the user's message
        device.tapId("lorveza_mic_button")
        // Delivering one recognition result, "contact", to the latest recognizer acts as if the
        // user had said it.
        shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer())
            .triggerOnResults(Bundle().apply { putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, arrayListOf("contact")) })
        device.waitForText("Call customer service on")
        assertEquals("contact", backend.botMessages().last()["Text"])

        // and hears the answer: the clip the voice service links for it plays
        val answer = DataSource.toDataSource(backend.speechLink((device.findText("Call customer service on") as TextView).text.toString()))
        // The reply's text is turned into the link the backend's speech service gives for it. The
        // wait ends when a player with that data source has started.
        device.waitFor("the answer to play") { players.any { it.dataSource == answer && it.state == ShadowMediaPlayer.State.STARTED } }
    }

    @Test
    fun theBotsQrScannerSendsTheCodeOnTheLabelTheCameraSees() {
        val backend = Device.backend()
        val device = openChatAsGuest()
        device.type("First name", "Sam").tap("CHAT NOW").waitFor<ChatBotMainActivity>()
        device.waitForText("Hello Sam!")

        // Camera permission is granted only after the scanner is opened. The wait ends when the
        // last bot message is the scanned code.
        device.tap("Send a document").tap("Scan QR code").grant(Manifest.permission.CAMERA)
            .showQr("BOOKING-70000991").waitFor("the code sent") { backend.botMessages().last()["Text"] == "BOOKING-70000991" }
        // After the code is sent, the scanner's preview view is no longer on screen.
        assertNull("the scanner closes\n${device.screen()}", device.findId("lorveza_qr_preview"))
    }

    /**
     * Runs with the landscape qualifier, so the map and location-sharing steps are checked in that
     * orientation too.
     */
    @Test
    @Config(qualifiers = "land")
    fun aLocationSharedWithTheDeviceInLandscapeReachesTheBot() {
        val device = openChatAsGuest().grant(Manifest.permission.ACCESS_FINE_LOCATION).location(24.6913, 46.6855)
        device.type("First name", "Sam").tap("CHAT NOW").waitFor<ChatBotMainActivity>()
        device.waitForText("Nearest branch").tap("Nearest branch").tap("Share my location").tapId("map_ok_button")
            .waitForText("The nearest branch is Riyadh Olaya")
    }

    /**
     * Shared guest start: skip onboarding, continue as guest and open Chat. It returns only after
     * the pre-chat form and its First name field are showing.
     */
    private fun openChatAsGuest(): Device =
        Device().launch().tap("Skip").tap("Continue as guest").tap("More").tap("Contact us").tap("Chat")
            .also { it.waitFor<PrechatActivity>() }.waitForText("First name")
}

