// Stand-in for the Flutter renderer's display listener (io.flutter.embedding.engine.renderer, not
// served); see io/flutter/FlutterInjector.java.
package io.flutter.embedding.engine.renderer;

public interface FlutterUiDisplayListener {
    void onFlutterUiDisplayed();

    void onFlutterUiNoLongerDisplayed();
}
