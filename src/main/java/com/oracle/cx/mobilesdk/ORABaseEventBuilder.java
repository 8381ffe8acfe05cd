/*
 * A static factory for event maps. Each public builder forwards a fixed path and kind to `build`,
 * which writes the common keys, adds the screen key only when a screen is given, then merges the
 * parameters. Builders that add an extra key (error, fragment and screen view) call `build` with
 * null parameters, put their key, then merge the parameters, so the caller's values still win.
 * `sConfig` is static state shared by the whole class.
 */
package com.oracle.cx.mobilesdk;

import java.util.Map;

/**
 * Builds the events the collector sends. Every event names its path in "dcsuri" (which also picks
 * its listener group, see ORAEventGroup), its title in "wt.ti" and its kind in "wt.sys"; where the
 * event concerns a screen, "wt.pi" names it. The caller's parameters are put last, so they win over
 * the built-in ones.
 */
final class ORABaseEventBuilder {

    /**
     * Set by the data collector once its configuration is loaded.
     */
    static ORABaseConfig sConfig;

    /**
     * A private constructor, so the class is only used through its static methods.
     */
    private ORABaseEventBuilder() {
    }

    static ORAEventMap buildApplicationStartEvent(String location, Map<String, String> parameters) {
        // The location is used both as the title and as the screen name.
        return build("/application/start", location, "start", location, parameters);
    }

    static ORAEventMap buildApplicationEnterBackgroundEvent(String location, Map<String, String> parameters) {
        return build("/application/background", location, "background", location, parameters);
    }

    static ORAEventMap buildApplicationEnterForegroundEvent(String location, Map<String, String> parameters) {
        return build("/application/foreground", location, "foreground", location, parameters);
    }

    static ORAEventMap buildApplicationTerminateEvent(String location, Map<String, String> parameters) {
        return build("/application/terminate", location, "terminate", location, parameters);
    }

    static ORAEventMap buildApplicationErrorEvent(String location, String description, Map<String, String> parameters) {
        // Parameters are held back here, so the caller can still override "wt.er" after it has
        // been set.
        ORAEventMap event = build("/application/error", location, "error", location, null);
        event.put("wt.er", description);
        return withParameters(event, parameters);
    }

    static ORAEventMap buildActivityStartEvent(String controller, Map<String, String> parameters) {
        // All four activity events share the kind "activity". Only the path tells them apart.
        return build("/activity/start", controller, "activity", controller, parameters);
    }

    static ORAEventMap buildActivityResumeEvent(String controller, Map<String, String> parameters) {
        return build("/activity/resume", controller, "activity", controller, parameters);
    }

    static ORAEventMap buildActivityPauseEvent(String controller, Map<String, String> parameters) {
        return build("/activity/pause", controller, "activity", controller, parameters);
    }

    static ORAEventMap buildActivityStopEvent(String controller, Map<String, String> parameters) {
        // Stopping an activity uses the path "/activity/end", while stopping a fragment uses
        // "/fragment/stop".
        return build("/activity/end", controller, "activity", controller, parameters);
    }

    static ORAEventMap buildFragmentStartEvent(String controller, String fragment, Map<String, String> parameters) {
        return buildFragmentEvent("/fragment/start", controller, fragment, parameters);
    }

    static ORAEventMap buildFragmentResumeEvent(String controller, String fragment, Map<String, String> parameters) {
        return buildFragmentEvent("/fragment/resume", controller, fragment, parameters);
    }

    static ORAEventMap buildFragmentPauseEvent(String controller, String fragment, Map<String, String> parameters) {
        return buildFragmentEvent("/fragment/pause", controller, fragment, parameters);
    }

    static ORAEventMap buildFragmentStopEvent(String controller, String fragment, Map<String, String> parameters) {
        return buildFragmentEvent("/fragment/stop", controller, fragment, parameters);
    }

    /**
     * The location is where the notification was received or shown, the description its message.
     */
    static ORAEventMap buildNotificationEvent(String location, String description, Map<String, String> parameters) {
        // Unlike the application events, the description becomes the title and the location
        // becomes the screen.
        ORAEventMap event = build("/application/notification", description, "notification", location, null);
        return withParameters(event, parameters);
    }

    static ORAEventMap buildCustomEvent(ORAEventMeta eventMeta) {
        // No screen is passed, so a custom event carries no "wt.pi" unless its custom data
        // supplies one.
        ORAEventMap event = build(eventMeta.getPath(), eventMeta.getDescription(), eventMeta.getType(), null, null);
        return withParameters(event, eventMeta.getCustomData());
    }

    /**
     * A screen view always has the path "/screen/view"; the meta path names the screen.
     */
    static ORAEventMap buildScreenViewEvent(ORAEventMeta eventMeta, String screenViewComment) {
        // The meta path becomes the screen name in "wt.pi" instead of the path.
        ORAEventMap event = build("/screen/view", eventMeta.getDescription(), eventMeta.getType(), eventMeta.getPath(), null);
        // The comment is put before the custom data, so an entry "wt.cmt" in the custom data
        // replaces it.
        event.put("wt.cmt", screenViewComment);
        return withParameters(event, eventMeta.getCustomData());
    }

    private static ORAEventMap buildFragmentEvent(String path, String controller, String fragment, Map<String, String> parameters) {
        // The fragment name serves as the title and as "wt.frag", and the controller is the
        // screen.
        ORAEventMap event = build(path, fragment, "fragment", controller, null);
        event.put("wt.frag", fragment);
        return withParameters(event, parameters);
    }

    private static ORAEventMap build(String path, String title, String system, String screen, Map<String, String> parameters) {
        ORAEventMap event = new ORAEventMap();
        event.put("dcsuri", path);
        event.put("wt.ti", title);
        event.put("wt.sys", system);
        // A null screen leaves "wt.pi" out of the map, rather than storing null under it.
        if (screen != null) {
            event.put("wt.pi", screen);
        }
        // For example, parameters holding {"wt.ti": "Home"} replace the title set above.
        return withParameters(event, parameters);
    }

    private static ORAEventMap withParameters(ORAEventMap event, Map<String, String> parameters) {
        // Null parameters add nothing and the event is returned as built.
        if (parameters != null) {
            event.putAll(parameters);
        }
        return event;
    }
}
