// Stand-in for Firebase Analytics (com.google.firebase.analytics). The real one needs a
// FirebaseApp, which is initialised by a ContentProvider that Robolectric does not run before
// Application.onCreate, and uploads to Google's servers. This one keeps what the app logs in
// memory, for the whole process: getLoggedEvents() and getUserProperties() let a run read it.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class FirebaseAnalytics {

    private static FirebaseAnalytics sInstance;
    private static final List<LoggedEvent> sLoggedEvents = new ArrayList<>();
    private static final Map<String, String> sUserProperties = new LinkedHashMap<>();

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new FirebaseAnalytics();
        }
        return sInstance;
    }

    public void logEvent(String name, Bundle params) {
        synchronized (sLoggedEvents) {
            sLoggedEvents.add(new LoggedEvent(name, params == null ? null : new Bundle(params)));
        }
    }

    /**
     * A null value removes the property, as in the real SDK.
     */
    public void setUserProperty(String name, String value) {
        synchronized (sUserProperties) {
            if (value == null) {
                sUserProperties.remove(name);
            } else {
                sUserProperties.put(name, value);
            }
        }
    }

    /**
     * Every event logged in this process, oldest first.
     */
    public static List<LoggedEvent> getLoggedEvents() {
        synchronized (sLoggedEvents) {
            return new ArrayList<>(sLoggedEvents);
        }
    }

    public static Map<String, String> getUserProperties() {
        synchronized (sUserProperties) {
            return new LinkedHashMap<>(sUserProperties);
        }
    }

    /**
     * One logEvent call: the event name and a copy of its parameters.
     */
    public static final class LoggedEvent {
        public final String name;
        public final Bundle params;

        LoggedEvent(String name, Bundle params) {
            this.name = name;
            this.params = params;
        }
    }

    public static class Event {
        public static final String SCREEN_VIEW = "screen_view";
    }

    public static class Param {
        public static final String SCREEN_CLASS = "screen_class";
        public static final String SCREEN_NAME = "screen_name";
    }
}
