// Stand-in for Oracle Responsys' PushIO SDK (com.pushio.manager), which is not served on Maven
// Central and registers the device with Responsys' servers. This one keeps the registration state
// (Oracle CX account id, device token, user id, registered) on the device and hands the events on
// to the project's own Oracle CX data collector (com.oracle.cx.mobilesdk), which stores them and
// sends them to the endpoints configured in its settings: registration changes as custom events
// under /pushio/registration, trackEvent as custom events under /pushio/<event type>, and handled
// pushes as notification events. Rich-push display keeps simple local state: with the delay set,
// the last handled push waits until showRichPushMessage.
// The real SDK reads where the collector sends from its configuration file (pushio_config.json in
// the app's assets, made by the vendor's console; not in this repository). This one gives the core
// the collection endpoint of the backend that the JVM property app.backend.origin names
// (<origin>/v3/<account GUID>, the GUID of the form the core accepts); unset, the core gets no
// endpoint and keeps the events in its database, as without that file.
package com.pushio.manager;

import android.content.Context;

import com.google.firebase.messaging.RemoteMessage;
import com.oracle.cx.mobilesdk.ORABaseDataCollector;
import com.oracle.cx.mobilesdk.ORAEventMeta;
import com.oracle.cx.mobilesdk.constants.ORABaseConfigKeys;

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
    private static final String COLLECTION_PATH = "/v3";
    private static final String ACCOUNT_GUID = "pushio0001";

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

    /**
     * Gives the Oracle CX core its collection endpoint (when a backend is named), then registers.
     */
    public synchronized void registerApp(boolean useLocation) {
        String origin = System.getProperty("app.backend.origin");
        if (origin != null) {
            collector().setSetting(ORABaseConfigKeys.END_POINT_CONFIG, "[{\"ora_dc_collection_url\":\"" + origin
                    + COLLECTION_PATH + "\",\"ora_dc_account_guid\":\"" + ACCOUNT_GUID + "\"}]", false);
        }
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
