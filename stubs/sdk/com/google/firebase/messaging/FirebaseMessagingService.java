// Stand-in for Firebase Cloud Messaging's service (com.google.firebase.messaging); see
// FirebaseMessaging.java. A real Service: the intents FCM delivers to it (a message with action
// com.google.android.c2dm.intent.RECEIVE and the message fields as extras, or a new token with
// action com.google.firebase.messaging.NEW_TOKEN and extra "token") reach onMessageReceived and
// onNewToken. A run delivers a push by starting the app's service with such an intent, e.g.
// Robolectric.buildService(FCMService.class, intent).create().startCommand(0, 1). Unlike the real
// service, the callbacks run on the thread that starts the service.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {

    static final String ACTION_RECEIVE = "com.google.android.c2dm.intent.RECEIVE";
    static final String ACTION_NEW_TOKEN = "com.google.firebase.messaging.NEW_TOKEN";
    static final String EXTRA_TOKEN = "token";

    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    public void onNewToken(String token) {
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            Bundle extras = intent.getExtras() == null ? new Bundle() : intent.getExtras();
            if (ACTION_RECEIVE.equals(intent.getAction())) {
                onMessageReceived(new RemoteMessage(extras));
            } else if (ACTION_NEW_TOKEN.equals(intent.getAction())) {
                onNewToken(extras.getString(EXTRA_TOKEN));
            }
        }
        stopSelfResult(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
