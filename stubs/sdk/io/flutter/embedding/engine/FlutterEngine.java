// Stand-in for the Flutter engine (io.flutter.embedding.engine, not served); see
// io/flutter/FlutterInjector.java. It holds the Dart executor, whose messenger carries the method
// channels, and the renderer, which reports the first frame once a FlutterView is attached while
// Dart runs.
package io.flutter.embedding.engine;

import android.content.Context;

import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.embedding.engine.renderer.FlutterRenderer;

public class FlutterEngine {

    private final Context mContext;
    private final DartExecutor mDartExecutor = new DartExecutor();
    private final FlutterRenderer mRenderer = new FlutterRenderer(mDartExecutor);

    public FlutterEngine(Context context) {
        mContext = context;
    }

    public DartExecutor getDartExecutor() {
        return mDartExecutor;
    }

    public FlutterRenderer getRenderer() {
        return mRenderer;
    }
}
