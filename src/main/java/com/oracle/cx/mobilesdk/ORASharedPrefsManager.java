package com.oracle.cx.mobilesdk;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Text settings kept in one private shared-preferences file per store name.
 */
public class ORASharedPrefsManager {

    /**
     * What get returns for a key that was never set.
     */
    static final String UNKNOWN = "unknown";

    private final SharedPreferences mPreferences;

    public ORASharedPrefsManager(String storeName, Context context) {
        mPreferences = context.getSharedPreferences(storeName, Context.MODE_PRIVATE);
    }

    public boolean contains(String key) {
        return mPreferences.contains(key);
    }

    /**
     * Returns "unknown" when the key was never set.
     */
    public String get(String key) {
        return mPreferences.getString(key, UNKNOWN);
    }

    public void set(String key, String value) {
        mPreferences.edit().putString(key, value).apply();
    }
}
