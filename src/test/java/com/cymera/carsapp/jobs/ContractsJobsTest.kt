/*
 * Exercises the contracts tab through a Device: the active-rental overlay and its countdown, the
 * status tabs, the PDF download, extending an open contract and paying off a debt. Each test
 * starts from a wiped session, either through signIn or through the guest path. The private Device
 * extensions do the reading and input. rows() turns each RecyclerView row into one string of its
 * texts joined by " | ", which the tests search with contains checks and regexes. pickDay and
 * pickTime drive the date and time pickers by reflection, and shownDate turns a row's year-less
 * date back into a Calendar.
 */
package com.cymera.carsapp.jobs

import android.app.DownloadManager
import android.content.res.Resources
import android.os.Looper
import android.view.View
import android.widget.CalendarView
import android.widget.NumberPicker
import android.widget.TextView
import android.widget.TimePicker
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.cymera.carsapp.adapter.ContractsAdapter
import com.cymera.carsapp.host.Device
import com.cymera.carsapp.util.DataSessionManager
import com.cymera.carsapp.view.activity.MainActivity
import com.cymera.carsapp.view.activity.OnBoardingActivity
import com.cymera.carsapp.view.activity.TermsAndConditionsActivity
import com.cymera.carsapp.view.activity.authenticate.LoginActivity
import com.cymera.carsapp.view.activity.contracts.AddContractPaymentActivity
import com.cymera.carsapp.view.activity.contracts.AddContractPaymentCostDetailsActivity
import com.cymera.carsapp.view.activity.extendContract.ExtendContractActivity
import com.cymera.carsapp.view.activity.extendContract.ExtendContractCostDetailsActivity
import com.cymera.carsapp.view.activity.extendContract.ExtendContractPaymentDetailsActivity
import com.cymera.carsapp.view.activity.extendContract.ExtendContractSummaryActivity
import com.cymera.carsapp.view.activity.extendContract.ExtendContractTajeerOTPActivity
import com.cymera.carsapp.view.fragment.navigation.MyContractsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.URL
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Calendar
import java.util.Locale
import kotlin.math.abs

/**
 * The contracts list (countdown, PDF, active-rental overlay), extending a contract with the
 * Tajeer code, and paying an in-debt contract. sara.demo reads her seeded open, in-debt and
 * closed contracts; layla.contracts (a wallet of 1000 SAR, a saved card) has an open, fully paid
 * Camry contract (250 SAR a day) to extend and a 300 SAR debt on a closed Yaris contract to pay;
 * karim.nocontracts has none.
 */
@RunWith(RobolectricTestRunner::class)
class ContractsJobsTest {

    /**
     * Checks the overlay, the countdown against the drop-off time, that minute ticks do not redraw
     * the whole list, each status tab's filter and the contract PDF download.
     */
    @Test
    fun theActiveRentalOverlayCountsDownAndOpensTheActiveContractsWhichEachTabFiltersByStatus() {
        val d = signIn("sara.demo@example.com")

        // Book now shows the active rental; tapping it opens a fresh Main on the active contracts
        assertTrue(d.screen(), d.findText("Active contract")!!.isShown)
        val first = d.activity
        d.tapId("overlay_background")
        val main = d.waitFor<MainActivity>()
        // The === check requires that the tap started a new MainActivity rather than bringing back
        // the old one.
        assertTrue("a fresh Main", main !== first)
        val tab = current(main)
        assertTrue("$tab", tab is MyContractsFragment)
        // The contracts fragment receives the status it filters by as its contract_status_id
        // argument, and here it must be 210.
        assertEquals(210, tab!!.arguments?.getInt("contract_status_id"))

        // The active contracts, each counting down to its drop-off
        val active = d.rows()
        // At least one row must exist, and every row on this tab must carry the Open status cell.
        assertTrue(active.joinToString("\n"), active.isNotEmpty() && active.all { "| Open |" in it })
        val open = active.first { "#90001001" in it }
        // Groups 1 to 3 are the countdown's two-digit days, hours and minutes, as rows() joins
        // them.
        val left = Regex("""(\d\d) \| days \| : \| (\d\d) \| hours \| : \| (\d\d) \| Minutes""").find(open)!!.groupValues
        // Converts the countdown to minutes. For example, 02 days, 03 hours and 15 minutes give
        // 2·1440 + 3·60 + 15 = 3075.
        val shownMinutes = left[1].toLong() * 1440 + left[2].toLong() * 60 + left[3].toLong()
        val dropOff = shownDate(Regex("""Drop off date time \| ([^|]+) \|""").find(open)!!.groupValues[1].trim())
        // Minutes left until the drop-off by the clock, truncated by integer division.
        val dueMinutes = (dropOff.timeInMillis - System.currentTimeMillis()) / 60_000
        // The shown and computed values may differ by at most two minutes.
        assertTrue("countdown $left vs drop-off in $dueMinutes min", shownMinutes > 0 && abs(shownMinutes - dueMinutes) <= 2)
        // each minute's tick redraws its own row, not the whole list
        val list = d.views().filterIsInstance<RecyclerView>().first { it.adapter is ContractsAdapter }
        // onChanged fires only for whole-data notifications. Single-item changes go to the range
        // callbacks, which are not counted.
        var refreshes = 0
        list.adapter!!.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() { refreshes++ }
        })
        // Advances the main looper through three minutes of idle time so the per-minute ticks run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(3))
        assertEquals(0, refreshes)

        d.tap("All")
        val all = d.rows()
        // The All tab must hold one contract of each status, each matched by its number and status
        // cells.
        for (n in listOf("#90001001 | Open", "#90000902 | In debt", "#90000901 | Closed"))
            assertTrue("$n in ${all.joinToString("\n")}", all.any { n in it })
        d.tap("In debt")
        val inDebt = d.rows()
        assertTrue(inDebt.joinToString("\n"), inDebt.any { "#90000902" in it } && inDebt.all { "| In debt |" in it })
        assertTrue(inDebt.first { "#90000902" in it }.contains("Remaining amount | SAR 480.00"))
        d.tap("Closed")
        val closed = d.rows()
        assertTrue(closed.joinToString("\n"), closed.any { "#90000901" in it } && closed.all { "| Closed |" in it })

        // Download hands the contract's PDF link to the system's download manager
        d.tap("Active").tap("Download")
        // The shadow DownloadManager records requests instead of downloading anything.
        val downloads = shadowOf(d.app.getSystemService(DownloadManager::class.java))
        d.waitFor("a download") { downloads.requestCount == 1 }
        // No request id is assumed: ids 0 to 3 are tried and the first one present is used.
        val request = shadowOf((0L..3L).firstNotNullOf { downloads.getRequest(it) })
        assertEquals("Contract 90001001.pdf", request.title.toString())
        // ISO-8859-1 maps every byte to one character, so the binary PDF decodes without loss for
        // the text checks.
        val pdf = String(URL(request.uri.toString()).readBytes(), Charsets.ISO_8859_1)
        assertTrue(pdf, pdf.startsWith("%PDF") && "Rental contract 90001001" in pdf)
    }

    /**
     * Neither a guest nor a signed-in user with no contracts may see the overlay.
     */
    @Test
    fun theActiveRentalOverlayStaysHiddenForGuestsAndUsersWithoutAnActiveContract() {
        // The session is wiped before launch, as signIn does.
        val guest = Device().also { DataSessionManager.destroyDataOnSession() }.launch().tap("Skip")
        guest.waitFor<LoginActivity>().also { guest.tap("Continue as guest") }
        guest.waitFor<MainActivity>()
        assertNull(guest.screen(), guest.findText("Active contract"))

        val user = signIn("karim.nocontracts@example.com")
        user.waitForText("Welcome, Karim")
        assertNull(user.screen(), user.findText("Active contract"))
    }

    /**
     * Extends the open contract by one day. A return earlier than the current one is refused; then
     * terms, cost, wallet payment and the Tajeer code lead to a summary and an updated row.
     */
    @Test
    fun extendingAContractChargesTheDailyPriceAndNeedsTheTajeerCode() {
        val d = signIn("layla.contracts@example.com").tap("Contracts")
        val row = d.rows().first { "#90007001" in it }
        // Reads the drop-off as the row prints it and turns it into a Calendar, from which the
        // picked dates are derived.
        val dropOff = shownDate(Regex("""Drop off date time \| ([^|]+) \|""").find(row)!!.groupValues[1].trim())
        d.tap("Extend").waitFor<ExtendContractActivity>()

        // A return before the current one is refused in the picker
        val earlier = (dropOff.clone() as Calendar).apply { add(Calendar.HOUR_OF_DAY, -1) }
        d.tapId("new_return_date_et").pickDay(earlier).pickTime(earlier).tap("Done")
        d.waitForText("must be")
        d.tap("OK").tapId("ic_close")
        // After the refusal is dismissed and the picker closed, the field stays empty.
        assertEquals("", (d.findId("new_return_date_et") as TextView).text.toString())

        val newReturn = (dropOff.clone() as Calendar).apply { add(Calendar.DAY_OF_MONTH, 1) }
        d.tapId("new_return_date_et").pickDay(newReturn).pickTime(newReturn).tap("Done")
        // The field shows the date in exactly this pattern. The same pattern builds the expected
        // text, which is later looked for on the summary and in the row.
        val shown = SimpleDateFormat("EEEE, d MMM 'at' hh:mm aaa", Locale.ENGLISH).format(newReturn.time)
        assertEquals(shown, (d.findId("new_return_date_et") as TextView).text.toString())
        d.type("current_odometer_et", "9500").tap("Confirm")

        d.waitFor<TermsAndConditionsActivity>()
        d.finishPageLoads().tap("Accept")
        d.waitFor<ExtendContractCostDetailsActivity>()
        // Four days at 250.00 make the 1000.00 total. With 750.00 already paid, 250.00 is
        // demanded.
        d.waitForText("Qty 4 × 250.00") // one more day at the car's daily price
        assertEquals("1000.00 SAR", d.textOf("total_value_tv"))
        assertEquals("250.00 SAR", d.textOf("demanded_amount_tv"))
        d.tap("Continue").waitFor<ExtendContractPaymentDetailsActivity>()
        d.waitForText("My balance")
        assertEquals("250.00 SAR", d.textOf("amount_tv"))
        d.tap("Pay now") // from the wallet, which covers it

        d.waitFor<ExtendContractTajeerOTPActivity>()
        d.waitForText("Tajeer sent a verification code")
        // The code the backend sent to the contract's mobile number; !! fails the test if none was
        // sent.
        val code = Device.backend().lastOtp("966-500000701")!!
        // Builds a code that must differ from the real one. For example, 0457 becomes 458, printed
        // as 0458, and 9999 wraps to 0000.
        d.type("otp_et", String.format("%04d", (code.toInt() + 1) % 10000)).tap("Confirm")
        d.waitForText("The verification code is wrong.")
        d.tap("OK")
        // A wrong code keeps the user on the code screen.
        assertTrue(d.activity is ExtendContractTajeerOTPActivity)
        d.type("otp_et", code).tap("Confirm")

        d.waitFor<ExtendContractSummaryActivity>()
        assertNotNull(d.screen(), d.findText(shown))
        assertEquals("90007001", d.textOf("contract_number_value"))
        d.tap("Done").waitFor<MainActivity>()
        val after = d.rows().first { "#90007001" in it }
        // The row now shows the new drop-off in the same pattern and a paid amount of 1000.00.
        assertTrue(after, "Drop off date time | $shown |" in after && "Paid amount | SAR 1000.00" in after)
    }

    /**
     * Pays off the in-debt contract. The saved card is declined first; then the wallet pays, and
     * the contract moves from In debt to Closed.
     */
    @Test
    fun payingAnInDebtContractFromTheWalletClearsTheDebtAfterTheCardIsDeclined() {
        val d = signIn("layla.contracts@example.com").tap("Contracts").tap("In debt")
        assertTrue(d.rows().any { "#90007002" in it })
        d.tap("Add payment").waitFor<AddContractPaymentCostDetailsActivity>()
        d.waitForText("300.00 SAR")
        // The total is 600.00, of which 300.00 is still owed.
        assertEquals("600.00 SAR", d.textOf("total_value_tv"))
        assertEquals("300.00 SAR", d.textOf("demanded_amount_tv"))
        d.tap("Continue").waitFor<AddContractPaymentActivity>()
        d.waitForText("My balance")
        assertEquals("300.00 SAR", d.textOf("amount_tv"))

        // By the saved card instead of the wallet: the card payment is declined
        d.tap("My balance").tap("Pay now")
        d.waitForText("Transaction declined")
        d.back()
        // Back from the decline returns to the payment screen, not further.
        assertTrue(d.screen(), d.activity is AddContractPaymentActivity)

        // From the wallet
        d.tap("My balance").tap("Pay now")
        d.waitForText("Your payment was successful.")
        d.tap("Done").waitFor<MainActivity>()
        d.tap("In debt")
        assertTrue(d.screen(), d.rows().none { "#90007002" in it })
        d.tap("Closed")
        // The contract now appears under Closed.
        assertTrue(d.rows().any { "#90007002 | Closed" in it })
    }

    // ---- host helpers --------------------------------------------------------------------------

    /** A fresh start (no session caches left by an earlier run), then e-mail log-in. */
    private fun signIn(email: String): Device {
        // Clears cached session data so that a sign-in from an earlier test does not carry over.
        DataSessionManager.destroyDataOnSession()
        val d = Device().launch()
        // Skip is tapped only when the onboarding screen is the one showing.
        if (d.activity is OnBoardingActivity) d.tap("Skip")
        d.waitFor<LoginActivity>()
        d.type("Email", email).type("Password", "Passw0rd!").tap("Log in")
        d.waitFor<MainActivity>()
        return d
    }

    private fun Device.textOf(idName: String): String = (findId(idName) as TextView).text.toString()

    /** Taps [day] on the calendar of the open date picker. */
    private fun Device.pickDay(day: Calendar): Device {
        val calendar = views().filterIsInstance<CalendarView>().first()
        // The listener is not public. CalendarView keeps it in its delegate, so mDelegate is read
        // first, then mOnDateChangeListener is searched for up the delegate's class hierarchy.
        val delegate = CalendarView::class.java.getDeclaredField("mDelegate").apply { isAccessible = true }.get(calendar)
        val listener = generateSequence<Class<*>>(delegate.javaClass) { it.superclass }
            .firstNotNullOf { c -> runCatching { c.getDeclaredField("mOnDateChangeListener") }.getOrNull() }
            .apply { isAccessible = true }.get(delegate) as CalendarView.OnDateChangeListener
        // Sets the shown date, then calls the listener directly with the year, the zero-based
        // month and the day of month, as a tap would.
        calendar.date = day.timeInMillis
        listener.onSelectedDayChange(calendar, day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH))
        return settle()
    }

    /** Turns the hour, minute and AM/PM spinners of the open time picker to [time]'s, as a finger would. */
    private fun Device.pickTime(time: Calendar): Device {
        val picker = views().filterIsInstance<TimePicker>().first()
        // The internal setter, called with true, notifies the picker's change listener as a finger
        // scroll does.
        val setValue = NumberPicker::class.java.getDeclaredMethod("setValueInternal", Int::class.java, Boolean::class.java)
            .apply { isAccessible = true }
        fun spin(name: String, value: Int) {
            // The spinners are found by the framework's own ids: hour, minute and amPm.
            val spinner = picker.findViewById<NumberPicker>(Resources.getSystem().getIdentifier(name, "id", "android"))!!
            // Only spinners whose value differs are turned, so no change event fires for a value
            // already shown.
            if (spinner.value != value) setValue.invoke(spinner, value, true)
        }
        val hour = time.get(Calendar.HOUR_OF_DAY)
        // For hour 15, (15 + 11) % 12 = 2, the index that shows 3. For hour 0 the index is 11,
        // which shows 12.
        spin("hour", (hour + 11) % 12) // the app's picker shows hour i + 1 at index i
        spin("minute", time.get(Calendar.MINUTE))
        // Index 0 is AM for hours before noon; index 1 is PM.
        spin("amPm", if (hour < 12) 0 else 1)
        return settle()
    }

    /** Each row of the list on screen, scrolled into view in turn, as its visible texts joined by " | ". */
    private fun Device.rows(): List<String> {
        // With no RecyclerView on screen, the result is empty.
        val list = views().filterIsInstance<RecyclerView>().firstOrNull() ?: return emptyList()
        val texts = (0 until (list.adapter?.itemCount ?: 0)).map { i ->
            list.scrollToPosition(i)
            // Each position is scrolled to and laid out first so that its view holder exists; the
            // !! below fails if it still does not.
            settle(quietSteps = 2)
            val row = list.findViewHolderForAdapterPosition(i)!!.itemView
            // A view belongs to the row when the row's item view is the view itself or one of its
            // ancestors. Blank texts are dropped and the rest are joined with " | ".
            views().filter { v -> generateSequence(v) { it.parent as? View }.any { it === row } }
                .mapNotNull { (it as? TextView)?.text?.toString()?.trim()?.takeIf(String::isNotEmpty) }
                .joinToString(" | ")
        }
        // Scrolls back to the top so later taps see the list as it started.
        list.scrollToPosition(0)
        settle(quietSteps = 2)
        return texts
    }

    /** A date as the rows show it ("Saturday, 19 Dec at 06:00 AM", no year): the nearest such date. */
    private fun shownDate(text: String): Calendar {
        // The rows print no year, so the text is parsed with the previous, current and next year
        // and the result closest to now is kept. A late-December date read in early January
        // therefore resolves to the previous year.
        val now = Calendar.getInstance()
        return (-1..1).map { y ->
            Calendar.getInstance().apply {
                time = SimpleDateFormat("EEEE, d MMM 'at' hh:mm aaa yyyy", Locale.ENGLISH).parse("$text ${now.get(Calendar.YEAR) + y}")!!
            }
        }.minBy { abs(it.timeInMillis - now.timeInMillis) }
    }

    private fun current(main: MainActivity): Fragment? {
        // The first NavHostFragment of Main hosts the tabs.
        val host = main.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().first()
        // Its primary navigation fragment is the tab on show, or null if none is set.
        return host.childFragmentManager.primaryNavigationFragment
    }
}
