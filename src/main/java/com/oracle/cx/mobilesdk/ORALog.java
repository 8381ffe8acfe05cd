/*
 * Writes messages to Android logcat under the single tag "ORA" through static overloads for the
 * verbose, debug, info and error levels. Overloads that take an isDebug flag write only when it is
 * true, while the others always write. Callers in this code pass the current DEBUG setting as that
 * flag.
 */
package com.oracle.cx.mobilesdk;

import android.util.Log;

/**
 * <p>
 * Class used for logging message to logcat
 */
public class ORALog {

    private static final String LOG_TAG = "ORA";

    /**
     * Throwing here blocks instantiation even through reflection.
     */
    private ORALog() {
        throw new UnsupportedOperationException();
    }

    //v
    static void v(final String msg) {
        Log.v(LOG_TAG, msg);
    }

    static void v(final String msg, Throwable e, final boolean isDebug) {
        if (isDebug) Log.v(LOG_TAG, msg, e);
    }

    static void v(final String msg, final boolean isDebug) {
        if (isDebug) Log.v(LOG_TAG, msg);
    }

    static void v(final String msg, final Throwable e) {
        Log.v(LOG_TAG, msg, e);
    }

    //d
    static void d(final String msg) {
        Log.d(LOG_TAG, msg);
    }

    static void d(final String msg, final boolean isDebug) {
        if (isDebug) Log.d(LOG_TAG, msg);
    }

    static void d(final String msg, final Throwable e) {
        Log.d(LOG_TAG, msg, e);
    }

    static void d(final String msg, final Throwable e, final boolean isDebug) {
        if (isDebug) Log.d(LOG_TAG, msg, e);
    }

    //i
    static void i(final String msg) {
        Log.i(LOG_TAG, msg);
    }

    static void i(final String msg, final boolean isDebug) {
        if (isDebug) Log.i(LOG_TAG, msg);
    }

    static void i(final String msg, final Throwable e) {
        Log.i(LOG_TAG, msg, e);
    }

    static void i(final String msg, final Throwable e, final boolean isDebug) {
        if (isDebug) Log.i(LOG_TAG, msg, e);
    }
    //e
    public static void e(final String msg) {
        Log.e(LOG_TAG, msg);
    }

    static void e(final String msg, final boolean isDebug) {
        if (isDebug) Log.e(LOG_TAG, msg);
    }

    static void e(final String msg, final Throwable e) {
        Log.e(LOG_TAG, msg, e);
    }

    static void e(final String msg, final Throwable e, final boolean isDebug) {
        if (isDebug) Log.e(LOG_TAG, msg, e);
    }
}
