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
