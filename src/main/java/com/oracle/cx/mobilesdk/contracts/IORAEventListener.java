package com.oracle.cx.mobilesdk.contracts;

import java.util.Map;

/**
 * Sees each event of its groups before it is stored or sent, and may change it: the map it returns
 * replaces the event; null keeps the event as it was.
 */
public interface IORAEventListener {
    Map<String, String> onEventUpdate(Map<String, String> event);
}
