@file:OptIn(androidx.compose.ui.InternalComposeUiApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)

package com.cymera.carsapp.host

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.InfiniteAnimationPolicy
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.platform.WindowRecomposerPolicy
import androidx.compose.ui.platform.createLifecycleAwareWindowRecomposer
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import org.robolectric.RuntimeEnvironment
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import stubbackend.StubBackend
import java.io.File
import java.io.FileOutputStream
import java.time.Duration

/**
 * Plays the host's part for the app under Robolectric, as the system and a user would: launches
 * the launcher activity, starts every activity the app asks for (with its flags and results), runs
 * the main looper and the clock while background work finishes, and finds, taps and types into
 * the views on screen. It creates no app class by hand.
 */
class Device {
    val app: Application = RuntimeEnvironment.getApplication()

    init {
        // Robolectric gives each test a new Application but keeps static fields: the shared
        // AndroidViewModelFactory would still hold an earlier test's Application, as no device
        // process would.
        androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory::class.java
            .getDeclaredField("_instance").apply { isAccessible = true }.set(null, null)
        // Compose's infinite animations (a popup polls its place on screen every frame) would keep
        // the looper busy for ever: they stop, as Compose's own test rule has them.
        val policy = object : InfiniteAnimationPolicy {
            override suspend fun <R> onInfiniteOperation(block: suspend () -> R): R =
                throw kotlin.coroutines.cancellation.CancellationException("no infinite animations under the host")
        }
        WindowRecomposerPolicy.setFactory { it.createLifecycleAwareWindowRecomposer(policy) }
        // a phone that is charged and online, as the analytics core waits for both before it sends
        app.sendStickyBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED)
            .putExtra(android.os.BatteryManager.EXTRA_LEVEL, 80).putExtra(android.os.BatteryManager.EXTRA_SCALE, 100))
        val connectivity = app.getSystemService(android.net.ConnectivityManager::class.java)
        shadowOf(connectivity).setActiveNetworkInfo(org.robolectric.shadows.ShadowNetworkInfo.newInstance(
            android.net.NetworkInfo.DetailedState.CONNECTED, android.net.ConnectivityManager.TYPE_WIFI, 0, true,
            android.net.NetworkInfo.State.CONNECTED))
        // the media player streams what the stub backend serves and learns each clip's length from the file
        val clips = HashMap<String, ShadowMediaPlayer.MediaInfo>()
        ShadowMediaPlayer.setMediaInfoProvider { source ->
            val url = DataSource::class.java.getDeclaredField("dataSource").apply { isAccessible = true }.get(source) as String
            if (!url.startsWith(backend().origin())) null
            else clips.getOrPut(url) {
                javax.sound.sampled.AudioSystem.getAudioInputStream(java.io.ByteArrayInputStream(java.net.URL(url).readBytes())).use {
                    ShadowMediaPlayer.MediaInfo((it.frameLength * 1000 / it.format.frameRate).toInt(), 0)
                }
            }
        }
        // the camera app, which takes the photos the app asks for (pickPhoto)
        val camera = android.content.ComponentName("com.android.camera", "com.android.camera.Camera")
        shadowOf(app.packageManager).addActivityIfNotPresent(camera)
        shadowOf(app.packageManager).addIntentFilterForActivity(camera,
            android.content.IntentFilter(android.provider.MediaStore.ACTION_IMAGE_CAPTURE).apply { addCategory(Intent.CATEGORY_DEFAULT) })
    }

    /** Intents the app handed to other apps (browser, dialer, mail, camera, ...). */
    val external = ArrayList<Intent>()
    private val externalCallers = HashMap<Intent, Pair<Entry, Int>>()

    private class Entry(
        val controller: ActivityController<out Activity>,
        val intent: Intent,
        val requestCode: Int,
        val caller: Entry?
    )

    private val stack = ArrayList<Entry>()
    private val surfaces = HashSet<android.view.SurfaceHolder>()

    val activity: Activity get() = stack.last().controller.get()

    /** Launches [intent] (the launcher by default) and lets its start flow hand over to the next screen. */
    fun launch(intent: Intent? = null): Device {
        backend()
        // a new app process: the booking in progress and the session caches start empty
        com.cymera.carsapp.entity.model.BookingCycleModel.destroy()
        com.cymera.carsapp.util.DataSessionManager.destroyDataOnSession()
        // and its analytics core and push manager are built anew on first use, for this Application
        for ((type, field) in listOf(com.oracle.cx.mobilesdk.ORABaseDataCollector::class.java to "baseDataCollector",
                com.pushio.manager.PushIOManager::class.java to "sInstance"))
            type.getDeclaredField(field).apply { isAccessible = true }.set(null, null)
        start(intent ?: app.packageManager.getLaunchIntentForPackage(app.packageName)!!, null, -1)
        val first = stack.last()
        waitFor("the start flow to leave ${first.controller.get().javaClass.simpleName}") {
            stack.lastOrNull() !== first
        }
        return settle()
    }

    /** Logs [email] in through the log-in screen the start flow shows (after on-boarding), launching first if needed. */
    fun logIn(email: String, password: String = "Passw0rd!"): Device {
        if (stack.isEmpty()) launch()
        if (activity !is com.cymera.carsapp.view.activity.authenticate.LoginActivity) {
            tap("Skip").waitFor<com.cymera.carsapp.view.activity.authenticate.LoginActivity>()
        }
        type("Email", email).type("Password", password).tap("Log in")
        waitFor<com.cymera.carsapp.view.activity.MainActivity>()
        return settle()
    }

    /** Runs the looper and the clock until nothing changes for a while (or [maxMs] passes). */
    fun settle(maxMs: Long = 20_000, quietSteps: Int = 8): Device {
        val end = System.currentTimeMillis() + maxMs
        var quiet = 0
        while (quiet < quietSteps && System.currentTimeMillis() < end) {
            val looper = shadowOf(Looper.getMainLooper())
            looper.idleFor(Duration.ofMillis(100))
            quiet = if (transitions() || !looper.isIdle) 0 else quiet + 1
            Thread.sleep(50)
        }
        return this
    }

    /** Settles until [condition] holds; fails with the screen when it never does. */
    fun waitFor(what: String, maxMs: Long = 20_000, condition: () -> Boolean): Device {
        val end = System.currentTimeMillis() + maxMs
        while (System.currentTimeMillis() < end) {
            if (condition()) return this
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            transitions()
            Thread.sleep(25)
        }
        throw AssertionError("Timed out waiting for $what\n${screen()}")
    }

    inline fun <reified T : Activity> waitFor(maxMs: Long = 20_000): T {
        waitFor(T::class.java.simpleName, maxMs) { activity is T }
        return activity as T
    }

    fun waitForText(text: String, maxMs: Long = 20_000): Device =
        waitFor("text \"$text\"", maxMs) { findText(text) != null || composeNode(text) != null }

    private fun start(intent: Intent, caller: Entry?, requestCode: Int) {
        if (System.getProperty("device.trace") != null) println("DEVICE start $intent from ${caller?.controller?.get()}")
        val name = intent.component?.className
            ?: intent.resolveActivity(app.packageManager)?.className
        if (name == null || (!name.startsWith("com.cymera.") && !name.startsWith("com.lorveza."))) {
            external.add(intent)
            if (caller != null && requestCode >= 0) externalCallers[intent] = caller to requestCode
            return
        }
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(name) as Class<out Activity>
        if (intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0) {
            while (stack.isNotEmpty()) remove(stack.last(), deliver = false)
        } else if (intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0) {
            val existing = stack.indexOfLast { it.controller.get().javaClass == cls }
            if (existing >= 0) {
                while (stack.size > existing) remove(stack.last(), deliver = false)
            }
        }
        val below = stack.lastOrNull()
        below?.controller?.pause()
        val controller = Robolectric.buildActivity(cls, intent).also {
            // an activity started for a result knows its caller, as Android tells it
            if (caller != null && requestCode >= 0) shadowOf(it.get()).setCallingActivity(caller.controller.get().componentName)
        }.setup()
        stack.add(Entry(controller, intent, requestCode, caller))
        below?.controller?.stop()
    }

    private fun remove(entry: Entry, deliver: Boolean) {
        val top = stack.lastOrNull() === entry
        val act = entry.controller.get()
        stack.remove(entry)
        runCatching { entry.controller.pause().stop().destroy() }
        val now = stack.lastOrNull() ?: return
        if (deliver && entry.requestCode >= 0 && entry.caller === now) {
            val shadow = shadowOf(act)
            shadowOf(now.controller.get()).receiveResult(entry.intent, shadow.resultCode, shadow.resultIntent)
        }
        if (top && deliver) now.controller.restart().resume()
    }

    /** Starts what the app asked to start and removes what it finished; true when anything did. */
    private fun transitions(): Boolean {
        var changed = false
        // Robolectric logs each start twice (with and without its request code): take one, drop the other
        while (true) {
            val top = stack.lastOrNull() ?: break
            val next = shadowOf(top.controller.get()).nextStartedActivityForResult ?: break
            shadowOf(app).nextStartedActivity
            start(next.intent, top, next.requestCode)
            changed = true
        }
        for (entry in stack.toList()) {
            val act = entry.controller.get()
            if (act.isFinishing || act.isDestroyed) {
                remove(entry, deliver = true)
                changed = true
            }
        }
        return changed
    }

    /** Plays the other app (camera, gallery, settings, ...) answering [intent] with a result. */
    fun answer(intent: Intent, resultCode: Int, data: Intent?): Device {
        val (caller, _) = externalCallers.remove(intent) ?: throw AssertionError("$intent was not started for a result")
        shadowOf(caller.controller.get()).receiveResult(intent, resultCode, data)
        return settle()
    }

    /** The user allows these runtime permissions (as the system dialog would record it); when the top
     *  screen asked for them, its permission dialog answers it with what is granted now. */
    fun grant(vararg permissions: String): Device {
        shadowOf(app).grantPermissions(*permissions)
        val dialog = externalCallers.entries.lastOrNull { (intent, caller) ->
            intent.action == android.content.pm.PackageManager.ACTION_REQUEST_PERMISSIONS && caller.first === stack.lastOrNull() &&
                intent.getStringArrayExtra(android.content.pm.PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES)!!.any { it in permissions }
        }?.key ?: return this
        val names = dialog.getStringArrayExtra(android.content.pm.PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES)!!
        return answer(dialog, Activity.RESULT_OK, Intent()
            .putExtra(android.content.pm.PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
            .putExtra(android.content.pm.PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, names.map { app.checkSelfPermission(it) }.toIntArray()))
    }

    /** The device is at [lat], [lng], with GPS and network location on. */
    fun location(lat: Double, lng: Double): Device {
        val manager = app.getSystemService(android.location.LocationManager::class.java)
        val shadow = shadowOf(manager)
        for (provider in listOf(android.location.LocationManager.GPS_PROVIDER, android.location.LocationManager.NETWORK_PROVIDER)) {
            shadow.setProviderEnabled(provider, true)
            val location = android.location.Location(provider).apply {
                latitude = lat; longitude = lng; accuracy = 5f; time = System.currentTimeMillis()
                elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos()
            }
            shadow.simulateLocation(location)
        }
        return this
    }

    /** Taps the options-menu item (toolbar action) with id [idName] of the top activity. */
    fun menu(idName: String): Device {
        val id = app.resources.getIdentifier(idName, "id", app.packageName)
        if (id == 0) throw AssertionError("No menu item @id/$idName\n${screen()}")
        shadowOf(activity).clickMenuItem(id) // whether or not the screen reports it consumed
        return settle()
    }

    // --- what a user sees and does -------------------------------------------------------------

    /** Window roots, bottom to top: the activity, then dialogs and sheets shown over it. */
    fun roots(): List<View> {
        val views = runCatching {
            val global = Class.forName("android.view.WindowManagerGlobal")
            val instance = global.getMethod("getInstance").invoke(null)
            val field = global.getDeclaredField("mViews").apply { isAccessible = true }
            @Suppress("UNCHECKED_CAST")
            (field.get(instance) as List<View>).filter { it.isShown }
        }.getOrDefault(emptyList())
        val covered = stack.dropLast(1).map { it.controller.get().window.decorView }
        return views.filter { v -> covered.none { it === v } }.ifEmpty { listOf(activity.window.decorView) }
    }

    private fun all(view: View, out: MutableList<View> = ArrayList()): List<View> {
        if (!view.isShown) return out
        out.add(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) all(view.getChildAt(i), out)
        return out
    }

    fun views(): List<View> = roots().reversed().flatMap { all(it) }

    /** The view showing [text]: an exact match (a clickable one first, as a button), else a partial one. */
    fun findText(text: String): View? {
        val exact = views().filter {
            (it is TextView && it.text?.toString()?.trim().equals(text, ignoreCase = true)) ||
                it.contentDescription?.toString().equals(text, ignoreCase = true)
        }
        return exact.firstOrNull { it.isClickable } ?: exact.firstOrNull()
            ?: views().firstOrNull { it is TextView && it.text?.toString()?.contains(text, ignoreCase = true) == true }
    }

    fun findId(idName: String): View? {
        val id = app.resources.getIdentifier(idName, "id", app.packageName)
        return views().firstOrNull { it.id == id && id != 0 }
    }

    /** Taps the view showing [text] (or its nearest clickable ancestor), else the Compose element showing it. */
    fun tap(text: String): Device {
        val view = findText(text) ?: return tapCompose(text)
        return click(view)
    }

    private fun SemanticsNode.tree(): List<SemanticsNode> = listOf(this) + children.flatMap { it.tree() }

    private fun SemanticsNode.texts(): List<String> =
        (config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) +
            listOfNotNull(config.getOrNull(SemanticsProperties.EditableText)?.text)

    /** Compose content on screen, top window first: each root with its semantics nodes. */
    private fun composeNodes(): List<Pair<RootForTest, SemanticsNode>> =
        roots().reversed().flatMap { root -> all(root) }.filterIsInstance<RootForTest>()
            .flatMap { r -> r.semanticsOwner.rootSemanticsNode.tree().map { r to it } }

    fun composeTexts(): List<String> = composeNodes().flatMap { it.second.texts() }

    fun composeNode(text: String): Pair<RootForTest, SemanticsNode>? =
        composeNodes().firstOrNull { (_, n) -> n.texts().any { it.equals(text, ignoreCase = true) } }
            ?: composeNodes().firstOrNull { (_, n) -> n.texts().any { it.contains(text, ignoreCase = true) } }

    /** Touches the Compose element showing [text] at its centre, as a finger does. */
    private fun tapCompose(text: String): Device {
        val (root, node) = composeNode(text) ?: throw AssertionError("No \"$text\" on screen\n${screen()}")
        val view = (root as ViewRootForTest).view.rootView
        val bounds = node.boundsInWindow
        val x = (bounds.left + bounds.right) / 2
        val y = (bounds.top + bounds.bottom) / 2
        val down = android.os.SystemClock.uptimeMillis()
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down, android.view.MotionEvent.ACTION_DOWN, x, y, 0))
        // The finger rests a few frames (the pressed state shows) before it lifts
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(80))
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(down, android.os.SystemClock.uptimeMillis(), android.view.MotionEvent.ACTION_UP, x, y, 0))
        return settle()
    }

    /** The list row (a RecyclerView item) showing [text], scrolled into view. */
    fun row(text: String): View {
        for (list in views().filterIsInstance<androidx.recyclerview.widget.RecyclerView>()) {
            for (i in -1 until (list.adapter?.itemCount ?: 0)) {
                if (i >= 0) list.scrollToPosition(i).also { settle(quietSteps = 2) }
                views().filter { it is TextView && it.text.toString().contains(text, true) }
                    .firstNotNullOfOrNull { found -> generateSequence(found) { it.parent as? View }.firstOrNull { it.parent is androidx.recyclerview.widget.RecyclerView } }
                    ?.let { return it }
            }
        }
        throw AssertionError("No row \"$text\" on screen\n${screen()}")
    }

    /** Taps "Book now" in the row showing [text] (a car, a branch). */
    fun tapBookNowOf(text: String): Device {
        val button = all(row(text)).firstOrNull { it is TextView && it.text.toString().equals("Book now", true) && it.isShown }
            ?: throw AssertionError("No Book now by \"$text\"\n${screen()}")
        button.performClick()
        return settle()
    }

    /** The user picks [start]..[end] in the range calendar: its Dart side sends the pick over its channel. */
    fun pickDates(start: java.util.Calendar, end: java.util.Calendar): Device {
        val view = views().filterIsInstance<io.flutter.embedding.android.FlutterView>().firstOrNull()
            ?: throw AssertionError("No calendar on screen\n${screen()}")
        val fmt = java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", java.util.Locale.US)
        view.attachedFlutterEngine!!.dartExecutor.dispatch(
            "yelo.calendar/rangeCalendar2",
            io.flutter.plugin.common.MethodCall("sendSelectedDateRangesMethodName", mapOf("START_DATE" to fmt.format(start.time), "END_DATE" to fmt.format(end.time))),
            object : io.flutter.plugin.common.MethodChannel.Result {
                override fun success(result: Any?) {}
                override fun error(errorCode: String?, errorMessage: String?, errorDetails: Any?) {}
                override fun notImplemented() {}
            })
        return settle()
    }

    /** The user turns the pick-up and drop-off wheels to these hours (on the hour, 0-23). */
    fun setTimes(pickupHour: Int, dropOffHour: Int): Device {
        for ((id, hour) in listOf("pickup_time_picker" to pickupHour, "drop_off_time_picker" to dropOffHour)) {
            val picker = findId(id) as? android.widget.TimePicker ?: throw AssertionError("No time wheels on screen\n${screen()}")
            fun wheel(name: String) = picker.findViewById<android.widget.NumberPicker>(
                android.content.res.Resources.getSystem().getIdentifier(name, "id", "android"))!!
            scroll(wheel("minute"), 0) // first: going past :30 to :00 moves the hour on, as on a device
            scroll(wheel("amPm"), if (hour < 12) 0 else 1)
            // the 12-hour wheel shows 01..12 at positions 0..11, as the app's picker lays it out
            scroll(wheel("hour"), (if (hour % 12 == 0) 12 else hour % 12) - 1)
        }
        return settle()
    }

    /** A finger scrolling [wheel] to [value]: the wheel reports the change as it would. */
    private fun scroll(wheel: android.widget.NumberPicker, value: Int) {
        android.widget.NumberPicker::class.java.getDeclaredMethod("setValueInternal", Int::class.java, Boolean::class.java)
            .apply { isAccessible = true }.invoke(wheel, value, true)
    }

    /** The WebViews on screen finish loading their page, as the renderer would once it came (fetched here). */
    fun finishPageLoads(): Device {
        for (web in views().filterIsInstance<android.webkit.WebView>()) {
            val shadow = shadowOf(web)
            waitFor("the page to start loading") { shadow.lastLoadedUrl != null }
            val url = shadow.lastLoadedUrl
            val status = (java.net.URL(url).openConnection() as java.net.HttpURLConnection).run { responseCode.also { disconnect() } }
            if (status != 200) throw AssertionError("$url answered $status")
            shadow.webViewClient.onPageFinished(web, url)
        }
        return settle()
    }

    /** The user taps the star of the rating bar on screen that gives [stars] (a touch, so the bar reports it as the user's). */
    fun tapStar(stars: Int): Device {
        val bar = views().filterIsInstance<android.widget.RatingBar>().singleOrNull(View::isShown)
            ?: throw AssertionError("No rating bar on screen\n${screen()}")
        val x = bar.paddingLeft + (bar.width - bar.paddingLeft - bar.paddingRight) * (stars - 0.5f) / bar.numStars
        val t = android.os.SystemClock.uptimeMillis()
        for (action in listOf(android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP)) {
            bar.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, action, x, bar.height / 2f, 0))
        }
        return settle()
    }

    /** Scrolls the lists on screen, row by row as a finger would, until [text] shows. */
    fun reveal(text: String): Device {
        for (list in views().filterIsInstance<androidx.recyclerview.widget.RecyclerView>()) {
            for (i in 0 until (list.adapter?.itemCount ?: 0)) {
                if (findText(text) != null) return this
                list.scrollToPosition(i)
                settle(quietSteps = 2)
            }
        }
        if (findText(text) == null) throw AssertionError("No \"$text\" in any list\n${screen()}")
        return this
    }

    /** A finger's tap on [view]: a touch down and up at its centre, for views that act on touches, not clicks. */
    fun press(view: View): Device {
        // the user scrolls it into sight first
        view.requestRectangleOnScreen(android.graphics.Rect(0, 0, view.width, view.height), true)
        settle(quietSteps = 2)
        val at = IntArray(2)
        view.getLocationInWindow(at)
        val x = at[0] + view.width / 2f
        val y = at[1] + view.height / 2f
        val t = android.os.SystemClock.uptimeMillis()
        view.rootView.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0))
        view.rootView.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, x, y, 0))
        return settle()
    }

    /** A finger's tap on the view showing [text]. */
    fun press(text: String): Device = press(findText(text) ?: throw AssertionError("No \"$text\" on screen\n${screen()}"))

    /** Draws a stroke with a finger across the view with id [idName]: down, moves, up. */
    fun draw(idName: String): Device {
        val view = findId(idName) ?: throw AssertionError("No view @id/$idName on screen\n${screen()}")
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
            view.rootView.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 20L * i, action, x, y, 0))
        }
        return settle()
    }

    fun tapId(idName: String): Device {
        val view = findId(idName) ?: throw AssertionError("No view @id/$idName on screen\n${screen()}")
        return click(view)
    }

    private fun click(view: View): Device {
        var v: View? = view
        while (v != null && !v.isClickable && v.parent !is android.widget.AdapterView<*>) v = v.parent as? View
        val list = v?.parent as? android.widget.AdapterView<*>
        if (v != null && list != null && !v.isClickable) {
            // a row of a list or of a dialog's items: the list takes the tap
            val position = list.getPositionForView(v)
            list.performItemClick(v, position, list.getItemIdAtPosition(position))
        } else {
            (v ?: view).performClick()
        }
        return settle()
    }

    /** The map of the top screen (the Google Maps stand-in), once it is ready. */
    fun map(): com.google.android.gms.maps.GoogleMap {
        val fragment = fragments().filterIsInstance<com.google.android.gms.maps.SupportMapFragment>().firstOrNull { it.isAdded && it.isVisible }
            ?: throw AssertionError("No map\n${screen()}")
        var map: com.google.android.gms.maps.GoogleMap? = null
        fragment.getMapAsync { map = it }
        waitFor("the map") { map != null }
        return map!!
    }

    /** The fragments of the top activity, nested ones too. */
    private fun fragments(): List<androidx.fragment.app.Fragment> {
        fun all(fm: androidx.fragment.app.FragmentManager): List<androidx.fragment.app.Fragment> =
            fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
        return all((activity as androidx.fragment.app.FragmentActivity).supportFragmentManager)
    }

    /** The user holds a label with [text] as a QR code in front of the camera: the system creates the
     *  preview surfaces on screen, and the camera previewing on one hands its callback a frame of the
     *  label (NV21 of the preview size: the code, scaled and centred, in the luminance plane). */
    fun showQr(text: String): Device {
        for (view in views().filterIsInstance<android.view.SurfaceView>()) {
            val holder = shadowOf(view).fakeSurfaceHolder
            if (surfaces.add(holder)) holder.callbacks.toList().forEach { it.surfaceCreated(holder) }
        }
        val camera = fragments().flatMap { f ->
            f.javaClass.declaredFields.filter { it.type == android.hardware.Camera::class.java }
                .mapNotNull { it.apply { isAccessible = true }.get(f) as android.hardware.Camera? }
        }.firstOrNull { shadowOf(it).isPreviewing } ?: throw AssertionError("No camera preview on screen\n${screen()}")
        val size = camera.parameters.previewSize
        val side = minOf(size.width, size.height)
        val code = com.google.zxing.qrcode.QRCodeWriter().encode(text, com.google.zxing.BarcodeFormat.QR_CODE, side, side)
        val left = (size.width - side) / 2
        val top = (size.height - side) / 2
        val frame = ByteArray(size.width * size.height * 3 / 2) { 0x80.toByte() } // grey chroma
        for (y in 0 until size.height) for (x in 0 until size.width) {
            val dark = x - left in 0 until side && y - top in 0 until side && code[x - left, y - top]
            frame[y * size.width + x] = if (dark) 0 else 0xFF.toByte()
        }
        shadowOf(camera).invokePreviewCallback(frame)
        return settle()
    }

    /** The user drags the map until its centre is at [lat], [lng]. */
    fun pan(lat: Double, lng: Double): Device {
        map().moveCameraByGesture(com.google.android.gms.maps.model.CameraPosition(
            com.google.android.gms.maps.model.LatLng(lat, lng), 16f, 0f, 0f))
        return settle()
    }

    /** The backend's dispatch reports where the technician of road-assistance request [requestId]
     *  is, into the realtime database under the request id, where the tracking screen reads it. */
    fun technicianReports(requestId: Int): Map<String, Double> {
        val position = backend().technicianPosition(requestId) ?: throw AssertionError("No technician for $requestId")
        com.google.firebase.database.FirebaseDatabase.getInstance().getReference(requestId.toString()).setValue(position)
        settle()
        return position
    }

    /** The gallery or camera app answers the last request for a picture with a small photo (the camera
     *  also writes it where it was asked to). */
    fun pickPhoto(): Device {
        val request = external.lastOrNull { externalCallers.containsKey(it) }
            ?: throw AssertionError("No picture was asked for\n${screen()}")
        val bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).apply { eraseColor(android.graphics.Color.RED) }
        val file = File.createTempFile("photo", ".jpg", app.cacheDir)
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        @Suppress("DEPRECATION")
        val output = request.getParcelableExtra<android.net.Uri>(android.provider.MediaStore.EXTRA_OUTPUT)
        if (request.action == android.provider.MediaStore.ACTION_IMAGE_CAPTURE && output != null)
            app.contentResolver.openOutputStream(output)!!.use { it.write(file.readBytes()) }
        return answer(request, Activity.RESULT_OK, Intent().setData(android.net.Uri.fromFile(file)))
    }

    /** Types into the field with id [idName], or the one whose hint is [idName]. */
    fun type(idName: String, text: String): Device {
        val field = (findId(idName) ?: views().firstOrNull {
            it is EditText && it.hint?.toString().equals(idName, ignoreCase = true)
        }) as? EditText ?: return typeCompose(idName, text)
        field.requestFocus()
        field.setText(text)
        return settle(quietSteps = 3)
    }

    /** Types [text] key by key into the field that has the focus, as a keyboard does (code boxes move the focus on). */
    fun keys(text: String): Device {
        val map = android.view.KeyCharacterMap.load(android.view.KeyCharacterMap.VIRTUAL_KEYBOARD)
        for (c in text) {
            val field = roots().last().findFocus() as? EditText ?: throw AssertionError("No field has the focus\n${screen()}")
            for (event in map.getEvents(charArrayOf(c))) field.dispatchKeyEvent(event)
            settle(quietSteps = 2)
        }
        return settle()
    }

    /** Taps the Compose text field labelled [label] and types [text] into it. */
    private fun typeCompose(label: String, text: String): Device {
        tapCompose(label)
        val (_, node) = composeNode(label)!!
        val field = generateSequence(node) { it.parent }.firstOrNull { it.config.getOrNull(SemanticsActions.SetText) != null }
            ?: throw AssertionError("No field $label on screen\n${screen()}")
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        return settle(quietSteps = 3)
    }

    fun back(): Device {
        val dialogRoots = roots().size
        if (dialogRoots > 1) {
            roots().last().dispatchKeyEvent(android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK))
            roots().last().dispatchKeyEvent(android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_BACK))
        } else {
            @Suppress("DEPRECATION")
            activity.onBackPressed()
        }
        return settle()
    }

    /** The screen as text: the top activity and every visible text, top window first. */
    fun screen(): String {
        val texts = views().mapNotNull { v ->
            when {
                v is EditText -> "[${v.hint ?: ""}: ${v.text}]"
                v is TextView && !v.text.isNullOrBlank() ->
                    if (v is android.widget.CompoundButton) "${if (v.isChecked) "[x]" else "[ ]"} ${v.text}" else v.text.toString()
                else -> null
            }
        }.plus(composeTexts()).map { it.replace('\n', ' ').trim() }.filter { it.isNotEmpty() }
        return "Screen: ${stack.lastOrNull()?.controller?.get()?.javaClass?.name}\n" +
            texts.joinToString("\n") { "  $it" }
    }

    /** Draws the top window into a PNG (needs the native graphics mode). */
    fun png(file: File) {
        val root = roots().last()
        val bitmap = Bitmap.createBitmap(maxOf(root.width, 1), maxOf(root.height, 1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    companion object {
        private var server: StubBackend? = null

        /** The stub backend, started once per JVM; the app is pointed at it by its base-URL setting. */
        @JvmStatic
        fun backend(): StubBackend = server ?: StubBackend.start(0).also {
            server = it
            System.setProperty("app.backend.origin", it.origin())
        }
    }
}
