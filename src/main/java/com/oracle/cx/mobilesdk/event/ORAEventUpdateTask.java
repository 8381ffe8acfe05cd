package com.oracle.cx.mobilesdk.event;

import com.oracle.cx.mobilesdk.ORAEventMap;

import java.util.Map;
import java.util.concurrent.Callable;

/**
 * Hands one event to one listener; the result is the event as the listener returned it, or null
 * when the listener keeps it unchanged.
 */
public class ORAEventUpdateTask implements Callable<ORAEventMap> {

    private final ORAEventListenerSpec mListenerSpec;
    private final ORAEventMap mEvent;

    public ORAEventUpdateTask(ORAEventListenerSpec listenerSpec, ORAEventMap event) {
        mListenerSpec = listenerSpec;
        mEvent = event;
    }

    @Override
    public ORAEventMap call() {
        Map<String, String> updated = mListenerSpec.getListener().onEventUpdate(mEvent.getEventMap());
        if (updated == null) {
            return null;
        }
        ORAEventMap result = new ORAEventMap();
        result.putAll(updated);
        return result;
    }
}
