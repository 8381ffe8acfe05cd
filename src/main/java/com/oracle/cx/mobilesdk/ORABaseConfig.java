package com.oracle.cx.mobilesdk;

import android.content.Context;

import com.oracle.cx.mobilesdk.config.ORAEndPointConfig;
import com.oracle.cx.mobilesdk.contracts.ORAConfigSettings;
import com.oracle.cx.mobilesdk.persistent.ORACoreDataContainer;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Observable;

/**
 * Configuration base class.
 */
class ORABaseConfig extends Observable {
    /**
     * The {@link Context} used in this configuration.
     */
    private final Context mContext;
    /**
     * A shared preference store suitable for this kind of
     * configuration.
     */
    private final ORASharedPrefsManager mSharedStore;

    /**
     * Settable directly. Nothing in this class derives it.
     */
    private URL mRcsUrl;

    /**
     * Built lazily by getEndPointConfig. It is reset to null when END_POINT_CONFIG or DEBUG
     * changes, so the next call rebuilds it.
     */
    private ORAEndPointConfig[] mEndPointConfig;

    /**
     * With "%s" the key is used unchanged as the shared-preferences key.
     */
    private static final String STORE_CONFIG_FORMAT = "%s";

    /**
     * Default constructor. The passed in {@link Context}
     * will be used.
     *
     * @param context context
     */
    ORABaseConfig(final Context context) {
        mContext = context;
        mSharedStore = new ORASharedPrefsManager("ORACoreConfig", context);
    }

    /**
     * Get the {@link Context} used by this configuration object.
     *
     * @return Context
     */
    public Context getContext() {
        return mContext;
    }

    /**
     * Get the shared preferences manager/wrapper used in this configuration
     * context.
     *
     * @return ORASharedPrefsManager
     */
    public ORASharedPrefsManager getSharedStore() {
        return mSharedStore;
    }

    /**
     * Get the data collection endpoint configurations.
     *
     * @return endpoint configurations
     */
    public ORAEndPointConfig[] getDcEndPointConfig() {
        return mEndPointConfig;
    }

    public void setDcEndPointConfig(ORAEndPointConfig[] endPointConfig) {
        mEndPointConfig = endPointConfig;
    }

    /**
     * Get the URL associated with the RCS feature.
     *
     * @return url
     */
    public URL getRcsUrl() {
        return mRcsUrl;
    }

    /**
     * Set the URL associated with the RCS feature.
     *
     * @param url url
     */
    public void setRcsUrl(URL url) {
        mRcsUrl = url;
    }

    /**
     * Notify all the configuration observers of a change to a
     * configuration found in this manager.
     *
     * @param setting setting
     */
    void notifyBaseConfigChange(final ORAConfigSettings setting) {
        notifyConfigChange(setting);
    }

    /**
     * Convenience method for loading configuration values into this
     * manager for all accepted configuration.
     *
     * @see ORAConfigSettings
     * @see ORABaseConfigSettings
     * @see ORACoreDataContainer
     * @see ORACoreDataContainer#getValue(ORAConfigSettings)
     */
    void load() {
        ORABaseConfigSettings[] settings = ORABaseConfigSettings.values();
        for (ORABaseConfigSettings setting : settings) {
            load(setting);
        }
    }

    /**
     * Set a configuration key/value pair. Does not persist changes.
     * Keys that are not known settings are accepted without change.
     *
     * @param key     key
     * @param aString a string
     * @return boolean
     */
    @SuppressWarnings("SameParameterValue")
    boolean setConfig(final String key, final String aString, final
    boolean persist) {
        // Unknown keys return true and change nothing. A known key with an invalid value returns
        // false and leaves the setting untouched.
        ORAConfigSettings setting = ORABaseConfigSettings.get(key);
        boolean validOperation = true;
        if (setting != null) {
            if (setting.isValid(aString)) {
                setting.setValue(aString);
                // The endpoint cache is dropped before observers are notified, so an observer that
                // calls getEndPointConfig gets URLs built from the new value.
                setDataCollectionEndPointConfig(key);
                notifyBaseConfigChange(setting);
            } else {
                validOperation = false;
            } //cannot persist a setting that is not valid.
        }
        return validOperation;
    }

    /**
     * Get a piece of configuration for the given key.
     *
     * @param key configuration key sought.
     * @return Object could be one of the primitives, a map or null.
     */
    Object getConfigValue(final String key) {
        // Known settings are read from memory and boxed by their declared type. Any other key
        // falls back to the shared store.
        ORAConfigSettings setting = ORABaseConfigSettings.get(key);
        if (setting != null) {
            switch (setting.getConfigType()) {
                case Types.MAP:
                    return setting.getMapValue();
                case Types.STRING:
                    return setting.getStringValue();
                case Types.DOUBLE:
                    return setting.getDoubleValue();
                case Types.INTEGER:
                    return setting.getIntValue();
                case Types.BOOLEAN:
                    return setting.getBoolValue();
                default:
                    return null;
            }
        }
        if (getSharedStore().contains(String.format(STORE_CONFIG_FORMAT,
                key))) {
            return getSharedStore().get(String.format(STORE_CONFIG_FORMAT,
                    key));
        }
        return null;
    }

    /**
     * Method to get endpoint config details.
     *
     */
    ORAEndPointConfig[] getEndPointConfig() {
        final boolean isDebugEnabled =
                ORABaseConfigSettings.DEBUG.getBoolValue();
        // Built once and reused until it is cleared. When DEBUG is on, the verbose query is
        // appended to every endpoint URL. For example, url "x" with account "g" gives
        // "x/g?dcsverbose=true".
        if (mEndPointConfig == null) {
            String verbose = "";
            if (ORABaseConfigSettings.DEBUG.getBoolValue()) {
                verbose = "?dcsverbose=true";
            }

            try {
                // If this throws IllegalArgumentException, the field stays null. The error is
                // logged and the next call tries again.
                mEndPointConfig = ORAUtils.getConfig(ORABaseConfigSettings.
                        END_POINT_CONFIG.getStringValue());
                for (ORAEndPointConfig endPoint : mEndPointConfig) {
                    String url = endPoint.getUrl();
                    if (!url.endsWith("/")) {
                        url = url + "/";
                    }
                    String accountGuid = endPoint.getAccountGuid();
                    // A bad URL for one endpoint is logged and that endpoint gets no collection
                    // base URL. The remaining endpoints are still processed.
                    try {
                        URL collectionUrl = new URL(ORAUtils.join(url,
                                accountGuid, verbose));
                        endPoint.setCollectionBaseUrl(collectionUrl);
                    } catch (MalformedURLException e) {
                        ORALog.e("MalformedURLException parsing collection " +
                                "URL: ", e, isDebugEnabled);
                    } catch (RuntimeException e) {
                        ORALog.e("RuntimeException parsing collection " +
                                "URL: ", e, isDebugEnabled);
                    }
                }
            } catch (IllegalArgumentException iae) {
                ORALog.e("*********************************************" +
                        "*****************************\n", isDebugEnabled);

                ORALog.e(iae.getMessage(), isDebugEnabled);

                ORALog.e("*********************************************" +
                        "*****************************", isDebugEnabled);
            }
        }
        return mEndPointConfig;

    }

    /**
     * Loads a configuration found in this configuration from a data
     * source as specified and known by {@link ORACoreDataContainer}.
     *
     * @param setting a configuration key/value pair to load.
     */
    void load(final ORAConfigSettings setting) {
        // Values are read from ORACoreDataContainer without notifying observers.
        final ORACoreDataContainer dataContainer =
                new ORACoreDataContainer(getContext());
        String newValue = dataContainer.getValue(setting);
        setting.setValue(newValue);
    }

    /**
     * Helper method to notify all the observers of the configuration
     * source that changes have occured on one of the configuration
     * keys found in this manager.
     *
     * @param setting the changed configuration.
     */
    private void notifyConfigChange(final ORAConfigSettings setting) {
        // java.util.Observable delivers nothing unless setChanged was called first.
        setChanged();
        notifyObservers(setting);
        clearChanged();
    }

    /**
     * Helper method to check if endpoint configuration needs to be refreshed.
     *
     * @param newValue key of the changed setting
     */
    void setDataCollectionEndPointConfig(String newValue) {
        // The argument is the changed setting's key. Only these two keys feed into the built URLs,
        // so only they drop the cache.
        if (newValue.equals(
                ORABaseConfigSettings.END_POINT_CONFIG.keyName()) ||
                newValue.equals(ORABaseConfigSettings.DEBUG.keyName())

                ) {
            mEndPointConfig = null;
        }
    }

    /**
     * Box class for main {@link ORABaseConfig} configuration value
     * types.
     */
    static class Types {
        /**
         * Private to prevent instantiation.
         */
        private Types() {
            // Throwing here also blocks creating an instance through reflection.
            throw new UnsupportedOperationException();
        }

        /**
         * Map type of configuration.
         */
        static final String MAP = "Map";
        /**
         * String type of configuration.
         */
        static final String STRING = "String";
        /**
         * Integer type of configuration.
         */
        static final String INTEGER = "Integer";
        /**
         * Double type of configuration.
         */
        static final String DOUBLE = "Double";
        /**
         * Boolean type of configuration.
         */
        static final String BOOLEAN = "Boolean";
    }
}
