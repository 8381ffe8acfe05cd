// Stand-in for Firebase Remote Config (com.google.firebase.remoteconfig). The real one needs a
// FirebaseApp, which is initialised by a ContentProvider that Robolectric does not run before
// Application.onCreate, and fetches from Google's servers. This one keeps the settings and the
// activated values in memory. No server answers here, so fetchAndActivate completes as failed and
// the values stay as they are (empty at first: getString gives "", the real default for a key with
// no value); a config-update listener is registered but never fires.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class FirebaseRemoteConfig {

    public static final String DEFAULT_VALUE_FOR_STRING = "";

    private static FirebaseRemoteConfig sInstance;

    private final Map<String, String> mActivatedValues = new HashMap<>();
    private final Set<ConfigUpdateListener> mConfigUpdateListeners = new LinkedHashSet<>();
    private FirebaseRemoteConfigSettings mSettings = new FirebaseRemoteConfigSettings.Builder().build();

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (sInstance == null) {
            sInstance = new FirebaseRemoteConfig();
        }
        return sInstance;
    }

    public synchronized Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        mSettings = settings;
        return Tasks.forResult(null);
    }

    public synchronized ConfigUpdateListenerRegistration addOnConfigUpdateListener(final ConfigUpdateListener listener) {
        mConfigUpdateListeners.add(listener);
        return new ConfigUpdateListenerRegistration() {
            @Override
            public void remove() {
                synchronized (FirebaseRemoteConfig.this) {
                    mConfigUpdateListeners.remove(listener);
                }
            }
        };
    }

    /**
     * Fails: there is no Remote Config server to fetch from, so nothing new is activated.
     */
    public Task<Boolean> fetchAndActivate() {
        return Tasks.forException(new FirebaseRemoteConfigException("The Remote Config server cannot be reached."));
    }

    public synchronized String getString(String key) {
        String value = mActivatedValues.get(key);
        return value != null ? value : DEFAULT_VALUE_FOR_STRING;
    }
}
