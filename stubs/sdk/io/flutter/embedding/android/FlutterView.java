// Stand-in for the Flutter view (io.flutter.embedding.android, not served); see
// io/flutter/FlutterInjector.java. An empty FrameLayout that gives its engine's renderer a
// surface while attached.
package io.flutter.embedding.android;

import android.content.Context;
import android.widget.FrameLayout;

import io.flutter.embedding.engine.FlutterEngine;

public class FlutterView extends FrameLayout {

    private FlutterEngine mFlutterEngine;

    public FlutterView(Context context) {
        super(context);
    }

    public void attachToFlutterEngine(FlutterEngine flutterEngine) {
        if (mFlutterEngine == flutterEngine) {
            return;
        }
        if (mFlutterEngine != null) {
            detachFromFlutterEngine();
        }
        mFlutterEngine = flutterEngine;
        mFlutterEngine.getRenderer().startRenderingToSurface();
    }

    public void detachFromFlutterEngine() {
        if (mFlutterEngine == null) {
            return;
        }
        mFlutterEngine.getRenderer().stopRenderingToSurface();
        mFlutterEngine = null;
    }

    /**
     * The engine this view shows, or null; a run reaches the Dart side through it.
     */
    public FlutterEngine getAttachedFlutterEngine() {
        return mFlutterEngine;
    }
}
