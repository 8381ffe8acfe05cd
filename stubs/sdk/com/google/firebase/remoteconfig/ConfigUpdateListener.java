// Stand-in for Firebase Remote Config's update listener (com.google.firebase.remoteconfig); see
// FirebaseRemoteConfig.java.
package com.google.firebase.remoteconfig;

public interface ConfigUpdateListener {
    void onUpdate(ConfigUpdate configUpdate);

    void onError(FirebaseRemoteConfigException error);
}
