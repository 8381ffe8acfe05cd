/*
 * Application-wide activity lifecycle callback that turns activity transitions into
 * data-collection events sent through ORABaseDataCollector. A single instance from getInstance
 * keeps three flags shared by all activities. mShouldTriggerAppStart runs app-start handling on
 * the first onActivityStarted. isConfigurationChanged suppresses automatic events while an
 * activity is recreated after a configuration change: onActivityPaused and
 * onActivitySaveInstanceState set it, onActivityCreated restores it from the bundle and
 * onActivityDestroyed resets it. mIsFromBackground links the background detection in
 * onActivityStopped to the foreground event in onActivityResumed. Each automatic event is also
 * gated by a string setting read through getSettingValue and parsed as a boolean.
 */
package com.oracle.cx.mobilesdk;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import java.util.List;

/**
 * Activity lifecycle dedicated to handling instance creation given the
 * interface requirement to have a dedicated callback to track lifecycle
 * changes is of type {@link Application.ActivityLifecycleCallbacks}.
 * An instance of this needs to be passed into the
 * application via {@link Application#registerActivityLifecycleCallbacks(
 * Application.ActivityLifecycleCallbacks)}.
 *
 */
final class ORAActivityLifecycle implements
        Application.ActivityLifecycleCallbacks {

    private static final String TAG = "ORAActivityLifecycle";
    /**
     * Bundle key under which the configuration-change flag survives activity recreation.
     */
    private static final String KEY_CONFIG_CHANGED = "isConfigurationChanged";
    /**
     * Fragment placed between the class name and the flag value in log messages.
     */
    private static final String MESSAGE_CONFIG_CHANGED =
            "), isConfigurationChanged: ";

    /**
     * Singleton instance of this class.
     */
    private static ORAActivityLifecycle sInstance;

    /**
     * True until the first onActivityStarted after process start; volatile so a write from one
     * thread is seen by others.
     */
    private volatile boolean mShouldTriggerAppStart = true;
    /**
     * One instance serves every activity, so this holds the value from whichever callback last set
     * it.
     */
    private boolean isConfigurationChanged;
    /**
     * Set when the app is found to have gone to the background, and cleared on the next resume
     * outside a configuration change. While set, it stops further background events when more
     * activities stop.
     */
    private boolean mIsFromBackground;

    /**
     * Private so that instances come only from getInstance.
     */
    private ORAActivityLifecycle() { }

    /**
     * Singleton constructor.
     * @return singleton instance of this class.
     */
    static synchronized ORAActivityLifecycle getInstance() {
        // The method is synchronized, so concurrent first calls still create exactly one instance.
        if (sInstance == null) {
            sInstance = new ORAActivityLifecycle();
        }
        return sInstance;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Reset first so a fresh launch with no saved state does not inherit the flag left by
        // another activity.
        isConfigurationChanged = false;
        String className = activity.getClass().getSimpleName();
        final boolean isDebugEnabled =
                ORABaseConfigSettings.DEBUG.getBoolValue();

        // A non-null bundle means the activity is being recreated. The flag is read back from the
        // value onActivitySaveInstanceState wrote, and Bundle.getBoolean gives false when the key
        // is absent.
        if (savedInstanceState != null) {
            isConfigurationChanged =
                    savedInstanceState.getBoolean(KEY_CONFIG_CHANGED);
            ORALog.d(ORAUtils.join(TAG, " .onActivityCreated retrieved " +
                    KEY_CONFIG_CHANGED + ": ",
                    String.valueOf(isConfigurationChanged)), isDebugEnabled);
        }

        ORALog.d(ORAUtils.join(TAG, " .onActivityCreated(", className,
                MESSAGE_CONFIG_CHANGED, String.valueOf(isConfigurationChanged)),
                isDebugEnabled);
    }

    @Override
    public void onActivityStarted(final Activity activity) {
        final ORABaseDataCollector baseCollector = ORABaseDataCollector
                .getInstance(activity);
        String className = activity.getClass().getSimpleName();

        //Check for any push notifications
        String notification = activity.getIntent().
                getStringExtra("ora_notification");
        // Boolean.parseBoolean is true only for "true" (any case), so a missing or malformed
        // setting disables the event.
        boolean isPushAutoEnabled = Boolean.parseBoolean(
                baseCollector.getSettingValue("ora_dc_push_auto_enabled"));
        boolean isAutoEnabled = Boolean.parseBoolean(baseCollector
                .getSettingValue("ora_dc_activity_auto_enabled"));
        boolean isDebugEnabled =
                ORABaseConfigSettings.DEBUG.getBoolValue();
        // Checked on every start and before the configuration-change test, so a notification event
        // is not suppressed by a recreation.
        if (notification != null && isPushAutoEnabled) {
            baseCollector.triggerNotificationEvent(notification, className,
                    null);
            String message = ORAUtils.join(TAG,
                    " .triggerNotificationEvent(", className, ") ",
                    "notification message:", notification);
            ORALog.d(message, isDebugEnabled);
        }

        Uri uri = activity.getIntent().getData();
        // Any intent data URI whose text begins with "ora" hands the activity to setSessionInfo.
        if (uri != null && uri.toString().startsWith("ora")) {
            baseCollector.setSessionInfo(activity);
        }

        // On the first start the uncaught-exception handler is installed, the flag is cleared, and
        // then app-start handling runs once.
        if (mShouldTriggerAppStart) {
            /**
             * Inject ORA Exception Handler with the default context.
             */
            Thread.setDefaultUncaughtExceptionHandler(
                    new ORAExceptionHandler(activity.getApplicationContext()));
            mShouldTriggerAppStart = false;
            handleApplicationStart(activity.getBaseContext());
        }

        // A start that follows a configuration change is not reported as an activity start.
        if (isConfigurationChanged) {
            String message = ORAUtils.join(TAG,
                    " .onActivityStarted(", className, ") ", "automatic DC " +
                            "skipped due to the configuration change event.");
            ORALog.d(message, isDebugEnabled);
        } else {
            if (isAutoEnabled) {
                baseCollector.triggerActivityStartEvent(className, null);
            }

        }
        String message = ORAUtils.join(TAG, " .onActivityStarted(", className,
                "), isConfigurationChanged: ",
                String.valueOf(isConfigurationChanged));
        ORALog.d(message, isDebugEnabled);
    }

    @Override
    public void onActivitySaveInstanceState(final Activity activity,
                                            final Bundle outState) {
        String className = activity.getClass().getSimpleName();

        // isChangingConfigurations is true when this instance is being destroyed to be recreated.
        // Writing the flag into outState lets the new instance's onActivityCreated restore it.
        isConfigurationChanged = activity.isChangingConfigurations();
        outState.putBoolean(KEY_CONFIG_CHANGED, isConfigurationChanged);

        String message = ORAUtils.join(TAG, " .onActivitySaveInstance" +
                "State(", className, ", outState) retrieved " +
                KEY_CONFIG_CHANGED + ": ",
                String.valueOf(isConfigurationChanged));
        ORALog.d(message, ORABaseConfigSettings.DEBUG.getBoolValue());
    }

    @Override
    public void onActivityStopped(Activity activity) {
        String className = activity.getClass().getSimpleName();
        ORABaseDataCollector baseCollector = ORABaseDataCollector
                .getInstance(activity);
        boolean isAutoEnabled = Boolean.parseBoolean(
                baseCollector.getSettingValue("ora_dc_activity_auto_enabled"));

		boolean isDebugEnabled =
				ORABaseConfigSettings.DEBUG.getBoolValue();
        // During a configuration change both the stop event and the background check are skipped.
        if (isConfigurationChanged) {
            String message = ORAUtils.join(TAG, " .onActivityStopped(",
                    className, ") ", "automatic DC skipped due to a " +
                            "configuration change event.");
            ORALog.d(message, isDebugEnabled);
        } else {
            if (isAutoEnabled) {
                baseCollector.triggerActivityStopEvent(className, null);
            }

            // Runs the process check only once per background period: after mIsFromBackground is
            // set, later stops skip it.
            if (!mIsFromBackground && isAppInBackground(
                    activity.getApplicationContext())) {

                boolean isForegroundAutoEnabled = Boolean.parseBoolean(
                        baseCollector.getSettingValue(
                                "ora_dc_foreground_auto_enabled"));

                if (isForegroundAutoEnabled) {
                    baseCollector.triggerApplicationEnterBackgroundEvent
                            (className, null);
                }
                String message = ORAUtils.join(TAG, " .AppEnterBackground(",
                        className, "), isConfigurationChanged: ",
                        String.valueOf(isConfigurationChanged));
                ORALog.d(message, isDebugEnabled);

                mIsFromBackground = true;

                // pause
                ORAEventSender collectorCoreEventSender = baseCollector
                        .getEventSender();
                // Pauses only a sender that is not already paused and marks the pause as the SDK's
                // own, so the resume path undoes only this pause.
                if (!collectorCoreEventSender.isPaused()) {
                    collectorCoreEventSender.pausedBySDK = true;
                    collectorCoreEventSender.pauseSend();
                }
            }
        }
        String message = ORAUtils.join(TAG, " .onActivityStopped(", className,
                "), isConfigurationChanged: ",
                String.valueOf(isConfigurationChanged));
        ORALog.d(message, isDebugEnabled);
    }

    @Override
    public void onActivityResumed(final Activity activity) {
        String className = activity.getClass().getSimpleName();
        ORABaseDataCollector baseCollector = ORABaseDataCollector
                .getInstance(activity);
        boolean isAutoEnabled = Boolean.parseBoolean(
                baseCollector.getSettingValue("ora_dc_activity_auto_enabled"));
		boolean isDebugEnabled =
				ORABaseConfigSettings.DEBUG.getBoolValue();


        if (isConfigurationChanged) {
            String message = ORAUtils.join(TAG, " .onActivityResumed(",
                    className, ")",
                    " automatic DC skipped due to the configuration change " +
                            "event.");
            ORALog.d(message, isDebugEnabled);
        } else {
            if (isAutoEnabled) {
                baseCollector.triggerActivityResumeEvent(className, null);
            }

            // Only the first qualifying resume after a detected background period is treated as a
            // return to the foreground.
            if (mIsFromBackground) {
                ORAEventSender collectorCoreEventSender = baseCollector
                        .getEventSender();
                //Resume
                if (collectorCoreEventSender.isPaused()
                        && collectorCoreEventSender.pausedBySDK) {
                    collectorCoreEventSender.pausedBySDK = false;
                    collectorCoreEventSender.resumeSend();
                }
                boolean isForegroundAutoEnabled = Boolean.parseBoolean(
                        baseCollector.getSettingValue(
                                "ora_dc_foreground_auto_enabled"));

                if (isForegroundAutoEnabled) {
                    baseCollector.triggerApplicationEnterForegroundEvent
                            (className, null);
                }
                String message = ORAUtils.join(TAG, " .AppEnterForeground(",
                        className, "), isConfigurationChanged: ",
                        String.valueOf(isConfigurationChanged));
                ORALog.d(message, isDebugEnabled);

                // Cleared after the foreground event so the next stop can detect the background
                // again.
                mIsFromBackground = false;
            }
        }
        String message = ORAUtils.join(TAG, " .onActivityResumed(", className,
                "), isConfigurationChanged: ",
                String.valueOf(isConfigurationChanged));
        ORALog.d(message, isDebugEnabled);
    }

    @Override
    public void onActivityPaused(final Activity activity) {
        String className = activity.getClass().getSimpleName();

        // Recomputed on every pause. On a rotation it becomes true here, then stop is skipped,
        // destroy resets it, and create restores true from the bundle. Start and resume are then
        // skipped, and the next ordinary pause sets it back to false.
        isConfigurationChanged = activity.isChangingConfigurations();
        ORABaseDataCollector baseCollector = ORABaseDataCollector
                .getInstance(activity);
        boolean isAutoEnabled = Boolean.parseBoolean(
                baseCollector.getSettingValue("ora_dc_activity_auto_enabled"));
		boolean isDebugEnabled =
				ORABaseConfigSettings.DEBUG.getBoolValue();

        if (isConfigurationChanged) {
            String message = ORAUtils.join(TAG, " .onActivityPaused(",
                    className, ")",
                    " automatic DC skipped due to a configuration " +
                            "change event.");
            ORALog.d(message, isDebugEnabled);
        } else {
            if (isAutoEnabled) {
                baseCollector.triggerActivityPauseEvent(className, null);
            }
        }

        String message = ORAUtils.join(TAG, " .onActivityPaused(", className,
                "), isConfigurationChanged: ",
                String.valueOf(isConfigurationChanged));
        ORALog.d(message, isDebugEnabled);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        //Complete a life cycle, set it to default
        isConfigurationChanged = false;
        String className = activity.getClass().getSimpleName();
        String message = ORAUtils.join(TAG, " .onActivityDestroyed(",
                className, "), " + "isConfigurationChanged: false");
        ORALog.d(message, ORABaseConfigSettings.DEBUG.getBoolValue());
    }

    /**
     * initReferrerCheckTask runs whether or not the app-start setting is enabled; the event is
     * labelled with the application name from ORAClientInfo.
     */
    private void handleApplicationStart(Context context) {
        ORABaseDataCollector baseDataCollector = ORABaseDataCollector
                .getInstance(context);
        baseDataCollector.initReferrerCheckTask(context);
        String appName = ORAClientInfo.getApplicationName(context);
        ORABaseDataCollector theCollector = ORABaseDataCollector
                .getInstance(context);
        boolean isAutoEnabled = Boolean
                .parseBoolean(theCollector.
                        getSettingValue("ora_dc_app_start_auto_enabled"));
        if (isAutoEnabled) {
            theCollector.triggerApplicationStartEvent(appName, null);
        }
    }

    /**
     * Assumes background unless a process at IMPORTANCE_FOREGROUND lists this app's package. A
     * null ActivityManager or a null process list therefore reports background.
     */
    boolean isAppInBackground(Context context) {
        boolean isInBackground = true;
        ActivityManager activityManager = (ActivityManager) context.
                getSystemService(Context.ACTIVITY_SERVICE);
        if (activityManager != null) {
            List<ActivityManager.RunningAppProcessInfo> runningProcesses =
                    activityManager.getRunningAppProcesses();
            if (runningProcesses != null) {
            // A match only clears the flag, so the loop's result does not depend on process order.
            for (ActivityManager.RunningAppProcessInfo processInfo : runningProcesses) {
                if (processInfo.importance == ActivityManager.RunningAppProcessInfo.
                        IMPORTANCE_FOREGROUND) {
                    if (isRunningAppTheProcessOwner(context, processInfo)) {
                        isInBackground = false;
                    }
                }
            }
            }
        }
        return isInBackground;
    }

    private boolean isRunningAppTheProcessOwner(Context context,
                                                ActivityManager.RunningAppProcessInfo
                                                        processInfo) {
        boolean isProcessOwner = false;
        // pkgList holds the package names running in that process, compared by exact string match
        // with this context's package.
        for (String activeProcess : processInfo.pkgList) {
            if (activeProcess.equals(context.getPackageName())) {
                isProcessOwner = true;
                break;
            }
        }
        return isProcessOwner;
    }
}
