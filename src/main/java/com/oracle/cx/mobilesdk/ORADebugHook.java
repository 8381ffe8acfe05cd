/*
 * Publishes debug events to java.util.Observable observers through a lazily created singleton.
 * debugEvent wraps a type and any payload in an ORADebugEvent and notifies observers only while
 * the DEBUG setting is on.
 */
package com.oracle.cx.mobilesdk;

import java.util.Observable;

public final class ORADebugHook extends Observable
{
    private static volatile ORADebugHook sInstance;

    public enum ORADebugEventType {
        INITIATE_EVENT_SEND,
        APPEND_SESSION_INFO,
        SET_CONFIG_SETTING,
        SET_SESSION_INFO,
        SET_RCS_METADATA,
        REFERRER_CHECK,
        PROCESS_EVENT,
        HTTP_POST,
        RESET,
        UNKNOWN
    };

    private ORADebugHook() {}

    public static synchronized ORADebugHook getInstance()
    {
        if (sInstance == null)
            sInstance = new ORADebugHook();
        return sInstance;
    }

    public void debugEvent(final ORADebugEventType type, final Object object)
    {
        //don't bother sending event if not in debug mode
        if (ORABaseConfigSettings.DEBUG.getBoolValue()) {
            // Observable notifies observers only when its changed flag is set, so setChanged must
            // come before notifyObservers.
            setChanged();
            notifyObservers(new ORADebugEvent(type, object));
            clearChanged();
        }
    }

    /**
     * Pairs an event type with its payload for observers; the payload reference is stored as
     * given.
     */
    public static class ORADebugEvent
    {
        private final ORADebugEventType mType;
        private final Object mData;

        public ORADebugEvent(ORADebugEventType type, Object data)
        {
            mType = type;
            mData = data;
        }

        public ORADebugEventType getType() { return mType; }

        public Object getData() { return mData; }
    }
}
