package com.cymera.carsapp.jobs

import android.widget.TimePicker
import com.cymera.carsapp.host.Device
import com.cymera.carsapp.view.activity.MainActivity
import com.cymera.carsapp.view.activity.addBooking.AddBookingCalendar
import io.flutter.embedding.android.FlutterView
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.HttpURLConnection
import java.net.URL
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/** Jobs 13 (create a booking), 14 (branch closed / car elsewhere), 15 (browse branches and fleet). */
@RunWith(RobolectricTestRunner::class)
class BookingJobsTest {

    private fun loggedIn(email: String = newUser()): Device {
        val d = Device().launch().tap("Skip")
        d.type("Email", email).type("Password", "Passw0rd!").tap("Log in")
        d.waitFor<MainActivity>()
        return d
    }

    private fun Device.pickup(search: String, branch: String): Device {
        tapId("pickup_location_et").type("location_et", search).settle(3000, Int.MAX_VALUE)
        return tap(branch).tap("Done")
    }

    @Test
    fun exploreWallet() {
        val email = newUser()
        Device.backend().creditWallet(email, 100.0)
        val d = loggedIn(email).pickup("Riyadh", "Riyadh Olaya").tap("Next")
        d.waitFor<AddBookingCalendar>()
        d.pickDates(daysAhead(3), daysAhead(6)).setTimes(10, 10).tap("Submit")
        d.tap("Book now").tap("OK")
        d.tick("GPS navigation")
        println(d.screen())
        d.tap("Pay now and save 10.0%")
        println(d.screen())
        d.tap("Confirm").finishPageLoads().tap("Accept")
        println(d.screen())
        for (step in listOf("My balance", "Pay now", "Done")) {
            try { d.tap(step) } catch (e: Throwable) { e.printStackTrace() }
            println("> $step\n" + d.screen())
        }
        println(Device.backend().bookingsOf(email))
    }

    @Test
    fun exploreClosed() {
        val d = loggedIn().pickup("Riyadh", "Riyadh Olaya").tap("Next")
        d.waitFor<AddBookingCalendar>()
        d.pickDates(daysAhead(3), daysAhead(6)).setTimes(23, 10).tap("Submit")
        println(d.screen())
        for (step in listOf("Explore another branch", "Book now")) {
            try { d.tap(step) } catch (e: Throwable) { e.printStackTrace() }
            println("> $step\n" + d.screen())
        }
    }

    @Test
    fun exploreMore() {
        val d = loggedIn()
        d.grant(android.Manifest.permission.ACCESS_FINE_LOCATION).location(24.70, 46.68)
        d.tap("More")
        println(d.screen())
        for (step in listOf("Branches")) {
            try { d.tap(step) } catch (e: Throwable) { e.printStackTrace() }
            println("> $step\n" + d.screen())
        }
        d.back()
        for (step in listOf("Fleet", "Book now")) {
            try { d.tap(step) } catch (e: Throwable) { e.printStackTrace() }
            println("> $step\n" + d.screen())
        }
    }
}

// --- host helpers for these jobs ------------------------------------------------------------------

private val API get() = Device.backend().origin() + "/AdminV5/api/"

/** A new account registered at the backend (as the registration screens would), its e-mail. */
fun newUser(): String {
    val n = System.nanoTime() % 10_000_000
    val email = "booker$n@example.com"
    val mobile = "966-5${"%08d".format(n)}"
    val body = """{"FirstName":"Nora","LastName":"Booker$n","Email":"$email","MobileNo":"$mobile","Password":"Passw0rd!","IsPrivacyPolicyApproved":true"""
    post("Registration/OTP", "$body}")
    post("Registration/Registration", "$body,\"OTP\":\"${Device.backend().lastOtp(mobile)}\"}")
    return email
}

private fun post(path: String, json: String) {
    val c = URL(API + path).openConnection() as HttpURLConnection
    c.requestMethod = "POST"
    c.doOutput = true
    c.setRequestProperty("Content-Type", "application/json")
    c.outputStream.use { it.write(json.toByteArray()) }
    val text = c.inputStream.bufferedReader().readText()
    check(text.contains("\"Success\":true")) { "$path: $text" }
}

fun daysAhead(days: Int): Calendar = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, days) }

/** The user picks [start]..[end] in the range calendar: its Dart side sends the pick over its channel. */
fun Device.pickDates(start: Calendar, end: Calendar): Device {
    val view = views().filterIsInstance<FlutterView>().first()
    val fmt = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US)
    view.attachedFlutterEngine.dartExecutor.dispatch(
        "yelo.calendar/rangeCalendar2",
        MethodCall("sendSelectedDateRangesMethodName", mapOf("START_DATE" to fmt.format(start.time), "END_DATE" to fmt.format(end.time))),
        object : MethodChannel.Result {
            override fun success(result: Any?) {}
            override fun error(errorCode: String?, errorMessage: String?, errorDetails: Any?) {}
            override fun notImplemented() {}
        })
    return settle()
}

/** The WebViews on screen finish loading their page, as the renderer would once the page came (checked by fetching it). */
fun Device.finishPageLoads(): Device {
    for (web in views().filterIsInstance<android.webkit.WebView>()) {
        val shadow = org.robolectric.Shadows.shadowOf(web)
        val url = shadow.lastLoadedUrl ?: continue
        val status = (URL(url).openConnection() as HttpURLConnection).responseCode
        println("page $url -> $status")
        if (status == 200) shadow.webViewClient.onPageFinished(web, url)
    }
    return settle()
}

/** The user turns the pick-up and drop-off wheels to these hours (on the hour, 0-23). */
fun Device.setTimes(pickupHour: Int, dropOffHour: Int): Device {
    for ((id, hour) in listOf("pickup_time_picker" to pickupHour, "drop_off_time_picker" to dropOffHour)) {
        val picker = findId(id) as android.widget.TimePicker
        fun wheel(name: String) = picker.findViewById<android.widget.NumberPicker>(
            android.content.res.Resources.getSystem().getIdentifier(name, "id", "android"))!!
        // the 12-hour wheel shows 01..12 at positions 0..11, as the app's picker lays it out
        scroll(wheel("amPm"), if (hour < 12) 0 else 1)
        scroll(wheel("hour"), (if (hour % 12 == 0) 12 else hour % 12) - 1)
        scroll(wheel("minute"), 0)
    }
    return settle()
}

/** A finger scrolling [wheel] to [value]: the wheel reports the change as it would. */
private fun scroll(wheel: android.widget.NumberPicker, value: Int) {
    android.widget.NumberPicker::class.java.getDeclaredMethod("setValueInternal", Int::class.java, Boolean::class.java)
        .apply { isAccessible = true }.invoke(wheel, value, true)
}

/** The user ticks the check box in the list row showing [rowText] (a finger press, as views see it). */
fun Device.tick(rowText: String): Device {
    var row: android.view.View = findText(rowText) ?: throw AssertionError("No \"$rowText\" on screen\n${screen()}")
    while (row.parent !is androidx.recyclerview.widget.RecyclerView) row = row.parent as android.view.View
    val box = views().filterIsInstance<android.widget.CompoundButton>().first { v ->
        generateSequence(v as android.view.View) { it.parent as? android.view.View }.any { it === row }
    }
    box.isPressed = true
    box.performClick()
    box.isPressed = false
    return settle()
}
