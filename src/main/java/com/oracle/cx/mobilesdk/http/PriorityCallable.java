package com.oracle.cx.mobilesdk.http;

import java.util.concurrent.Callable;

/**
 * A task with a priority (ORARequest.PRIORITY_NORMAL or PRIORITY_IMMEDIATE); higher runs first.
 */
public interface PriorityCallable<T> extends Callable<T> {
    int getPriority();
}
