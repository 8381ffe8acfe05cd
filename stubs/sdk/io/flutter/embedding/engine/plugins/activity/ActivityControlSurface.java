// Stand-in for Flutter's activity control surface (io.flutter.embedding.engine.plugins.activity,
// not served); see io/flutter/FlutterInjector.java. It keeps which component the engine is
// attached to; attaching another one first detaches the previous one, as in the real engine. No
// Flutter plugins run here, so activity results and user-leave hints reach none.
package io.flutter.embedding.engine.plugins.activity;

import android.app.Activity;
import android.content.Intent;

import androidx.lifecycle.Lifecycle;

import io.flutter.embedding.android.ExclusiveAppComponent;

public class ActivityControlSurface {

    private ExclusiveAppComponent<Activity> mAppComponent;

    public void attachToActivity(ExclusiveAppComponent<Activity> appComponent, Lifecycle lifecycle) {
        if (mAppComponent != null && mAppComponent != appComponent) {
            mAppComponent.detachFromFlutterEngine();
        }
        mAppComponent = appComponent;
    }

    public void detachFromActivity() {
        mAppComponent = null;
    }

    /**
     * Returns whether a plugin handled the result; none does here.
     */
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }

    public void onUserLeaveHint() {
    }
}
