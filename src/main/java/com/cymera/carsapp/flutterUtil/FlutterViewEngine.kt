package com.cymera.carsapp.flutterUtil

import android.app.Activity
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import io.flutter.embedding.android.ExclusiveAppComponent
import io.flutter.embedding.android.FlutterView
import io.flutter.embedding.engine.FlutterEngine

/**
 * Ties one FlutterEngine to an activity and a FlutterView that the activity places in its own
 * layout. The engine is hooked to both only once both are given, and unhooked as soon as either
 * leaves; the activity's resume, pause and stop reach the Dart side as app lifecycle states.
 */
class FlutterViewEngine(val engine: FlutterEngine) : LifecycleEventObserver,
    ExclusiveAppComponent<Activity> {

    private var activity: ComponentActivity? = null
    private var flutterView: FlutterView? = null

    fun attachToActivity(activity: ComponentActivity) {
        this.activity = activity
        if (flutterView != null) hookActivityAndView()
    }

    fun detachActivity() {
        if (flutterView != null) unhookActivityAndView()
        activity = null
    }

    fun attachFlutterView(flutterView: FlutterView) {
        this.flutterView = flutterView
        if (activity != null) hookActivityAndView()
    }

    fun detachFlutterView() {
        unhookActivityAndView()
        flutterView = null
    }

    private fun hookActivityAndView() {
        val activity = activity ?: return
        val flutterView = flutterView ?: return
        activity.lifecycle.addObserver(this)
        engine.activityControlSurface.attachToActivity(this, activity.lifecycle)
        flutterView.attachToFlutterEngine(engine)
    }

    private fun unhookActivityAndView() {
        val activity = activity ?: return
        activity.lifecycle.removeObserver(this)
        engine.activityControlSurface.detachFromActivity()
        flutterView?.detachFromFlutterEngine()
        // The app looks paused to Dart until a view and an activity are hooked again.
        engine.lifecycleChannel.appIsPaused()
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_RESUME) engine.lifecycleChannel.appIsResumed()
    }

    fun pauseActivity() {
        if (flutterView != null) engine.lifecycleChannel.appIsInactive()
    }

    fun stopActivity() {
        if (flutterView != null) engine.lifecycleChannel.appIsPaused()
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (activity != null && flutterView != null) {
            engine.activityControlSurface.onActivityResult(requestCode, resultCode, data)
        }
    }

    fun onUserLeaveHint() {
        if (activity != null && flutterView != null) {
            engine.activityControlSurface.onUserLeaveHint()
        }
    }

    /** Another component took the engine over: let go of the activity and the view. */
    override fun detachFromFlutterEngine() {
        detachActivity()
    }

    override fun getAppComponent(): Activity =
        activity ?: throw IllegalStateException("No activity is attached")
}
