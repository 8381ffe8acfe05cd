/*
 * Persists key/value settings through ORASharedPrefsManager, under a namespace named by the
 * subclass's getModuleID. putValue and getValue require a non-empty alphanumeric module ID and a
 * non-null key. putValue stores only values that the key's isValid accepts, and getValue falls
 * back to the key's default when nothing is stored. loadConfig applies a batch of settings only
 * when its version is newer than the stored one.
 */
package com.oracle.cx.mobilesdk.persistent;

import android.content.Context;
import android.text.TextUtils;

import com.oracle.cx.mobilesdk.ORASharedPrefsManager;
import com.oracle.cx.mobilesdk.contracts.IORAConfigSetting;
import com.oracle.cx.mobilesdk.exceptions.ORAModuleIDException;

import java.util.Map;
import java.util.Objects;

public abstract class ORABaseDataContainer {

    private final Context context;

    private static final String DATA_VERSION = "data_version";

    /**
     * The pattern alone allows an empty string, so validateModuleId also rejects empty IDs.
     * "ORACORE" passes; "ora-core" fails.
     */
    private static final String MODULE_ID_VALIDATION_EXPR = "^[a-zA-Z0-9]*$";


    public ORABaseDataContainer(Context context) {
        this.context = context;
    }

    private ORASharedPrefsManager getORASharedPrefsManager(String moduleId) {

        return new ORASharedPrefsManager(moduleId, context);
    }

    public boolean putValue(final IORAConfigSetting key, String value) {

        validateModuleId();
        chekForNullKey(key);

        // A rejected value returns false and leaves any earlier stored value in place.
        if (key.isValid(value)) {
            getORASharedPrefsManager(getModuleID()).set(key.keyName(), value);
            return true;
        } else
            return false;

    }

    public String getValue(final IORAConfigSetting key) {

        validateModuleId();
        chekForNullKey(key);

        ORASharedPrefsManager preferences = getORASharedPrefsManager(getModuleID());

        if (preferences.contains(key.keyName()))
            return preferences.get(key.keyName());
        else
            return key.getDefault(context);
    }

    public void loadConfig(Map<? extends IORAConfigSetting, String> map, int dataVersion) {

        ORASharedPrefsManager orasharedPrefs = getORASharedPrefsManager(getModuleID());
        String currentDataVersion = orasharedPrefs.get(DATA_VERSION);

        // A missing version counts as 0, so a batch needs dataVersion of at least 1 to be applied.
        // A non-numeric stored version makes parseInt throw.
        int localDataVersion = TextUtils.isEmpty(currentDataVersion) ? 0 : Integer.parseInt(currentDataVersion);

        // Example: stored "3" with dataVersion 4 writes every entry and then stores "4", while
        // dataVersion 3 writes nothing. The version advances even when putValue rejects some
        // values or the map is empty. An invalid module ID throws on the first putValue, before
        // the version is stored.
        if (dataVersion > localDataVersion) {

            for (IORAConfigSetting key : map.keySet())
                putValue(key, map.get(key));

            orasharedPrefs.set(DATA_VERSION, Integer.toString(dataVersion));
        }
    }

    private void validateModuleId() {

        if (TextUtils.isEmpty(getModuleID()) || !getModuleID().matches(MODULE_ID_VALIDATION_EXPR))
            throw new ORAModuleIDException("Invalid Module ID");
    }

    private void chekForNullKey(final IORAConfigSetting key) {

        Objects.requireNonNull(key, "Key can't be null");
    }

    public abstract String getModuleID();
}
