// Stand-in for Flutter's method call (io.flutter.plugin.common, not served); see
// io/flutter/FlutterInjector.java. A run builds one to send the Dart side's call, e.g.
// new MethodCall("sendSelectedDateRangesMethodName", map of START_DATE / END_DATE strings).
package io.flutter.plugin.common;

import java.util.Map;

import org.json.JSONObject;

public final class MethodCall {

    public final String method;
    public final Object arguments;

    public MethodCall(String method, Object arguments) {
        this.method = method;
        this.arguments = arguments;
    }

    /**
     * Reads one named argument when the arguments are a map or a JSON object; null when it is
     * absent. Other argument types cannot be read by name, as in the real class.
     */
    @SuppressWarnings("unchecked")
    public <T> T argument(String key) {
        if (arguments == null) {
            return null;
        } else if (arguments instanceof Map) {
            return (T) ((Map<?, ?>) arguments).get(key);
        } else if (arguments instanceof JSONObject) {
            return (T) ((JSONObject) arguments).opt(key);
        } else {
            throw new ClassCastException();
        }
    }
}
