// Stand-in for the Flutter loader (io.flutter.embedding.engine.loader, not served); see
// io/flutter/FlutterInjector.java.
package io.flutter.embedding.engine.loader;

public final class FlutterLoader {

    /**
     * The folder of the app's Flutter assets inside the APK, as Flutter's build names it.
     */
    private static final String DEFAULT_FLUTTER_ASSETS_DIR = "flutter_assets";

    public String findAppBundlePath() {
        return DEFAULT_FLUTTER_ASSETS_DIR;
    }
}
