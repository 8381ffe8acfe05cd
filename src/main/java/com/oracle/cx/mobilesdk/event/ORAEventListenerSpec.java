package com.oracle.cx.mobilesdk.event;

import com.oracle.cx.mobilesdk.contracts.IORAEventListener;

import java.util.ArrayList;
import java.util.List;

/**
 * A registered event listener: its full name (moduleId_listenerId), priority and groups. Specs are
 * equal when their names are, so a spec made from a name alone finds the registered one.
 */
public class ORAEventListenerSpec {

    private final IORAEventListener mListener;
    private final String mName;
    private final int mPriority;
    private final List<String> mGroup;

    public ORAEventListenerSpec(IORAEventListener listener, String name, int priority, List<String> group) {
        mListener = listener;
        mName = name;
        mPriority = priority;
        mGroup = new ArrayList<>(group);
    }

    public ORAEventListenerSpec(String name) {
        this(null, name, 0, new ArrayList<String>());
    }

    public IORAEventListener getListener() {
        return mListener;
    }

    public String getName() {
        return mName;
    }

    public int getPriority() {
        return mPriority;
    }

    public List<String> getGroup() {
        return mGroup;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ORAEventListenerSpec && mName.equals(((ORAEventListenerSpec) other).mName);
    }

    @Override
    public int hashCode() {
        return mName.hashCode();
    }
}
