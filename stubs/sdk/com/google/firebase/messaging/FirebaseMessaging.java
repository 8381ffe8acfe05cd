// Stand-in for Firebase Cloud Messaging (com.google.firebase.messaging). A registration token can
// only be had from Google's servers, and the real class needs a FirebaseApp, which is initialised
// by a ContentProvider that Robolectric does not run before Application.onCreate. This one mints a
// local token once per process (the shape of an FCM token: an instance id, a colon, a random
// part) and remembers the topics the app subscribes to.
package com.google.firebase.messaging;

import android.util.Base64;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.security.SecureRandom;
import java.util.LinkedHashSet;
import java.util.Set;

public class FirebaseMessaging {

    private static FirebaseMessaging sInstance;

    private final SecureRandom mRandom = new SecureRandom();
    private final Set<String> mTopics = new LinkedHashSet<>();
    private String mToken;

    public static synchronized FirebaseMessaging getInstance() {
        if (sInstance == null) {
            sInstance = new FirebaseMessaging();
        }
        return sInstance;
    }

    public synchronized Task<String> getToken() {
        if (mToken == null) {
            mToken = randomPart(16) + ":" + randomPart(96);
        }
        return Tasks.forResult(mToken);
    }

    public synchronized Task<Void> subscribeToTopic(String topic) {
        mTopics.add(topic);
        return Tasks.forResult(null);
    }

    public synchronized Task<Void> unsubscribeFromTopic(String topic) {
        mTopics.remove(topic);
        return Tasks.forResult(null);
    }

    /**
     * The topics subscribed to now, in subscription order, so a run can read them.
     */
    public synchronized Set<String> getSubscribedTopics() {
        return new LinkedHashSet<>(mTopics);
    }

    private String randomPart(int bytes) {
        byte[] buffer = new byte[bytes];
        mRandom.nextBytes(buffer);
        return Base64.encodeToString(buffer, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
    }
}
