// Stand-in for the Flutter engine (io.flutter.embedding.engine, not served); see
// io/flutter/FlutterInjector.java. It holds the Dart executor, whose messenger carries the method
// channels, the renderer, which reports the first frame once a FlutterView is attached while
// Dart runs, the lifecycle channel and the activity control surface.
package io.flutter.embedding.engine;

import android.content.Context;

import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.embedding.engine.plugins.activity.ActivityControlSurface;
import io.flutter.embedding.engine.renderer.FlutterRenderer;
import io.flutter.embedding.engine.systemchannels.LifecycleChannel;

public class FlutterEngine {

    private final DartExecutor mDartExecutor = new DartExecutor();
    private final FlutterRenderer mRenderer = new FlutterRenderer(mDartExecutor);
    private final LifecycleChannel mLifecycleChannel = new LifecycleChannel(mDartExecutor);
    private final ActivityControlSurface mActivityControlSurface = new ActivityControlSurface();

    public FlutterEngine(Context context) {
    }

    public DartExecutor getDartExecutor() {
        return mDartExecutor;
    }

    public FlutterRenderer getRenderer() {
        return mRenderer;
    }

    public LifecycleChannel getLifecycleChannel() {
        return mLifecycleChannel;
    }

    public ActivityControlSurface getActivityControlSurface() {
        return mActivityControlSurface;
    }
}
