// Stand-in for Firebase Cloud Messaging's message (com.google.firebase.messaging); see
// FirebaseMessaging.java. Built, like the real one, from the Bundle FCM delivers: keys starting
// with "google." or "gcm." and the keys from, message_type and collapse_key are FCM's own; the
// rest is the data payload. A notification message carries its fields as gcm.notification.<name>
// (or the short form gcm.n.<name>).
package com.google.firebase.messaging;

import android.content.Intent;
import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public final class RemoteMessage {

    private final Bundle mBundle;
    private Map<String, String> mData;
    private Notification mNotification;

    public RemoteMessage(Bundle bundle) {
        mBundle = bundle;
    }

    /**
     * The data payload; the map is kept, so changes to it stay with this message.
     */
    public Map<String, String> getData() {
        if (mData == null) {
            mData = new HashMap<>();
            for (String key : mBundle.keySet()) {
                Object value = mBundle.get(key);
                if (value instanceof String && !key.startsWith("google.") && !key.startsWith("gcm.")
                        && !key.equals("from") && !key.equals("message_type") && !key.equals("collapse_key")) {
                    mData.put(key, (String) value);
                }
            }
        }
        return mData;
    }

    /**
     * Null for a data-only message.
     */
    public Notification getNotification() {
        if (mNotification == null) {
            for (String key : mBundle.keySet()) {
                if (key.startsWith("gcm.notification.") || key.startsWith("gcm.n.")) {
                    mNotification = new Notification(mBundle);
                    break;
                }
            }
        }
        return mNotification;
    }

    /**
     * The time the server sent the message, in milliseconds since the epoch; 0 when not given.
     */
    public long getSentTime() {
        Object sentTime = mBundle.get("google.sent_time");
        if (sentTime instanceof Long) {
            return (Long) sentTime;
        }
        if (sentTime instanceof String) {
            try {
                return Long.parseLong((String) sentTime);
            } catch (NumberFormatException ignored) {
            }
        }
        return 0L;
    }

    public Intent toIntent() {
        Intent intent = new Intent();
        intent.putExtras(mBundle);
        return intent;
    }

    public static class Notification {

        private final String mTitle;
        private final String mBody;

        Notification(Bundle bundle) {
            mTitle = getString(bundle, "title");
            mBody = getString(bundle, "body");
        }

        private static String getString(Bundle bundle, String name) {
            String value = bundle.getString("gcm.n." + name);
            return value != null ? value : bundle.getString("gcm.notification." + name);
        }

        public String getTitle() {
            return mTitle;
        }

        public String getBody() {
            return mBody;
        }
    }
}
