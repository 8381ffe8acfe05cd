/*
 * Gives the device's last known location without requesting new fixes. It tries the GPS provider
 * first and falls back to the network provider.
 */
package com.oracle.cx.mobilesdk;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

/**
 * Location class provides wrapper to operate with location services.
 */
class ORALocationManager {

    private final LocationManager mLocationManager;

    ORALocationManager(Context context) {

        this.mLocationManager = (LocationManager) context
                .getSystemService(Context.LOCATION_SERVICE);
    }

    /**
     * Returns null when neither provider is enabled or neither has a cached fix.
     */
    Location getLocation() {

        Location location = getLastKnownLocationFromProvider(LocationManager.GPS_PROVIDER);

        if (location == null) {
            location = getLastKnownLocationFromProvider(LocationManager.NETWORK_PROVIDER);
        }
        return location;
    }

    private Location getLastKnownLocationFromProvider(String provider) {
        Location location = null;
        try {
            if (mLocationManager.isProviderEnabled(provider)) {
                location = mLocationManager.getLastKnownLocation(provider);
            }
        }
        catch(final SecurityException e) {
            // A SecurityException, for example one raised without location permission, is logged,
            // and null is returned instead of passing the exception on.
            ORALog.e(e.getMessage(), ORABaseConfigSettings.DEBUG.getBoolValue());
        }
        return location;
    }
}
