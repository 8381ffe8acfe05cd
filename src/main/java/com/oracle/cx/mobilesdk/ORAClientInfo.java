/*
 * Gathers device, app, network and location details into one shared map, and builds a User-Agent
 * string for the SDK. initialize fills the map once and stores the User-Agent. getClientInfo
 * reuses the same map and, on every call, refreshes location, country code, orientation and the
 * device ID according to the current settings. Both paths run initClientInfo under the
 * ORAClientInfo class lock: initialize synchronizes on the class and getClientInfo is static
 * synchronized. Most lookups fall back to "unknown" when their source is empty or throws, while
 * getConnectionType reads the active network afresh on each call.
 */
package com.oracle.cx.mobilesdk;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.location.Location;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Surface;
import android.view.WindowManager;
import android.webkit.WebSettings;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class ORAClientInfo
{
    private static final String SDK_VERSION_NAME = "1.0.4";
    private static final String UNKNOWN = "unknown";
    /**
     * Created lazily by initClientInfo and never replaced, so every caller of getClientInfo
     * receives this one instance.
     */
    private static volatile Map<String, String> sDeviceInfo;
    /**
     * Stays "unknown" until initialize runs with a non-null context.
     */
    private static volatile String sUserAgent = UNKNOWN;
    /**
     * Created on the first location lookup with whichever context arrives first, then reused for
     * later lookups.
     */
    private static volatile ORALocationManager sLocationManager;

    private ORAClientInfo() {}

    /**
     * A null context skips all setup and only logs the current User-Agent. The User-Agent is built
     * outside the lock and is rebuilt on each call with a context.
     */
    static void initialize(final Context context)
    {
        if (context != null) {
            synchronized (ORAClientInfo.class) {
                initClientInfo(context);
            }
            sUserAgent = generateUserAgentString(context);
        }
        ORALog.d("UserAgentString: " + sUserAgent, ORABaseConfigSettings.DEBUG.getBoolValue());
    }

    /**
     * Returns the shared map itself, not a copy, so entries refreshed here also change any map a
     * caller kept from an earlier call.
     */
    static synchronized Map<String, String> getClientInfo(final Context context)
    {
        initClientInfo(context);
        sDeviceInfo.put("wt.g_co", getCountryCode(context));
        sDeviceInfo.put("wt.i_ornt", getOrientation(context));
        // The device ID key exists only while SEND_UNIQUE_ID_ENABLED is true; turning the setting
        // off removes a value left by an earlier call.
        if (ORABaseConfigSettings.SEND_UNIQUE_ID_ENABLED.getBoolValue())
            sDeviceInfo.put("wt.d_id", getUniqueId(context));
        else if (sDeviceInfo.containsKey("wt.d_id"))
            sDeviceInfo.remove("wt.d_id");

        return sDeviceInfo;
    }

    /**
     * A configured APP_NAME wins. Otherwise the label resource is read, and if it is 0 or resolves
     * empty, the package manager's label is used. Any runtime failure, a null context included,
     * ends in "unknown".
     */
    static String getApplicationName(final Context context)
    {
        String appName = ORABaseConfigSettings.APP_NAME.getStringValue();
        try {
            if (TextUtils.isEmpty(appName)) {
                ApplicationInfo applicationInfo = context.getApplicationInfo();
                appName = applicationInfo.labelRes != 0 ? context.getString(applicationInfo.labelRes) : null;
                if (TextUtils.isEmpty(appName))
                    appName = context.getPackageManager().getApplicationLabel(applicationInfo).toString();
            }
        }
        catch (RuntimeException ex) {
            ORALog.d("RuntimeException determining application name: ", ex, ORABaseConfigSettings.DEBUG.getBoolValue());
        }
        return TextUtils.isEmpty(appName) ? UNKNOWN : appName;
    }

    static String getUserAgent() { return sUserAgent; }

    /**
     * Returns "WiFi" for Wi-Fi and a generation label from getNetworkType for mobile data. It
     * returns "unknown" when there is no active network, when the type is anything else, or when a
     * runtime error occurs.
     */
    static String getConnectionType(Context context)
    {
        String connectionType = UNKNOWN;
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetwork = null;
            if (cm != null)
                activeNetwork = cm.getActiveNetworkInfo();

            if (activeNetwork == null) {
                ORALog.d("Network is not available. Will return: \"" + UNKNOWN + "\"", ORABaseConfigSettings.DEBUG.getBoolValue());
                return UNKNOWN;
            }
            int type = activeNetwork.getType();
            if (type == ConnectivityManager.TYPE_WIFI)
                connectionType = "WiFi";
            else if (type == ConnectivityManager.TYPE_MOBILE)
                connectionType = getNetworkType(activeNetwork.getSubtype());
            else
                ORALog.e("Error determining connection type. " + UNKNOWN + " network type. " + "Unidentified network connected", ORABaseConfigSettings.DEBUG.getBoolValue());
        } catch (RuntimeException ex) {
            ORALog.e("RuntimeException determining connection type. " + UNKNOWN + " network type: ", ex, ORABaseConfigSettings.DEBUG.getBoolValue());
        }
        ORALog.v("Network connection type found: \"" + connectionType + "\"", ORABaseConfigSettings.DEBUG.getBoolValue());
        return connectionType;
    }

    /**
     * Example: OS release 11, system locale en-US, model MAKER M1 and WebKit 537.36 on a
     * normal-size screen give OracleInfinityClientLibrary/1.0.4+(App_Android);(Linux; Android 11;
     * en-US; MAKER M1) AppleWebKit/537.36 (KHTML, like Gecko) Mobile.
     */
    private static String generateUserAgentString(final Context context)
    {
        return String.format("OracleInfinityClientLibrary/%s+(App_Android);(Linux; %s; %s; %s) AppleWebKit/%s (KHTML, like Gecko)%s",
                SDK_VERSION_NAME, "Android " + getOsVersion(), getSystemLanguageAndRegion(), getDeviceModel(), getWebKitVersion(context),
                isPhone(context) ? " Mobile" : "");
    }

    private static boolean isPhone(final Context context)
    {
        // Screen size classes small, normal and undefined fall below LARGE and count as phones;
        // large and xlarge screens get no Mobile suffix.
        return (context.getResources().getConfiguration().screenLayout& Configuration.SCREENLAYOUT_SIZE_MASK) < Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    @SuppressWarnings("deprecation")
    private static String getSystemLanguageAndRegion()
    {
        String languageAndRegion = null;
        try {
            // Reads the configuration of the system resources rather than one taken from the app
            // context.
            final Configuration configuration = Resources.getSystem().getConfiguration();
            final Locale systemLanguage;
            // From API 24 the configuration holds a locale list whose first entry is the primary
            // locale; older releases expose a single locale field.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                systemLanguage = getSystemLocale(configuration);
            } else {
                systemLanguage = getSystemLocaleLegacy(configuration);
            }
            // Example: language en and country us give en-US. An empty country gives en-, which is
            // not empty and is returned as is.
            languageAndRegion = systemLanguage.getLanguage() + "-" + systemLanguage.getCountry().toUpperCase();
        }
        catch (RuntimeException ex) {
            ORALog.e("RuntimeException determining system language: ", ex, ORABaseConfigSettings.DEBUG.getBoolValue());
        }

        return TextUtils.isEmpty(languageAndRegion) ? UNKNOWN : languageAndRegion;
    }

    @SuppressWarnings("deprecation")
    private static Locale getSystemLocaleLegacy(Configuration config){
        return config.locale;
    }

    @TargetApi(Build.VERSION_CODES.N)
    private static Locale getSystemLocale(Configuration config){
        return config.getLocales().get(0);
    }


    private static String getWebKitVersion(final Context context)
    {
        // The greedy group captures everything between AppleWebKit/ and the last following "
        // (KHTML", e.g. 537.36 from AppleWebKit/537.36 (KHTML, like Gecko). With no match the
        // result is "unknown".
        final Pattern webkitVersionRegex = Pattern.compile("AppleWebKit\\/(.*)\\ \\(KHTML");
        final Matcher versionMatcher = webkitVersionRegex.matcher(WebSettings.getDefaultUserAgent(context));
        return (versionMatcher.find() && versionMatcher.groupCount() > 0) ? versionMatcher.group(1) : UNKNOWN;
    }

    /**
     * The caller must hold the ORAClientInfo class lock. The fixed entries are computed only on
     * the first call. Location entries are added or removed on every call, so a change to
     * REPORT_LOCATION_ENABLED takes effect without rebuilding the map.
     */
    private static void initClientInfo(final Context context)
    {
        if (sDeviceInfo == null) {
            sDeviceInfo = new HashMap<>();
            sDeviceInfo.put("wt.co", "true");
            sDeviceInfo.put("wt.dm", getDeviceModel());
            sDeviceInfo.put("wt.os", getOsVersion());
            sDeviceInfo.put("wt.av", getApplicationVersion(context));
            sDeviceInfo.put("wt.a_nm", getApplicationName(context));
            sDeviceInfo.put("wt.a_dc", getSimOperatorName(context));
            sDeviceInfo.put("wt.ul", getLocaleLanguage());
            sDeviceInfo.put("wt.uc", getLocaleCountry());
            sDeviceInfo.put("wt.sr", getScreenResolution(context));
            sDeviceInfo.put("wt.sdk_v", SDK_VERSION_NAME);
        }

        if (ORABaseConfigSettings.REPORT_LOCATION_ENABLED.getBoolValue())
            addGeoData(context);
        else
            removeGeoData();
    }

    private static void removeGeoData()
    {
        sDeviceInfo.remove("wt.g_lat");
        sDeviceInfo.remove("wt.g_long");
        sDeviceInfo.remove("wt.gc");
    }

    /**
     * All three entries are written even when no location is available, each then holding
     * "unknown".
     */
    private static void addGeoData(final Context context)
    {
        if (sLocationManager == null)
            sLocationManager = new ORALocationManager(context);

        final Location location = sLocationManager.getLocation();
        sDeviceInfo.put("wt.g_lat", getGeoLatitudeValue(location));
        sDeviceInfo.put("wt.g_long", getGeoLongitudeValue(location));
        sDeviceInfo.put("wt.gc", getGeoLocationValue(location));
    }

    private static String getGeoLocationValue(final Location location)
    {
        // Joins the two formatted coordinates with a comma, e.g. 37.422000,-122.084000.
        return (location == null) ? UNKNOWN : String.format("%s,%s", getGeoLatitudeValue(location), getGeoLongitudeValue(location));
    }

    private static String getGeoLatitudeValue(final Location location)
    {
        return (location == null) ? UNKNOWN : formatCoordinate(location.getLatitude());
    }

    private static String getGeoLongitudeValue(final Location location)
    {
        return (location == null) ? UNKNOWN : formatCoordinate(location.getLongitude());
    }

    private static String formatCoordinate(final double coord)
    {
        // Locale.US keeps a dot as the decimal separator whatever the default locale is, and six
        // decimals are kept, e.g. 37.4219983 becomes 37.421998.
        return String.format(Locale.US, "%.6f", coord);
    }

    /**
     * A configured APP_VERSION wins. Otherwise the package version from ORAUtils is used, and an
     * empty result or a runtime failure gives "unknown".
     */
    private static String getApplicationVersion(final Context context)
    {
        String appVersion = ORABaseConfigSettings.APP_VERSION.getStringValue();
        if (TextUtils.isEmpty(appVersion)) {
            try {
                appVersion = ORAUtils.getPackageVersion(context);
            }
            catch (RuntimeException ex) {
                ORALog.e("RuntimeException determining application version from label resource: ", ex, ORABaseConfigSettings.DEBUG.getBoolValue());
            }
        }
        return TextUtils.isEmpty(appVersion) ? UNKNOWN : appVersion;
    }

    /**
     * Rotations of 0 and 180 degrees report portrait, 90 and 270 report landscape, and any other
     * value reports unknown.
     */
    private static String getOrientation(final Context context)
    {
        int deviceOrientation = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRotation();
        switch (deviceOrientation) {
            case Surface.ROTATION_0:
            case Surface.ROTATION_180:
                return "portrait";
            case Surface.ROTATION_90:
            case Surface.ROTATION_270:
                return "landscape";
        }
        return UNKNOWN;
    }

    private static String getDeviceModel()
    {
        String deviceModel = null;
        try {
            if (TextUtils.isEmpty(Build.MODEL))
                return UNKNOWN;

            // MODEL is stored first, so if the manufacturer handling below throws, the raw model
            // is still returned.
            deviceModel = Build.MODEL;
            // replaceAll treats MANUFACTURER as a regular expression and matches case-sensitively.
            // Example: MODEL Maker M1 and MANUFACTURER Maker give M1, then MAKER M1. A model that
            // lacks the manufacturer's text keeps its full text.
            final String modelName = Build.MODEL.replaceAll(Build.MANUFACTURER, "").trim();
            deviceModel = Build.MANUFACTURER.toUpperCase() + " " + modelName;
        }
        catch (RuntimeException ex) {
            ORALog.e("RuntimeException fetching device model: ", ex, ORABaseConfigSettings.DEBUG.getBoolValue());
        }

        return TextUtils.isEmpty(deviceModel) ? UNKNOWN : deviceModel;
    }

    private static String getOsVersion()
    {
        String osVersion = null;
        try {
            osVersion = Build.VERSION.RELEASE;
        }
        catch (RuntimeException ex) {
            ORALog.e("RuntimeException fetching OS version: ", ex, ORABaseConfigSettings.DEBUG.getBoolValue());
        }

        return TextUtils.isEmpty(osVersion) ? UNKNOWN : osVersion;
    }

    private static String getSimOperatorName(final Context context)
    {
        String networkCarrier = null;
        try {
            final TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // Prefers the SIM operator name and falls back to the name of the registered network
            // operator when that is empty.
            networkCarrier = tm.getSimOperatorName();
            if (TextUtils.isEmpty(networkCarrier))
                networkCarrier = tm.getNetworkOperatorName();
        }
        catch (RuntimeException ex) {
            ORALog.e("RuntimeException getting SIM operator: ", ex, ORABaseConfigSettings.DEBUG.getBoolValue());
        }

        return TextUtils.isEmpty(networkCarrier) ? UNKNOWN : networkCarrier;
    }

    private static String getLocaleLanguage()
    {
        String languageName = null;
        try {
            // Display names are localized in the default locale, e.g. English and United States,
            // unlike the en-US code used in the User-Agent.
            languageName = Locale.getDefault().getDisplayLanguage();
        }
        catch (RuntimeException ex) {
            ORALog.e("RuntimeException determining user locale language: ", ex, ORABaseConfigSettings.DEBUG.getBoolValue());
        }
        return TextUtils.isEmpty(languageName) ? UNKNOWN : languageName;
    }

    private static String getLocaleCountry()
    {
        String countryName = null;
        try {
            countryName = Locale.getDefault().getDisplayCountry();
        }
        catch (RuntimeException ex) {
            ORALog.e("RuntimeException determining user locale country: ", ex, ORABaseConfigSettings.DEBUG.getBoolValue());
        }
        return TextUtils.isEmpty(countryName) ? UNKNOWN : countryName;
    }

    /**
     * getRealMetrics reports the full display size, e.g. 1080x2340. If no WindowManager is
     * available, the metrics stay zero and the result is unknown.
     */
    private static String getScreenResolution(final Context context)
    {
        String resolution = null;
        try {
            final WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            final DisplayMetrics metrics = new DisplayMetrics();
            if (windowManager != null)
                windowManager.getDefaultDisplay().getRealMetrics(metrics);
            if (metrics.widthPixels > 0 && metrics.heightPixels > 0)
                resolution = metrics.widthPixels + "x" + metrics.heightPixels;
        }
        catch (RuntimeException ex) {
            ORALog.e("RuntimeException determining screen resolution: ", ex, ORABaseConfigSettings.DEBUG.getBoolValue());
        }

        return TextUtils.isEmpty(resolution) ? UNKNOWN : resolution;
    }

    private static String getCountryCode(final Context context)
    {
        String countryCode = null;
        try {
            final TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // Uses the ISO country code of the registered mobile network, not the locale, e.g. us.
            countryCode = tm.getNetworkCountryIso();
        }
        catch (RuntimeException ex) {
            ORALog.e("RuntimeException determining country code: ", ex, ORABaseConfigSettings.DEBUG.getBoolValue());
        }
        return TextUtils.isEmpty(countryCode) ? UNKNOWN : countryCode;
    }

    /**
     * Returns the ANDROID_ID setting with no "unknown" fallback, so whatever the resolver returns
     * goes into the map unchanged.
     */
    private static String getUniqueId(final Context context)
    {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    @SuppressLint("InlinedApi")
    private static String getNetworkType(final int subType)
    {
        switch (subType) {
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_IDEN:
                return "2G";
            case TelephonyManager.NETWORK_TYPE_UMTS:
            case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_HSPA:
            case TelephonyManager.NETWORK_TYPE_HSUPA:
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
            case TelephonyManager.NETWORK_TYPE_EHRPD:
            case TelephonyManager.NETWORK_TYPE_HSPAP:
                return "3G";
            case TelephonyManager.NETWORK_TYPE_LTE:
                return "4G";
            default:
                return UNKNOWN;
        }
    }
}
