// Stand-in for the Flutter renderer (io.flutter.embedding.engine.renderer, not served); see
// io/flutter/FlutterInjector.java. Nothing is drawn: the "first frame" is reported to the
// listeners on the main thread once a FlutterView gives the engine its surface while Dart runs.
package io.flutter.embedding.engine.renderer;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import io.flutter.embedding.engine.dart.DartExecutor;

public class FlutterRenderer {

    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private final List<FlutterUiDisplayListener> mListeners = new ArrayList<>();
    private final DartExecutor mDartExecutor;
    private boolean mIsDisplayingFlutterUi;

    public FlutterRenderer(DartExecutor dartExecutor) {
        mDartExecutor = dartExecutor;
    }

    /**
     * A listener added while the UI is already displayed is told so at once, as in the real
     * renderer.
     */
    public void addIsDisplayingFlutterUiListener(FlutterUiDisplayListener listener) {
        mListeners.add(listener);
        if (mIsDisplayingFlutterUi) {
            listener.onFlutterUiDisplayed();
        }
    }

    public boolean isDisplayingFlutterUi() {
        return mIsDisplayingFlutterUi;
    }

    /**
     * Called when a FlutterView attaches: with Dart running, the first frame follows.
     */
    public void startRenderingToSurface() {
        if (!mDartExecutor.isExecutingDart()) {
            return;
        }
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mIsDisplayingFlutterUi) {
                    return;
                }
                mIsDisplayingFlutterUi = true;
                for (FlutterUiDisplayListener listener : new ArrayList<>(mListeners)) {
                    listener.onFlutterUiDisplayed();
                }
            }
        });
    }

    /**
     * Called when the FlutterView detaches.
     */
    public void stopRenderingToSurface() {
        if (!mIsDisplayingFlutterUi) {
            return;
        }
        mIsDisplayingFlutterUi = false;
        for (FlutterUiDisplayListener listener : new ArrayList<>(mListeners)) {
            listener.onFlutterUiNoLongerDisplayed();
        }
    }
}
