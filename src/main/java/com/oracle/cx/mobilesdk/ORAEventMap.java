package com.oracle.cx.mobilesdk;

import java.util.HashMap;
import java.util.Map;

/**
 * The parameters of one event, as text keys and text values. Safe to share between the caller and
 * the task thread.
 */
public class ORAEventMap {

    private final Map<String, String> mEventMap = new HashMap<>();

    public ORAEventMap() {
    }

    /**
     * Returns the live map, so changes made through it change the event.
     */
    public synchronized Map<String, String> getEventMap() {
        return mEventMap;
    }

    public synchronized String put(String key, String value) {
        return mEventMap.put(key, value);
    }

    /**
     * Values are stored as text; a null value is stored as null.
     */
    public synchronized void putAll(Map<String, ?> map) {
        for (Map.Entry<String, ?> entry : map.entrySet()) {
            Object value = entry.getValue();
            mEventMap.put(entry.getKey(), value == null ? null : String.valueOf(value));
        }
    }

    public synchronized String get(String key) {
        return mEventMap.get(key);
    }

    public synchronized boolean containsKey(String key) {
        return mEventMap.containsKey(key);
    }

    public synchronized String remove(String key) {
        return mEventMap.remove(key);
    }

    /**
     * A new map with the same parameters; changing one does not change the other.
     */
    public synchronized ORAEventMap cloneEventMap() {
        ORAEventMap clone = new ORAEventMap();
        clone.mEventMap.putAll(mEventMap);
        return clone;
    }

    @Override
    public synchronized String toString() {
        return mEventMap.toString();
    }
}
