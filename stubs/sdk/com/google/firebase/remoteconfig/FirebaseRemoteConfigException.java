// Stand-in for Firebase Remote Config's exception (com.google.firebase.remoteconfig); see
// FirebaseRemoteConfig.java. FirebaseException comes from the real firebase-common.
package com.google.firebase.remoteconfig;

import com.google.firebase.FirebaseException;

public class FirebaseRemoteConfigException extends FirebaseException {
    public FirebaseRemoteConfigException(String detailMessage) {
        super(detailMessage);
    }
}
