// Stand-in for Firebase Remote Config's listener registration (com.google.firebase.remoteconfig);
// see FirebaseRemoteConfig.java.
package com.google.firebase.remoteconfig;

public interface ConfigUpdateListenerRegistration {
    void remove();
}
