package com.cymera.carsapp.host

import com.cymera.carsapp.jobs.pickDate
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The README's start command (`mvn -B -q test -Dtest=AppStart`): starts the stub backend on
 * 127.0.0.1, points the app at it, launches the app from its launcher activity, lets the start
 * flow run and prints the screen it reaches, then plays the user's steps given in the system
 * property `app.actions` (separated by `;`), printing the screen after each:
 * `tap:<text>`, `tapId:<id>`, `type:<id or hint>=<text>`, `back`, `menu:<item id>`, `wait:<ms>`,
 * `pan:<lat>,<lng>` (drag the map), `location:<lat>,<lng>` (where the device is),
 * `grant:<PERMISSION>,...` (allow permissions), `photo` (the gallery/camera answers with a photo),
 * `qr:<text>` (a QR label of the text is held in front of the camera),
 * `technician:<request id>` (the backend's dispatch reports the technician's position).
 * In a typed text, `{otp:<mobile or e-mail>}` is the code the backend last sent there, as the
 * phone would show it. The last screen is also drawn to `target/screen.png` (`app.png` changes it).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {
    @Test
    fun start() {
        // -Dapp.link=<deep_link_value>: the launcher opens with a deep link, as from a tapped link
        val link = System.getProperty("app.link")
        val device = Device().launch(link?.let {
            RuntimeEnvironment.getApplication().run { packageManager.getLaunchIntentForPackage(packageName)!! }
                .setData(android.net.Uri.parse("https://links.example/open?deep_link_value=$it"))
        })
        println(device.screen())
        for (step in System.getProperty("app.actions", "").split(';').map { it.trim() }.filter { it.isNotEmpty() }) {
            val verb = step.substringBefore(':')
            val arg = step.substringAfter(':', "")
            println("> $step")
            when (verb) {
                "tap" -> device.tap(arg)
                "tapId" -> device.tapId(arg)
                "type" -> device.type(arg.substringBefore('='), fill(arg.substringAfter('=')))
                "keys" -> device.keys(fill(arg))
                "bookNow" -> device.tapBookNowOf(arg)
                "dates" -> device.pickDates(day(arg.substringBefore(',')), day(arg.substringAfter(',')))
                "date" -> day(arg).let { device.pickDate(it.get(java.util.Calendar.YEAR), it.get(java.util.Calendar.MONTH), it.get(java.util.Calendar.DAY_OF_MONTH)) }
                "times" -> device.setTimes(arg.substringBefore(',').toInt(), arg.substringAfter(',').toInt())
                "pageLoaded" -> device.finishPageLoads()
                "star" -> device.tapStar(arg.toInt())
                "scroll" -> device.reveal(arg)
                "touch" -> device.press(device.findText(arg) ?: throw AssertionError("No \"$arg\" on screen\n${device.screen()}"))
                "touchId" -> device.press(device.findId(arg) ?: throw AssertionError("No view @id/$arg on screen\n${device.screen()}"))
                "pick" -> device.press(device.findId(arg.substringBefore('=')) ?: throw AssertionError("No view @id/$arg on screen\n${device.screen()}"))
                    .tap(arg.substringAfter('='))
                "draw" -> device.draw(arg)
                "back" -> device.back()
                "menu" -> device.menu(arg)
                "pan" -> device.pan(arg.substringBefore(',').toDouble(), arg.substringAfter(',').toDouble())
                "location" -> device.location(arg.substringBefore(',').toDouble(), arg.substringAfter(',').toDouble())
                "grant" -> device.grant(*arg.split(',').map { "android.permission.${it.trim()}" }.toTypedArray())
                "photo" -> device.pickPhoto()
                "qr" -> device.showQr(arg)
                "technician" -> device.technicianReports(arg.toInt())
                "wait" -> device.settle(maxMs = arg.toLong(), quietSteps = Int.MAX_VALUE)
                else -> throw IllegalArgumentException("Unknown step $step")
            }
            println(device.screen())
        }
        val png = File(System.getProperty("app.png", "target/screen.png"))
        device.png(png)
        println("Screen drawn to $png")
    }

    private fun day(text: String) = java.util.Calendar.getInstance().apply {
        time = java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.US).parse(text)!!
    }

    private fun fill(text: String) = Regex("\\{otp:([^}]+)}").replace(text) {
        Device.backend().lastOtp(it.groupValues[1]) ?: ""
    }
}
