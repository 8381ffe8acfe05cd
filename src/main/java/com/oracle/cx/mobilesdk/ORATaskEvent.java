/*
 * Processes one analytics event in the background. It adds client info, passes the event through
 * the session, appends referrer data for conversions, and then either sends it at once or stores
 * it and triggers a send of stored events. ORATask's execute runs it, skipping it when ENABLED is
 * false because canBeDisabled returns true, and reports PROCESS_EVENT to the debug hook
 * afterwards.
 */
package com.oracle.cx.mobilesdk;

import android.content.Context;
import android.text.TextUtils;

/**
 * Class representing a task for processing an event and pushing it into the event store
 */
class ORATaskEvent extends ORATask {

    private static final String TAG = "ORATaskEvent";

    private final ORAEventMap mEvent;
    private final ORABaseConfig mConfig;
    private final ORASession mSession;
    private final ORAEventManager mEventManager;
    private final ORAEventSender mEventSender;
    private final boolean mIsImmediate;


    /**
     * isImmediate chooses direct sending over the event store. The five-argument constructor
     * passes false.
     */
    ORATaskEvent(final ORAEventMap event, final ORABaseConfig config,
                 final ORASession session, final ORAEventManager eventManager,
                 final ORAEventSender eventSender, final boolean isImmediate) {

        mEvent = event;
        mConfig = config;
        mSession = session;
        mEventManager = eventManager;
        mEventSender = eventSender;
        mIsImmediate = isImmediate;
    }

    ORATaskEvent(final ORAEventMap event, final ORABaseConfig config,
                 final ORASession session, final ORAEventManager eventManager,
                 final ORAEventSender eventSender) {
        this(event, config, session, eventManager, eventSender, false);
    }

    /**
     * Runtime failures are caught and logged here, so ORATask still reports the PROCESS_EVENT
     * debug event even when processing failed. The return value is always null.
     */
    protected Void runTask() {
        try {
            final Context context = mConfig.getContext();
            mEvent.putAll(ORAClientInfo.getClientInfo(context));

            mSession.processNextEvent(mEvent);

            appendReferrerIfConversion(mEvent);

            if (mIsImmediate) {
                sendEventImmediate();
            }
            else {
                sendEventFromStore();
            }
        }
        catch (final RuntimeException e) {
            ORALog.e(ORAUtils.join(TAG, ".runTask() RuntimeException while processing event: ", mEvent.toString(), e.getMessage()), ORABaseConfigSettings.DEBUG.getBoolValue()); //catch the exception else it will bubble up to the user app / handler
        }
        return null;
    }

    @Override
    protected ORADebugHook.ORADebugEventType getTaskType() {
        return ORADebugHook.ORADebugEventType.PROCESS_EVENT;
    }

    /**
     * Applies only to events with a "wt.conv" key. The stored referrer is parsed into the event,
     * overwriting keys with the same name, and the raw string is also kept under "wt.fr".
     */
    private void appendReferrerIfConversion(final ORAEventMap event) {
        if (event.containsKey("wt.conv")) {
            final String referrer = (new ORASharedPrefsManager("ORAReferrerStore", mConfig.getContext())).get("referrer");
            if (!TextUtils.isEmpty(referrer)) {
                event.putAll(ORAUtils.fillMapFromUri(referrer));
                event.put("wt.fr", referrer);
            }
        }
    }

    /**
     * When the sender's health check fails, the event is stored only if the config flag parses as
     * true. A missing (null) value becomes "null", which parses as false, so the event is dropped.
     */
    private void sendEventImmediate() {
        if (mEventSender.getHealthStatus().isOk()) {
            mEventSender.startEventSendingImmediately(mEvent);
        }
        else {
            final String immediateEventStoringEnabled = String.valueOf(mConfig.getConfigValue("ora_dc_immediate_event_storing_enabled"));
            if (Boolean.parseBoolean(immediateEventStoringEnabled)) {
                sendEventFromStore();
            }
        }
    }

    /**
     * The event is inserted first so that the send that follows includes it.
     */
    private void sendEventFromStore() {
        mEventManager.insertEvent(mEvent);
        mEventSender.sendExtraEventsFromStore();
    }

    @Override
    protected boolean canBeDisabled() {
        return true;
    }
}
