// Stand-in for the Flutter Dart executor (io.flutter.embedding.engine.dart, not served); see
// io/flutter/FlutterInjector.java. It is the engine's messenger: method calls travel as MethodCall
// objects instead of encoded bytes. Calls the app sends to Dart are kept per channel; a run, in the
// part of the Dart side, reads them with getReceivedMethodCalls and sends calls to the app's
// handlers with dispatch.
package io.flutter.embedding.engine.dart;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

public class DartExecutor implements BinaryMessenger {

    private final Map<String, MethodChannel.MethodCallHandler> mHandlers = new HashMap<>();
    private final Map<String, List<MethodCall>> mReceivedCalls = new HashMap<>();
    private DartEntrypoint mEntrypoint;

    /**
     * Starts the entrypoint. As in the real engine, an executor runs one entrypoint only; a second
     * call is ignored.
     */
    public void executeDartEntrypoint(DartEntrypoint dartEntrypoint) {
        if (mEntrypoint == null) {
            mEntrypoint = dartEntrypoint;
        }
    }

    public boolean isExecutingDart() {
        return mEntrypoint != null;
    }

    public BinaryMessenger getBinaryMessenger() {
        return this;
    }

    @Override
    public synchronized void setMessageHandler(String channel, MethodChannel.MethodCallHandler handler) {
        if (handler == null) {
            mHandlers.remove(channel);
        } else {
            mHandlers.put(channel, handler);
        }
    }

    @Override
    public synchronized void send(String channel, MethodCall call) {
        List<MethodCall> calls = mReceivedCalls.get(channel);
        if (calls == null) {
            calls = new ArrayList<>();
            mReceivedCalls.put(channel, calls);
        }
        calls.add(call);
    }

    /**
     * Delivers a call from the Dart side to the handler the app set on that channel, on the
     * calling thread (call it on the main thread, where the platform side runs). With no handler
     * the call is answered as not implemented, as the real messenger does.
     */
    public void dispatch(String channel, MethodCall call, MethodChannel.Result result) {
        MethodChannel.MethodCallHandler handler;
        synchronized (this) {
            handler = mHandlers.get(channel);
        }
        if (handler == null) {
            result.notImplemented();
        } else {
            handler.onMethodCall(call, result);
        }
    }

    /**
     * The calls the app sent to the Dart side on this channel, oldest first.
     */
    public synchronized List<MethodCall> getReceivedMethodCalls(String channel) {
        List<MethodCall> calls = mReceivedCalls.get(channel);
        return calls == null ? new ArrayList<MethodCall>() : new ArrayList<>(calls);
    }

    public static class DartEntrypoint {
        public final String pathToBundle;
        public final String dartEntrypointFunctionName;

        public DartEntrypoint(String pathToBundle, String dartEntrypointFunctionName) {
            this.pathToBundle = pathToBundle;
            this.dartEntrypointFunctionName = dartEntrypointFunctionName;
        }
    }
}
