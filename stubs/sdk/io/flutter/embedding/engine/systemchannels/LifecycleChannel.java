// Stand-in for Flutter's lifecycle channel (io.flutter.embedding.engine.systemchannels, not
// served); see io/flutter/FlutterInjector.java. As the real one, it sends the app's lifecycle
// state to the Dart side, as the message "AppLifecycleState.<state>" on the channel
// "flutter/lifecycle", where a run can read it (DartExecutor.getReceivedMethodCalls).
package io.flutter.embedding.engine.systemchannels;

import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.MethodCall;

public class LifecycleChannel {

    private static final String CHANNEL = "flutter/lifecycle";

    private final DartExecutor mDartExecutor;

    public LifecycleChannel(DartExecutor dartExecutor) {
        mDartExecutor = dartExecutor;
    }

    public void appIsInactive() {
        send("AppLifecycleState.inactive");
    }

    public void appIsResumed() {
        send("AppLifecycleState.resumed");
    }

    public void appIsPaused() {
        send("AppLifecycleState.paused");
    }

    private void send(String state) {
        mDartExecutor.send(CHANNEL, new MethodCall(state, null));
    }
}
