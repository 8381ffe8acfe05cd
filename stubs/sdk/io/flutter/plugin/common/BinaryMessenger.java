// Stand-in for Flutter's messenger (io.flutter.plugin.common, not served); see
// io/flutter/FlutterInjector.java. Method calls are passed as MethodCall objects instead of bytes
// encoded by a codec.
package io.flutter.plugin.common;

public interface BinaryMessenger {
    /**
     * Sets (or, with null, clears) the handler for calls the Dart side sends on the channel.
     */
    void setMessageHandler(String channel, MethodChannel.MethodCallHandler handler);

    /**
     * Sends a call to the Dart side on the channel.
     */
    void send(String channel, MethodCall call);
}
