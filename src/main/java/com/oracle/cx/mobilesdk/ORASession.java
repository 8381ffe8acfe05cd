package com.oracle.cx.mobilesdk;

import android.content.Context;

import java.util.UUID;

/**
 * The visitor and visit the events belong to. The visitor id lasts for the install; a visit starts
 * with the first event and ends after SESSION_TIMEOUT_MILLIS without events or after
 * MAX_SESSION_MILLIS in all. The state is kept in shared preferences, so a visit goes on across a
 * process restart. A web page opened from the app can take the visit over (setSessionInfo) or be
 * handed it in its URL (appendSessionParamsToUrl).
 */
final class ORASession {

    private static final String STORE_NAME = "ORASession";
    private static final String KEY_VISITOR_ID = "visitorId";
    private static final String KEY_SESSION_START = "sessionStart";
    private static final String KEY_LAST_EVENT = "lastEvent";

    private final ORASharedPrefsManager mStore;
    private String mVisitorId;
    private long mSessionStart;
    private long mLastEventTime;

    ORASession(Context context, ORABaseConfig config) {
        mStore = new ORASharedPrefsManager(STORE_NAME, context);
        if (mStore.contains(KEY_VISITOR_ID)) {
            mVisitorId = mStore.get(KEY_VISITOR_ID);
            mSessionStart = parseTime(mStore.get(KEY_SESSION_START));
            mLastEventTime = parseTime(mStore.get(KEY_LAST_EVENT));
        } else {
            mVisitorId = UUID.randomUUID().toString().replace("-", "");
            mStore.set(KEY_VISITOR_ID, mVisitorId);
        }
    }

    /**
     * Adds the visitor id (wt.vtid), the start of the visit (wt.vtvs) and the time of the previous
     * event of the visit (wt.vt_f_tlh, absent for the first) to the event, starting a new visit when
     * the last one has ended. The event's time is its wt.ets value, else now.
     */
    synchronized void processNextEvent(ORAEventMap event) {
        long eventTime = parseTime(event.get("wt.ets"));
        if (eventTime <= 0) {
            eventTime = System.currentTimeMillis();
        }
        boolean timedOut = eventTime - mLastEventTime > ORABaseConfigSettings.SESSION_TIMEOUT_MILLIS.getIntValue();
        boolean tooLong = eventTime - mSessionStart > ORABaseConfigSettings.MAX_SESSION_MILLIS.getIntValue();
        if (mSessionStart <= 0 || timedOut || tooLong) {
            mSessionStart = eventTime;
            mLastEventTime = 0;
        }
        event.put("wt.vtid", mVisitorId);
        event.put("wt.vtvs", String.valueOf(mSessionStart));
        if (mLastEventTime > 0) {
            event.put("wt.vt_f_tlh", String.valueOf(mLastEventTime));
        }
        mLastEventTime = eventTime;
        save();
    }

    /**
     * Takes over the visit given by a hybrid page: ora_vtid, ora_vtvs and ora_vt_f_tlh.
     */
    synchronized void setSessionInfo(ORAEventMap sessionInfo) {
        mVisitorId = sessionInfo.get(ORAConstants.HYBRID_PARAM_VISITOR_ID);
        mSessionStart = parseTime(sessionInfo.get(ORAConstants.HYBRID_PARAM_SESSION_START_TIME));
        mLastEventTime = parseTime(sessionInfo.get(ORAConstants.HYBRID_PARAM_LAST_EVENT_TIME));
        save();
    }

    /**
     * The URL with the visit appended as ora_vtid, ora_vtvs and ora_vt_f_tlh, so a page loaded from
     * it continues the visit.
     */
    synchronized String appendSessionParamsToUrl(String url) {
        ORAEventMap params = new ORAEventMap();
        params.put(ORAConstants.HYBRID_PARAM_VISITOR_ID, mVisitorId);
        params.put(ORAConstants.HYBRID_PARAM_SESSION_START_TIME, String.valueOf(mSessionStart));
        params.put(ORAConstants.HYBRID_PARAM_LAST_EVENT_TIME, String.valueOf(mLastEventTime));
        return ORAUtils.appendQueryString(url, params);
    }

    private void save() {
        mStore.set(KEY_VISITOR_ID, mVisitorId);
        mStore.set(KEY_SESSION_START, String.valueOf(mSessionStart));
        mStore.set(KEY_LAST_EVENT, String.valueOf(mLastEventTime));
    }

    private static long parseTime(String value) {
        try {
            return Long.parseLong(value);
        } catch (NumberFormatException e) {
            return 0L;
        }
    }
}
