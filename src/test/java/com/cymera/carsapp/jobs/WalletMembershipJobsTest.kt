/*
 * Checks wallet cards, a card the provider declines, family membership requests and the loyalty
 * tier against the backend. Most tests create fresh customers through User, which registers with
 * an OTP read from the test backend, and they seed cards or family requests through the same API
 * with call. The app is then driven through Device, and each step's effect is read back through
 * User's API helpers as well as from the screen. The membership tests open a second Device for the
 * invited user, so one request is seen from both sides.
 */
package com.cymera.carsapp.jobs

import com.cymera.carsapp.R
import com.cymera.carsapp.host.Device
import com.cymera.carsapp.jobs.BookingsJobsTest.Companion.call
import com.cymera.carsapp.view.activity.AboutMemberShipActivity
import com.cymera.carsapp.view.activity.AddMemberShipActivity
import com.cymera.carsapp.view.activity.FamilyMembershipActivity
import com.cymera.carsapp.view.activity.MainActivity
import com.cymera.carsapp.view.activity.account.AddCardPaymentActivity
import com.cymera.carsapp.view.activity.account.AmyaliActivity
import com.cymera.carsapp.view.activity.account.AmyaliLearnMoreActivity
import com.cymera.carsapp.view.activity.account.BalanceDetailsActivity
import com.cymera.carsapp.view.activity.account.WalletActivity
import com.cymera.carsapp.view.activity.authenticate.LoginActivity
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.atomic.AtomicInteger

/** Wallet cards and balance, adding a card, family membership, loyalty tier; and their rules. */
@RunWith(RobolectricTestRunner::class)
class WalletMembershipJobsTest {

    @Test
    fun aUserMovesTheDefaultCardRemovesItAndSeesTheBalanceDetails() {
        // A new user per test keeps cards and defaults from carrying over between tests.
        val u = User.register()
        u.addCard("4111111111111111")
        u.addCard("5555555555554444")
        val device = Device().launch().enter(u.email).tap("Account").tap("Wallet")
        device.waitFor<WalletActivity>()
        device.waitForText("**** **** **** 4444")
        // The first card added becomes the default.
        assertEquals(listOf("**** **** **** 1111"), u.defaults())

        // the phone turns while the card's options are open: the wallet comes back and the options only close
        device.tap("**** **** **** 4444").rotate()
        assertTrue(device.screen(), device.activity is WalletActivity)
        device.tap(device.string(R.string.card_options_set_default))
        // The option tapped after the turn must not have changed the default card.
        assertEquals(listOf("**** **** **** 1111"), u.defaults())

        device.tap("**** **** **** 4444").tap(device.string(R.string.card_options_set_default))
        // waitFor polls until the backend reports the 4444 card as the only default.
        device.waitFor("the new default") { u.defaults() == listOf("**** **** **** 4444") }

        // removing the default card moves the default to the card that is left
        device.tap("**** **** **** 4444").tap(device.string(R.string.card_options_remove_card))
        device.tap(device.string(R.string.remove)).waitForText(device.string(R.string.card_removed_successfully))
        device.tap("OK")
        // Only the remaining card is default, and the removed card is gone from the list.
        assertEquals(listOf("**** **** **** 1111"), u.defaults())
        assertEquals(null, device.findText("**** **** **** 4444"))
        assertNotNull(device.findText("Default"))

        device.tap("Balance details").waitFor<BalanceDetailsActivity>()
        device.waitForText("2.00 SAR")
        assertNotNull(device.screen(), device.findText("1.0 SAR"))
    }

    @Test
    fun addingACardIsDeclinedByTheCardProviderAndStoresNoCard() {
        val u = User.register()
        u.addCard("4111111111111111")
        val device = Device().launch().enter(u.email).tap("Account").tap("Wallet")
        device.waitFor<WalletActivity>()
        device.waitForText("**** **** **** 1111")

        device.tap("Add payment").waitFor<AddCardPaymentActivity>()
        // The provider declines the new card, so the stored card count and balance must stay as
        // they were after the single addCard.
        device.tap("Credit card").waitForText("Transaction declined")
        assertEquals(1, u.cards().size())
        assertEquals(1.0, u.balance(), 0.001)
        device.back().waitFor<AddCardPaymentActivity>()
        device.back().waitFor<WalletActivity>()
        // The decline message must not remain on the wallet once both screens have been backed
        // out.
        assertEquals(null, device.findText("Transaction declined"))
    }

    @Test
    fun aMemberIsAddedAndEditedAndTheInvitedUserAcceptsTheRequest() {
        val principal = User.register()
        val dependent = User.register()
        val device = Device().launch().enter(principal.email)
        device.tap("Account").tap("Membership").tap("Family membership").waitFor<FamilyMembershipActivity>()
        device.tap("Add family member").waitFor<AddMemberShipActivity>()
        // Waits for the form, then settles so the relationship types have loaded before they are
        // picked.
        device.waitFor("the relationship types") { device.activity is AddMemberShipActivity }.settle()

        device.type("Name", "Huda Tester").type("Identity number", "2123456789").pick("Relationship type", "Daughter")
        // The dialling code is chosen on its own search screen, which then returns to the form.
        device.tapField("Code").waitFor<com.cymera.carsapp.view.activity.SearchCountryCodeActivity>()
        device.tap("Saudi Arabia").waitFor<AddMemberShipActivity>()
        // The mobile is typed without its prefix; for example, "966-560041235" becomes
        // "560041235". The stored DependentMobile below must equal the full form.
        device.type("Mobile number", dependent.mobile.substringAfter("-")).type("Email", dependent.email)
        device.tap(device.string(R.string.upload_attachment)).tapItem("Choose from gallery").pickPhoto()
        device.tap("Submit").waitForText(device.string(R.string.add_membership_success_message))
        device.tap("OK").waitFor<FamilyMembershipActivity>()
        device.waitForText("Huda Tester")
        // single() fails unless exactly one request was sent.
        val sent = principal.requests().single().asJsonObject
        assertEquals(dependent.mobile, sent["DependentMobile"].asString)
        // 543 is the id expected for the relationship picked above.
        assertEquals(543, sent["RelationTypeId"].asInt)
        assertNotNull(device.findText(device.string(R.string.membership_status_pending)))

        device.tap("Edit").waitFor<AddMemberShipActivity>()
        device.waitFor("the request's data") { device.findText("Huda Tester") != null }
        // The stored attachment is shown under a name built from the request Id; for example, Id
        // 15 gives "FamilyCard_15." followed by its extension.
        assertTrue("the stored family card is named", device.findText("FamilyCard_${sent["Id"].asInt}.") != null)
        device.type("Name", "Huda Omar").tap("Submit").waitForText(device.string(R.string.edit_membership_success_message))
        device.tap("OK").waitFor<FamilyMembershipActivity>()
        device.waitForText("Huda Omar")

        // A second Device signs in as the invited user to answer the request.
        val other = Device().launch().enter(dependent.email)
        other.tap("Account").tap("Membership").tap("Family membership").waitFor<FamilyMembershipActivity>()
        other.waitForText("Huda Omar").tap("Accept").waitForText(other.string(R.string.accept_membership_success_message))
        other.tap("OK").waitForText(other.string(R.string.active))
        // The dependent's copy of the request must read StatusId 3201 after Accept.
        assertEquals(3201, dependent.requests().single().asJsonObject["StatusId"].asInt)
    }

    @Test
    fun aWrongEmailOrMobileStopsTheFamilyFormBeforeAnyCallAndIgnoringOrCancellingClosesARequest() {
        val principal = User.register()
        val dependent = User.register()
        val device = Device().launch().enter(principal.email)
        device.tap("Account").tap("Membership").tap("Family membership").waitFor<FamilyMembershipActivity>()
        device.tap("Add family member").waitFor<AddMemberShipActivity>()
        device.settle()
        device.type("Name", "Huda Tester").type("Identity number", "2123456789").pick("Relationship type", "Son")
        device.tap(device.string(R.string.upload_attachment)).tapItem("Choose from gallery").pickPhoto()
        // Both the mobile and the email are malformed, so both errors must show and no request may
        // reach the backend.
        device.type("Mobile number", "55-12").type("Email", "huda.example.com").tap("Submit")
        assertNotNull(device.findText(device.string(R.string.email_error_msg)))
        assertNotNull(device.findText(device.string(R.string.mobile_number_incorrect_erro_msg)))
        assertTrue(device.activity is AddMemberShipActivity)
        assertEquals(0, principal.requests().size())

        // a request made by call: the invited user ignores it, the next one the principal cancels
        principal.invite(dependent)
        val other = Device().launch().enter(dependent.email)
        other.tap("Account").tap("Membership").tap("Family membership").waitFor<FamilyMembershipActivity>()
        other.waitForText("Huda Tester").tap("Ignore").waitForText(other.string(R.string.ignore_membership_success_message))
        // After Ignore, the request reads StatusId 3202.
        assertEquals(3202, dependent.requests().single().asJsonObject["StatusId"].asInt)

        principal.invite(dependent)
        val again = Device().launch().enter(principal.email)
        again.tap("Account").tap("Membership").tap("Family membership").waitFor<FamilyMembershipActivity>()
        // The principal cancels the new pending request from the list.
        again.waitForText(again.string(R.string.membership_status_pending)).tap("Cancel")
        again.waitForText(again.string(R.string.cancel_membership_request_success_message))
        // The statuses are sorted, so the order in which the requests are returned does not
        // matter; the ignored request and the cancelled one must both remain.
        assertEquals(listOf(3202, 3203), principal.requests().map { it.asJsonObject["StatusId"].asInt }.sorted())
    }

    @Test
    fun aUserSeesTheTierAndPointsThenTheTiersAndOneTiersBenefits() {
        val device = Device().launch().enter("sara.demo@example.com")
        device.tap("Account").tap("Membership").tap("Amyali").waitFor<AmyaliActivity>()
        // The screen is compared against the points the API returns for the same account, fetched
        // with its own token.
        val points = call("GET", "Membership/Points", null, User.token("sara.demo@example.com"))["Data"].asJsonObject
        device.waitForText(points["Name"].asString)
        assertNotNull(device.screen(), device.findText(points["TotalTripsPoints"].asInt.toString()))
        device.tap("Learn more").waitFor<AmyaliLearnMoreActivity>()
        device.tap("Gold").waitFor<AboutMemberShipActivity>()
        // The tier settings are read without a token, and single() fails unless exactly one tier
        // is named Gold.
        val gold = call("GET", "Membership/Settings", null, null)["Data"].asJsonArray
            .map { it.asJsonObject }.single { it["TypeName"].asString == "Gold" }
        // The expected text is formatted from the same string resource as the screen, using Gold's
        // ExtraDailyFreeKm.
        device.waitForText(device.app.getString(R.string.membership_additionalKm_benefit, gold["ExtraDailyFreeKm"].asInt.toString()))
        assertNotNull(device.findText("Gold Membership"))
    }

    /** A customer registered through the backend's own API. */
    class User(val email: String, val mobile: String, val token: String) {

        fun addCard(number: String) {
            // Adds a card in two calls. Initialization returns an attempt Id, and finalization
            // with that Id, a fixed Status, the card number and a token built from the number
            // completes the card.
            val attempt = call("POST", "Wallet/CardPaymentAttemptInitialization", JsonObject(), token)["Data"].asJsonObject["Id"].asInt
            call("POST", "Wallet/CardPaymentAttemptFinalization", JsonObject().apply {
                addProperty("AttemptId", attempt); addProperty("Status", 10800); addProperty("CardNumber", number)
                addProperty("Token", "tok$number"); addProperty("ExpiryDate", "3012")
            }, token)
        }

        fun cards(): JsonArray = call("GET", "Wallet/Cards", null, token)["Data"].asJsonObject["Cards"].asJsonArray

        /**
         * The backend returns masked card numbers, which is why callers compare against strings
         * such as "**** **** **** 1111".
         */
        fun defaults(): List<String> =
            cards().map { it.asJsonObject }.filter { it["IsDefault"].asBoolean }.map { it["CardNumber"].asString }

        /**
         * Reads NetBalance from the same Wallet/Cards response that cards() uses.
         */
        fun balance(): Double = call("GET", "Wallet/Cards", null, token)["Data"].asJsonObject["NetBalance"].asJsonObject["Value"].asDouble

        fun requests(): JsonArray = call("GET", "Membership/FamilyRequests", null, token)["Data"].asJsonArray

        /**
         * Sends a family request straight to the API, bypassing the form, and fails the test
         * unless the backend reports Success.
         */
        fun invite(dependent: User) {
            val body = JsonObject().apply {
                addProperty("DependentName", "Huda Tester"); addProperty("DependentEmail", dependent.email)
                addProperty("DependentMobile", dependent.mobile); addProperty("DependentCustomerIdentity", "2123456789")
                addProperty("RelationTypeId", 542)
                add("FamilyCard", JsonObject().apply { addProperty("Base64Data", "AAAA"); addProperty("Extension", "jpg") })
            }
            assertTrue(call("POST", "Membership/FamilyRequest", body, token)["Success"].asBoolean)
        }

        companion object {
            private const val PASSWORD = "Passw0rd!"
            /**
             * Seeded from the clock so separate runs get different emails and mobiles, and
             * incrementAndGet keeps the numbers distinct within a run.
             */
            private val serial = AtomicInteger((System.nanoTime() % 100000).toInt())

            fun register(): User {
                val n = serial.incrementAndGet()
                val email = "wallet$n@example.com"
                val mobile = "966-56${"%07d".format(n)}"
                val body = JsonObject().apply {
                    addProperty("FirstName", "Nour"); addProperty("LastName", "Tester"); addProperty("Email", email)
                    addProperty("MobileNo", mobile); addProperty("Password", PASSWORD); addProperty("IsPrivacyPolicyApproved", true)
                }
                // Registration asks for an OTP first. The code is then read from the test backend
                // and added to the same body for the registration call.
                call("POST", "Registration/OTP", body, null)
                body.addProperty("OTP", Device.backend().lastOtp(mobile))
                assertTrue(call("POST", "Registration/Registration", body, null)["Success"].asBoolean)
                // The token is fetched right after registering so that the API helpers can act as
                // this user.
                return User(email, mobile, token(email))
            }

            /**
             * All users share PASSWORD, so any email registered by register can be authenticated
             * here.
             */
            fun token(email: String): String = call("POST", "TokenAuth/Authenticate", JsonObject().apply {
                addProperty("Email", email); addProperty("Password", PASSWORD)
            }, null)["Data"].asJsonObject["AccessToken"].asString
        }
    }
}

/** Logs [email] in from the log-in screen, logging out whoever is in. */
private fun Device.enter(email: String): Device {
    // A Device already on the main screen is logged out first, so enter works whether the launch
    // landed on the main screen or on log-in.
    if (activity is MainActivity) tap("Account").tap("Logout").waitFor<LoginActivity>()
    return logIn(email)
}
