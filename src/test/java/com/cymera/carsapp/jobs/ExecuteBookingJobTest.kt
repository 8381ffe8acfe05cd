package com.cymera.carsapp.jobs

import android.Manifest
import com.cymera.carsapp.host.Device
import com.cymera.carsapp.view.activity.MainActivity
import com.cymera.carsapp.view.activity.authenticate.LoginActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ExecuteBookingJobTest {
    @Test
    fun explore() {
        val d = Device().launch().tap("Skip")
        d.waitFor<LoginActivity>()
        d.type("Email", "sara.demo@example.com").type("Password", "Passw0rd!").tap("Log in")
        d.waitFor<MainActivity>()
        d.grant(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        d.location(24.6913, 46.6855)
        d.tap("Bookings").settle()
        println(d.screen())
        d.scrollTo("#70001001").tap("#70001001")
        println(d.screen())
        val lm = d.activity.getSystemService(android.location.LocationManager::class.java)!!
        println("LM same=${lm === d.app.getSystemService(android.location.LocationManager::class.java)} gps=${lm.isProviderEnabled("gps")} last=${lm.getLastKnownLocation("gps")} perm=${d.activity.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION)}")
        d.tap("Execute")
        println(d.screen())
        d.scrollTo("Toyota Camry").tapInRow("Toyota Camry", "Choose"); println(d.screen())
        d.settle(); println(d.screen())
        d.touch(d.findId("membership_auto_complete")!!); d.touch("Yellow")
        d.tapInRow("Weekend offer", "radio_btn"); println(d.screen())
        d.tap("Continue"); println(d.screen())
        d.settle(); println(d.screen())
        d.scrollTo("Additional driver").tapInRow("Additional driver", "extra_check_box"); println(d.screen())
        d.tap("Continue"); println(d.screen())
        d.tap("Confirm"); println(d.screen())
        d.pageLoaded(); println(d.screen())
        d.tap("Accept"); println(d.screen())
        d.draw("signature_view").touch("Save"); println(d.screen())
        d.type("otp_et", Device.backend().lastOtp("966-501234567")!!).touch("Confirm"); println(d.screen())
        d.tap("Continue"); println(d.screen())
        d.png(java.io.File("target/j6pay.png"))
        d.touch("Pay now"); println(d.screen())
        d.png(java.io.File("target/j6sum.png"))
        d.tap("Download contract"); println(d.screen())
        d.tap("Done"); println(d.screen())
        d.png(java.io.File("target/j6end.png"))
        d.png(java.io.File("target/j6.png"))
    }
}

/** Scrolls the lists on screen, as a finger would, until [text] shows. */
fun Device.scrollTo(text: String): Device {
    for (list in views().filterIsInstance<androidx.recyclerview.widget.RecyclerView>()) {
        val count = list.adapter?.itemCount ?: 0
        for (i in 0 until count) {
            if (findText(text) != null) return this
            list.scrollToPosition(i)
            settle(quietSteps = 2)
        }
    }
    if (findText(text) == null) throw AssertionError("No \"$text\" in any list\n${screen()}")
    return this
}

/** The list row (a RecyclerView's item) that shows [text]. */
fun Device.row(text: String): android.view.View =
    views().filter { it.parent is androidx.recyclerview.widget.RecyclerView }.firstOrNull { item ->
        views().any { v -> v is android.widget.TextView && v.text?.toString()?.contains(text) == true && isInside(v, item) }
    } ?: throw AssertionError("No row \"$text\"\n${screen()}")

/** Taps, with a finger, the view with id [idName] or showing [idName] inside the list row that shows [row]. */
fun Device.tapInRow(row: String, idName: String): Device {
    val rowView = row(row)
    val id = app.resources.getIdentifier(idName, "id", app.packageName)
    val target = views().firstOrNull { v ->
        isInside(v, rowView) && ((id != 0 && v.id == id) ||
            (v is android.widget.TextView && v.text?.toString()?.trim().equals(idName, ignoreCase = true)))
    } ?: throw AssertionError("No \"$idName\" in row \"$row\"\n${screen()}")
    return touch(target)
}

private fun isInside(v: android.view.View, ancestor: android.view.View): Boolean {
    var p: android.view.View? = v
    while (p != null) { if (p === ancestor) return true; p = p.parent as? android.view.View }
    return false
}

/** A finger's tap on [view]: a touch down and up at its centre, given to its window as the screen reports them. */
fun Device.touch(view: android.view.View): Device {
    // the user scrolls it into sight first
    view.requestRectangleOnScreen(android.graphics.Rect(0, 0, view.width, view.height), true)
    settle(quietSteps = 2)
    val root = view.rootView
    val at = IntArray(2)
    view.getLocationInWindow(at)
    val x = at[0] + view.width / 2f
    val y = at[1] + view.height / 2f
    val t = android.os.SystemClock.uptimeMillis()
    root.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0))
    root.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, x, y, 0))
    return settle()
}

/** A finger's tap on the view showing [text]. */
fun Device.touch(text: String): Device =
    touch(findText(text) ?: throw AssertionError("No \"$text\" on screen\n${screen()}"))

/** The web page on screen finishes loading, as the renderer would report it, after its address is fetched. */
fun Device.pageLoaded(): Device {
    val web = views().filterIsInstance<android.webkit.WebView>().first()
    val shadow = org.robolectric.Shadows.shadowOf(web)
    val url = shadow.lastLoadedUrl
    val status = (java.net.URL(url).openConnection() as java.net.HttpURLConnection).run { responseCode.also { disconnect() } }
    if (status != 200) throw AssertionError("$url answered $status")
    shadow.webViewClient.onPageFinished(web, url)
    return settle()
}

/** Draws a stroke with a finger across the view with id [idName]: down, moves, up. */
fun Device.draw(idName: String): Device {
    val view = findId(idName) ?: throw AssertionError("No view @id/$idName on screen\n${screen()}")
    val root = view.rootView
    val at = IntArray(2)
    view.getLocationInWindow(at)
    val t = android.os.SystemClock.uptimeMillis()
    val points = (0..10).map { i -> at[0] + view.width * (0.2f + 0.06f * i) to at[1] + view.height * (0.5f + if (i % 2 == 0) 0.2f else -0.2f) }
    points.forEachIndexed { i, (x, y) ->
        val action = when (i) {
            0 -> android.view.MotionEvent.ACTION_DOWN
            points.lastIndex -> android.view.MotionEvent.ACTION_UP
            else -> android.view.MotionEvent.ACTION_MOVE
        }
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 20L * i, action, x, y, 0))
    }
    return settle()
}
