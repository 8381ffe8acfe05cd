package com.oracle.cx.mobilesdk.contracts;

import android.app.Activity;
import android.webkit.WebView;

import com.oracle.cx.mobilesdk.ORAEventMeta;

import java.util.Map;
import java.util.concurrent.Future;

/**
 * The core of a data collector: custom and screen-view events, sending, and the visit shared with
 * web pages.
 */
public interface IORABaseDataCollector {

    Map<String, String> triggerCustomEvent(ORAEventMeta eventMeta);

    Map<String, String> triggerScreenViewEvent(ORAEventMeta eventMeta, String screenViewComment);

    void scheduleSend();

    void scheduleSendAll();

    void pauseEventTransmission();

    void resumeEventTransmission();

    boolean isRunning();

    int getEventsCount();

    void setSessionInfo(Activity currentActivity);

    Future<String> appendSessionParamsToUrlAsync(String url);

    String appendSessionParamsToUrl(String url);

    void enableORAInWebView(WebView webView);
}
