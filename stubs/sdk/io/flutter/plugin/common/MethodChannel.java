// Stand-in for Flutter's method channel (io.flutter.plugin.common, not served); see
// io/flutter/FlutterInjector.java.
package io.flutter.plugin.common;

public class MethodChannel {

    private final BinaryMessenger mMessenger;
    private final String mName;

    public MethodChannel(BinaryMessenger messenger, String name) {
        mMessenger = messenger;
        mName = name;
    }

    public void setMethodCallHandler(MethodCallHandler handler) {
        mMessenger.setMessageHandler(mName, handler);
    }

    /**
     * Sends the call object unencoded; the real channel encodes it with its codec first.
     */
    public void invokeMethod(String method, Object arguments) {
        mMessenger.send(mName, new MethodCall(method, arguments));
    }

    public interface MethodCallHandler {
        void onMethodCall(MethodCall call, Result result);
    }

    public interface Result {
        void success(Object result);

        void error(String errorCode, String errorMessage, Object errorDetails);

        void notImplemented();
    }
}
