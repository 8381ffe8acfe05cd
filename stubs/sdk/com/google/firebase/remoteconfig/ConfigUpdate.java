// Stand-in for Firebase Remote Config's update event (com.google.firebase.remoteconfig); see
// FirebaseRemoteConfig.java. No update happens here, so none is ever made.
package com.google.firebase.remoteconfig;

import java.util.Set;

public abstract class ConfigUpdate {
    public abstract Set<String> getUpdatedKeys();
}
