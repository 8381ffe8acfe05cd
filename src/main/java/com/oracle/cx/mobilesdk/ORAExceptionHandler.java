/*
 * Installed as an uncaught-exception handler. When automatic error collection is enabled, it
 * records the crash as an application error event carrying the stack trace, then passes the
 * exception to the handler that was the default when this one was constructed.
 */
package com.oracle.cx.mobilesdk;

import android.content.Context;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

/**
 * Handles uncaught exceptions and transforms them into Data Collector error events.
 */
class ORAExceptionHandler implements Thread.UncaughtExceptionHandler {
    private static final String CUSTOM_DATA_KEY = "stackTrace";
    private final Thread.UncaughtExceptionHandler rootHandler;
    private final ORABaseConfig mConfig;
    private final Context mContext;

    ORAExceptionHandler(Context context) {
        // Captured at construction so the previous handler can still be chained.
        rootHandler = Thread.getDefaultUncaughtExceptionHandler();
        mConfig = new ORABaseConfig(context);
        mContext = context;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        boolean isApplicationErrorsAutoEnabled = (Boolean) mConfig.getConfigValue("ora_dc_error_auto_enabled");
        String applicationName = ORAClientInfo.getApplicationName(mContext);

        if (isApplicationErrorsAutoEnabled) {
            Map<String, String> customData = new HashMap<>();
            customData.put(CUSTOM_DATA_KEY, Log.getStackTraceString(ex));
            ORABaseDataCollector.getInstance(mContext).triggerApplicationErrorEvent(applicationName, ex.getMessage(), customData);
        }

        // Delegating last lets the previous handler's normal crash handling run after the event is
        // triggered.
        rootHandler.uncaughtException(thread, ex);
    }
}
