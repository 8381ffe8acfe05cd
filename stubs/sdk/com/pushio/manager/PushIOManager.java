// Stand-in for Oracle Responsys' PushIO SDK (com.pushio.manager), which is not served on Maven
// Central and registers the device with Responsys' servers. This one keeps the registration state
// (Oracle CX account id, device token, user id, registered) on the device and hands the events on
// to the project's own Oracle CX data collector (com.oracle.cx.mobilesdk), which stores them and
// sends them to the endpoints configured in its settings: registration changes as custom events
// under /pushio/registration, trackEvent as custom events under /pushio/<event type>, and handled
// pushes as notification events. Rich-push display keeps simple local state: with the delay set,
// the last handled push waits until showRichPushMessage.
package com.pushio.manager;

import android.content.Context;

import com.google.firebase.messaging.RemoteMessage;
import com.oracle.cx.mobilesdk.ORABaseDataCollector;
import com.oracle.cx.mobilesdk.ORAEventMeta;

import java.util.HashMap;
import java.util.Map;

public class PushIOManager {

    /**
     * Data key of the engagement id a Responsys campaign puts into each of its pushes; this
     * stand-in takes a message carrying it for a Responsys push.
     */
    private static final String KEY_ENGAGEMENT_ID = "ei";
    private static final String EVENT_PATH_PREFIX = "/pushio/";
    private static final String EVENT_TYPE = "PushIO";

    private static PushIOManager sInstance;

    private final Context mContext;
    private String mOracleCXAccountId;
    private String mDeviceToken;
    private String mUserId;
    private boolean mRegistered;
    private boolean mUseLocation;
    private boolean mRichPushDelaySet;
    private RemoteMessage mPendingRichPush;

    private PushIOManager(Context context) {
        mContext = context;
    }

    public static synchronized PushIOManager getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new PushIOManager(context.getApplicationContext());
        }
        return sInstance;
    }

    public synchronized void setOracleCXAccountId(String accountId) {
        mOracleCXAccountId = accountId;
    }

    public synchronized void registerApp(boolean useLocation) {
        mRegistered = true;
        mUseLocation = useLocation;
        sendRegistration();
    }

    public synchronized void setDeviceToken(String deviceToken) {
        mDeviceToken = deviceToken;
        if (mRegistered) {
            sendRegistration();
        }
    }

    public synchronized void registerUserId(String userId) {
        mUserId = userId;
        if (mRegistered) {
            sendRegistration();
        }
    }

    public synchronized void unregisterUserId() {
        mUserId = null;
        if (mRegistered) {
            sendRegistration();
        }
    }

    /**
     * Null values are left out; other values are sent as text.
     */
    public void trackEvent(String eventType, Map<String, Object> properties) {
        Map<String, String> parameters = new HashMap<>();
        if (properties != null) {
            for (Map.Entry<String, Object> property : properties.entrySet()) {
                if (property.getValue() != null) {
                    parameters.put(property.getKey(), String.valueOf(property.getValue()));
                }
            }
        }
        collector().triggerCustomEvent(new ORAEventMeta(EVENT_PATH_PREFIX + eventType, eventType, EVENT_TYPE, parameters));
    }

    public boolean isResponsysPush(RemoteMessage remoteMessage) {
        return remoteMessage != null && remoteMessage.getData().containsKey(KEY_ENGAGEMENT_ID);
    }

    public void handleMessage(RemoteMessage remoteMessage) {
        Map<String, String> data = remoteMessage.getData();
        String message = remoteMessage.getNotification() != null ? remoteMessage.getNotification().getBody() : null;
        collector().triggerNotificationEvent(EVENT_TYPE, message, data);
        synchronized (this) {
            if (mRichPushDelaySet) {
                mPendingRichPush = remoteMessage;
            }
        }
    }

    public synchronized void delayRichPushDisplay(boolean delay) {
        mRichPushDelaySet = delay;
    }

    public synchronized boolean isRichPushDelaySet() {
        return mRichPushDelaySet;
    }

    /**
     * Shows the push that waited for the delay to end: it is no longer pending.
     */
    public synchronized void showRichPushMessage() {
        mPendingRichPush = null;
    }

    private void sendRegistration() {
        Map<String, String> parameters = new HashMap<>();
        parameters.put("pio.registered", String.valueOf(mRegistered));
        parameters.put("pio.use_location", String.valueOf(mUseLocation));
        if (mOracleCXAccountId != null) {
            parameters.put("pio.oracle_cx_account_id", mOracleCXAccountId);
        }
        if (mDeviceToken != null) {
            parameters.put("pio.device_token", mDeviceToken);
        }
        if (mUserId != null) {
            parameters.put("pio.user_id", mUserId);
        }
        collector().triggerCustomEvent(new ORAEventMeta(EVENT_PATH_PREFIX + "registration", "registration", EVENT_TYPE, parameters));
    }

    private ORABaseDataCollector collector() {
        return ORABaseDataCollector.getInstance(mContext);
    }
}
