package com.oracle.cx.mobilesdk.utils;

import java.util.ArrayList;
import java.util.List;

/**
 * The endpoints a batch goes to, in turn: getElement gives the next one, or null once each has
 * been given, and then starts again from the first, as the event sender, which runs again at each
 * send interval, asks for the first endpoint at each run.
 */
public class ORAStack<T> {

    private final List<T> mElements = new ArrayList<>();
    private int mNext;

    public synchronized void addElement(T element) {
        mElements.add(element);
    }

    public synchronized T getElement() {
        if (mNext < mElements.size()) {
            return mElements.get(mNext++);
        }
        mNext = 0;
        return null;
    }
}
