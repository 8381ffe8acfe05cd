// Stand-in for the Flutter embedding (io.flutter), which is not served on Maven Central and whose
// engine runs compiled Dart code natively. The app hosts the Dart range calendar in a FlutterView
// and talks to it over a method channel; here no Dart runs, and a run plays the Dart side through
// the engine's DartExecutor (see DartExecutor.dispatch).
package io.flutter;

import io.flutter.embedding.engine.loader.FlutterLoader;

public final class FlutterInjector {

    private static FlutterInjector sInstance;

    private final FlutterLoader mFlutterLoader = new FlutterLoader();

    private FlutterInjector() {
    }

    public static synchronized FlutterInjector instance() {
        if (sInstance == null) {
            sInstance = new FlutterInjector();
        }
        return sInstance;
    }

    public FlutterLoader flutterLoader() {
        return mFlutterLoader;
    }
}
