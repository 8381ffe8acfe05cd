/*
 * Declares the app-lifecycle side of a data collector: one trigger per application, activity,
 * fragment and notification event, plus a foreground query. Each trigger takes where the event
 * comes from and the caller's own parameters, and returns a text map. Fragment triggers take both
 * the controller and the fragment name; error and notification triggers also take a description.
 */
package com.oracle.cx.mobilesdk.contracts;

import java.util.Map;

/**
 * The app's life as events: application, activity, fragment and notification events.
 */
public interface IORAAppDataCollector {

    boolean isAppInForeground();

    /**
     * Application triggers take a location, activity and fragment triggers a controller name.
     */
    Map<String, String> triggerApplicationStartEvent(String location, Map<String, String> parameters);

    Map<String, String> triggerApplicationEnterBackgroundEvent(String location, Map<String, String> parameters);

    Map<String, String> triggerApplicationEnterForegroundEvent(String location, Map<String, String> parameters);

    Map<String, String> triggerApplicationErrorEvent(String location, String description, Map<String, String> parameters);

    Map<String, String> triggerApplicationTerminateEvent(String location, Map<String, String> parameters);

    Map<String, String> triggerActivityStartEvent(String controller, Map<String, String> parameters);

    Map<String, String> triggerActivityResumeEvent(String controller, Map<String, String> parameters);

    Map<String, String> triggerActivityPauseEvent(String controller, Map<String, String> parameters);

    Map<String, String> triggerActivityStopEvent(String controller, Map<String, String> parameters);

    /**
     * The fragment is named alongside its hosting controller.
     */
    Map<String, String> triggerFragmentStartEvent(String controller, String fragment, Map<String, String> parameters);

    Map<String, String> triggerFragmentResumeEvent(String controller, String fragment, Map<String, String> parameters);

    Map<String, String> triggerFragmentPauseEvent(String controller, String fragment, Map<String, String> parameters);

    Map<String, String> triggerFragmentStopEvent(String controller, String fragment, Map<String, String> parameters);

    Map<String, String> triggerNotificationEvent(String location, String description, Map<String, String> parameters);
}
