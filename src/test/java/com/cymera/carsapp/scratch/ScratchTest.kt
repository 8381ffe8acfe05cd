package com.cymera.carsapp.scratch

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.cymera.carsapp.host.Device
import com.cymera.carsapp.jobs.logIn
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.HttpURLConnection
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class ScratchTest {
    fun dump(v: View, d: Int = 0) {
        val id = if (v.id > 0) runCatching { v.resources.getResourceEntryName(v.id) }.getOrDefault("?") else ""
        println("  ".repeat(d) + v.javaClass.simpleName + " #" + id + " vis=" + v.visibility + " shown=" + v.isShown + (if (v is TextView) " text='" + v.text + "' hint='" + v.hint + "'" else ""))
        if (v is ViewGroup) for (i in 0 until v.childCount) dump(v.getChildAt(i), d + 1)
    }

    @Test
    fun scratch() {
        val device = Device().logIn("sara.demo@example.com")
        println(device.screen())
        com.cymera.carsapp.util.TokenUtil.saveToken(device.app, "x.y.z")
        device.tap("Account").tap("Profile")
        println(device.screen())
        for (r in device.roots()) dump(r)
    }
}
