package com.oracle.cx.mobilesdk;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.BatteryManager;

import com.oracle.cx.mobilesdk.contracts.ORAConfigSettings;

import java.util.Observable;
import java.util.Observer;

/**
 * Utility class for determining network-related health status of the underlying platform.  This will allow the SDK to decide if it is safe to send events or not
 * (based on the battery level and network connectivity).
 */
class ORAHealthStatus {

    private final Context mContext;

    /**
     * Volatile because the config observer writes these on the notifying thread, outside the isOk
     * lock.
     */
    private volatile boolean mBatteryOk;
    private volatile long mLastBatteryCheckTime;

    ORAHealthStatus(Context context, ORABaseConfig config) {
        mContext = context;
        config.addObserver(new Observer() {
            @Override
            public void update(Observable o, Object arg) {
                // The battery is re-evaluated as soon as the threshold changes, without waiting
                // for the check interval.
                if ((ORAConfigSettings) arg == ORABaseConfigSettings.BATTERY_MIN_CHG_PERCENT) {
                    mBatteryOk = isBatteryOk();
                    mLastBatteryCheckTime = System.currentTimeMillis();
                }
            }
        });
    }

    /**
     * Method to determine if the current status is OK for network operations.
     * @return A <tt>boolean</tt> value that indicates if it is preferable to continue network operations.
     */
    synchronized boolean isOk( ) {
        // The battery result is cached for BATTERY_CHECK_MILLIS. The check time starts at 0, so
        // the first call always checks. The network is checked on every call.
        if (System.currentTimeMillis() - mLastBatteryCheckTime >= ORABaseConfigSettings.BATTERY_CHECK_MILLIS.getIntValue()) {
            mLastBatteryCheckTime = System.currentTimeMillis();
            mBatteryOk = isBatteryOk();
        }

        return mBatteryOk && isNetworkOk();
    }

    private boolean isNetworkOk() {
        boolean result;

        try {
            result = false;
            ConnectivityManager connectivityMgr =  (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
            // A missing connectivity service counts as no network.
            NetworkInfo netInfo = connectivityMgr != null ? connectivityMgr.getActiveNetworkInfo() : null;
            boolean networkAvailable = netInfo != null && netInfo.isConnectedOrConnecting();

            // Not restricted to Wi-Fi: any connected network is fine
            if (!ORABaseConfigSettings.ONLY_SEND_OVER_WIFI.getBoolValue()) {
                result = networkAvailable;
            }
            // Restricted to Wi-Fi: only a connected Wi-Fi network is fine
            else if (netInfo != null && netInfo.isConnectedOrConnecting() && netInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                result = true;
            }
        }
        catch(RuntimeException e) {
            ORALog.e("Unable to determine network connectivity: ", e, ORABaseConfigSettings.DEBUG.getBoolValue());
            result = false;
        }
        return result;
    }

    private boolean isBatteryOk() {
        boolean result = false;
        // Registering a null receiver for this sticky broadcast returns the last battery intent
        // without keeping a registration.
        Intent batteryStatus = mContext.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));

        if (batteryStatus == null) {
            result = false;
        } else {
            int batteryLevel = batteryStatus.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);

            // A missing level (-1) or zero counts as not ok.
            if (batteryLevel <= 0) {
                ORALog.e("Unable to determine battery level.", ORABaseConfigSettings.DEBUG.getBoolValue());
                result = false;
            } else {
                int scale = batteryStatus.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
                // Level 90 with scale 200 gives 45.0. A missing scale (-1) gives a negative value,
                // which fails any non-negative threshold.
                double level = ((double)batteryLevel) / ((double)scale) * 100.0;
                ORALog.d("Battery level: " + level, ORABaseConfigSettings.DEBUG.getBoolValue());

                // The threshold is inclusive: 20.0 passes a minimum of 20.
                if (level >= ORABaseConfigSettings.BATTERY_MIN_CHG_PERCENT.getIntValue()) {
                    result = true;
                }
            }
        }

        return result;
    }
}
