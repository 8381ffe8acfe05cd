package com.oracle.cx.mobilesdk;

import android.webkit.JavascriptInterface;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

/**
 * The "ora" object a page sees in a WebView the collector was enabled in: the page sends its events
 * through the app's collector, so they join the app's visit.
 */
class ORABaseWebViewJavaScriptInterface {

    private final ORABaseDataCollector mCollector;

    ORABaseWebViewJavaScriptInterface(ORABaseDataCollector collector) {
        mCollector = collector;
    }

    /**
     * Sends an event given as a JSON object of text parameters (for example
     * {"dcsuri": "/content/view", "wt.ti": "Offers"}); malformed JSON is logged and dropped.
     */
    @JavascriptInterface
    public void triggerEvent(String jsonParameters) {
        try {
            JSONObject json = new JSONObject(jsonParameters);
            ORAEventMap event = new ORAEventMap();
            Iterator<String> keys = json.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                event.put(key, json.optString(key));
            }
            mCollector.triggerEvent(event);
        } catch (JSONException e) {
            ORALog.e("JSONException: event from the web page dropped: ", e, ORABaseConfigSettings.DEBUG.getBoolValue());
        }
    }
}
