/*
 * Sorts analytics event paths into one of three group names and checks group names against those
 * three. getGroupName puts screen and application lifecycle paths in the screen group, and media,
 * commerce, video and ad paths in the interaction group. Any other path falls into the custom
 * group. isValidGroup searches the fresh list that getMainGroups builds on each call.
 */
package com.oracle.cx.mobilesdk.event;

import java.util.ArrayList;
import java.util.Arrays;

public final class ORAEventGroup {

    /**
     * Not part of getMainGroups, so isValidGroup("all") returns false.
     */
    public final static String ORA_EG_TYPE_ALL = "all";

    public final static String ORA_EG_INTERACTION = "interaction";
    public final static String ORA_EG_SCREEN = "screen_view";
    public final static String ORA_EG_CUSTOM = "custom";

    private ORAEventGroup() {

    }

    public static String getGroupName(String eventName) {

        // A String switch throws NullPointerException for a null eventName. Matching is exact and
        // case-sensitive: "/video/play" is an interaction, but "/video/Play" or "/video/play/"
        // falls to custom.
        switch (eventName) {
            case "/activity/start":
            case "/activity/pause":
            case "/activity/resume":
            case "/activity/end":
            case "/fragment/start":
            case "/fragment/pause":
            case "/fragment/resume":
            case "/fragment/stop":
            case "/screen/view":
            case "/application/start":
            case "/application/foreground":
            case "/application/background":
            case "/application/terminate":
            case "/application/error":
            case "/application/notification":
                return ORA_EG_SCREEN;

            case "/media":
            case "/search":
            case "/conversion":
            case "/button":
            case "/content/view":
            case "/cart/transaction":
            case "/application/drag_and_drop":
            case "/product":
            case "/video/load":
            case "/video/load_meta":
            case "/video/play":
            case "/video/volume_change":
            case "/video/resume":
            case "/video/seek":
            case "/video/beacon":
            case "/video/quartile":
            case "/video/pause":
            case "/video/error":
            case "/video/completion":
            case "/ad/impression":
            case "/ad/click":
                return ORA_EG_INTERACTION;
            default:
                return ORA_EG_CUSTOM;

        }
    }

    public static ArrayList<String> getMainGroups() {
        // A new mutable list is built on every call, so a caller that changes it affects no one
        // else.
        return new ArrayList<String>(Arrays.asList(ORA_EG_INTERACTION, ORA_EG_SCREEN, ORA_EG_CUSTOM));
    }

    public static boolean isValidGroup(String groupname) {
        // A null or unlisted name gives false.
        return getMainGroups().contains(groupname);
    }

}
