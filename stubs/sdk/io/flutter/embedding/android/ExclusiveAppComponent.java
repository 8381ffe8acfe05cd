// Stand-in for Flutter's exclusive app component (io.flutter.embedding.android, not served); see
// io/flutter/FlutterInjector.java. The one component (here an activity holder) an engine is
// attached to at a time.
package io.flutter.embedding.android;

public interface ExclusiveAppComponent<T> {
    void detachFromFlutterEngine();

    T getAppComponent();
}
