/*
 * Schedules and triggers delivery of stored events. The constructor reads the send interval and
 * the auto-send threshold, then schedules an ORATaskEventSender at a fixed rate. A config observer
 * repeats this whenever one of four send-related settings changes, cancelling the old schedule
 * first. Pause and resume cancel and restart the schedule and forward to the current scheduled
 * task. On-demand sends build a new task that either runs on the caller's thread or is queued on
 * the data collector, and each new task receives the current mPaused value.
 */
package com.oracle.cx.mobilesdk;

import com.oracle.cx.mobilesdk.contracts.ORAConfigSettings;

import java.util.Observable;
import java.util.Observer;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

final class ORAEventSender {
    private final ORABaseConfig mConfig;
    private final ScheduledExecutorService mTaskQueue;
    private final ORAEventManager mEventStore;
    private final ORAHealthStatus mHealthStatus;
    private ORATaskEventSender mEventSender;
    private ScheduledFuture mScheduledSendFuture;
    private boolean mPaused;
    private int mSendIntervalMillis;
    private int mAutoSendEventCount;
    Boolean pausedBySDK;

    ORAEventSender(ORABaseConfig config, ORAEventManager eventStore, ORAHealthStatus healthStatus, ScheduledExecutorService taskQueue) {
        mConfig = config;
        mEventStore = eventStore;
        mHealthStatus = healthStatus;
        mTaskQueue = taskQueue;
        updateConfig();
        mConfig.addObserver(new Observer() {
            @Override
            public void update(Observable o, Object arg) {
                // The cast assumes every config notification passes an ORAConfigSettings argument.
                ORAConfigSettings setting = (ORAConfigSettings) arg;

                if (setting == ORABaseConfigSettings.MAX_PERSISTED_EVENTS
                    || setting == ORABaseConfigSettings.AUTO_SEND_THRESHOLD_PERCENT
                    || setting == ORABaseConfigSettings.SEND_INTERVAL_MILLIS
                    || setting == ORABaseConfigSettings.END_POINT_CONFIG) {
                    updateConfig();
                    if (mScheduledSendFuture != null) {
                        // cancel(false) stops future runs but lets a run already in progress
                        // finish.
                        mScheduledSendFuture.cancel(false);
                    }
                    // A fresh task is built so it picks up the current paused flag and settings.
                    mEventSender = new ORATaskEventSender(false, mConfig, mHealthStatus, mEventStore, mPaused);
                    mScheduledSendFuture = mTaskQueue.scheduleAtFixedRate(mEventSender, 0L, mSendIntervalMillis, TimeUnit.MILLISECONDS);
                }
            }
        });
        mEventSender = new ORATaskEventSender(false, mConfig, healthStatus, eventStore, mPaused);
        // The initial delay is zero, so the first run starts at once and then repeats every
        // mSendIntervalMillis.
        mScheduledSendFuture = mTaskQueue.scheduleAtFixedRate(mEventSender, 0L, mSendIntervalMillis, TimeUnit.MILLISECONDS);
    }

    void startSending(boolean forceSend, boolean serialize) {
        // Passes -1 as the count.
        startSendingWithCount(forceSend, serialize, -1);
    }

    private void startSendingWithCount(boolean forceSend, boolean serialize, int count) {
        ORATaskEventSender sender =
                new ORATaskEventSender(forceSend, mConfig, mHealthStatus, mEventStore, mPaused, count);
        // When serialize is true, the task is queued on the shared data collector; otherwise it
        // runs synchronously on the caller's thread.
        if (serialize) {
            ORABaseDataCollector.getInstance(mConfig.getContext()).addOperation(sender);
        }
        else {
            sender.runTask();
        }
    }

    private void updateConfig() {
        // The threshold is the maximum persisted events times the percent setting, truncated. For
        // example, 1000 and 0.8 give 800.
        mAutoSendEventCount =
                (int) (ORABaseConfigSettings.MAX_PERSISTED_EVENTS.getIntValue() * ORABaseConfigSettings.AUTO_SEND_THRESHOLD_PERCENT.getDoubleValue());
        mSendIntervalMillis = ORABaseConfigSettings.SEND_INTERVAL_MILLIS.getIntValue();
    }

    void pauseSend() {
        mPaused = true;
        // The constructor always assigns the future, so it is non-null here.
        mScheduledSendFuture.cancel(false);
        mEventSender.pause();
        ORALog.d("EventSender paused", ORABaseConfigSettings.DEBUG.getBoolValue());
    }

    void resumeSend() {
        mPaused = false;
        if (mScheduledSendFuture != null) {
            mScheduledSendFuture.cancel(false);
        }
        // The same mEventSender instance that pauseSend paused is rescheduled, and resume() is
        // then called on it.
        mScheduledSendFuture = mTaskQueue.scheduleAtFixedRate(mEventSender, 0L, mSendIntervalMillis, TimeUnit.MILLISECONDS);
        mEventSender.resume();
        ORALog.d("EventSender resumed", ORABaseConfigSettings.DEBUG.getBoolValue());
    }

    boolean isPaused() {
        return mPaused;
    }

    void sendExtraEventsFromStore() {
        int eventCount = mEventStore.getEventCount();
        // Example: with a threshold of 800 and 950 stored events, a task runs on this thread with
        // count 150. Below 800, nothing happens.
        if (eventCount >= mAutoSendEventCount) {
            startSendingWithCount(false, false, eventCount - mAutoSendEventCount);
        }
    }

    ORAHealthStatus getHealthStatus() {
        return mHealthStatus;
    }

    void startEventSendingImmediately(ORAEventMap event) {
        // This task is built from one event and no event store, and it is always queued on the
        // data collector.
        ORATaskEventSender sender = new ORATaskEventSender(mConfig, mHealthStatus, mPaused, event);
        ORABaseDataCollector.getInstance(mConfig.getContext()).addOperation(sender);
    }
}
