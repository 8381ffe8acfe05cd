package com.oracle.cx.mobilesdk.utils;

import java.util.ArrayDeque;
import java.util.Deque;

/**
 * The endpoints a batch still has to go to, as a stack: getElement takes off the one added last,
 * or gives null when none is left.
 */
public class ORAStack<T> {

    private final Deque<T> mElements = new ArrayDeque<>();

    public synchronized void addElement(T element) {
        mElements.addFirst(element);
    }

    public synchronized T getElement() {
        return mElements.pollFirst();
    }
}
