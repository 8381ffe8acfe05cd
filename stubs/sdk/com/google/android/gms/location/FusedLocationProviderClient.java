// Stand-in for Play services' fused location client (com.google.android.gms.location); see
// LocationServices.java. It hands on to Android's LocationManager: the last location is the newest
// last-known fix of the enabled providers, and updates come from the GPS and network providers.
// As the fused provider does, a request delivers the current fix (if there is one) first.
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class FusedLocationProviderClient {

    private static final String[] UPDATE_PROVIDERS = {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER};

    /**
     * Shared by all clients of the process, as the fused provider is, so a callback can be removed
     * through any client.
     */
    private static final Map<LocationCallback, android.location.LocationListener> sListeners = new HashMap<>();

    private final LocationManager mLocationManager;

    FusedLocationProviderClient(Context context) {
        // the device's one location service, whichever screen asks
        mLocationManager = (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
    }

    public Task<Location> getLastLocation() {
        return Tasks.forResult(newestLastKnownLocation());
    }

    public Task<Void> requestLocationUpdates(LocationRequest request, final LocationCallback callback, Looper looper) {
        final Looper deliveryLooper = looper != null ? looper : Looper.getMainLooper();
        removeLocationUpdates(callback);
        android.location.LocationListener listener = new android.location.LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                callback.onLocationResult(LocationResult.create(Collections.singletonList(location)));
            }

            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {
            }

            @Override
            public void onProviderEnabled(String provider) {
            }

            @Override
            public void onProviderDisabled(String provider) {
            }
        };
        synchronized (sListeners) {
            sListeners.put(callback, listener);
        }
        for (String provider : UPDATE_PROVIDERS) {
            if (mLocationManager.getAllProviders().contains(provider)) {
                mLocationManager.requestLocationUpdates(provider, request.getInterval(), 0.0f, listener, deliveryLooper);
            }
        }
        final Location current = newestLastKnownLocation();
        if (current != null) {
            new Handler(deliveryLooper).post(new Runnable() {
                @Override
                public void run() {
                    boolean stillRequested;
                    synchronized (sListeners) {
                        stillRequested = sListeners.containsKey(callback);
                    }
                    if (stillRequested) {
                        callback.onLocationResult(LocationResult.create(Collections.singletonList(current)));
                    }
                }
            });
        }
        return Tasks.forResult(null);
    }

    public Task<Void> removeLocationUpdates(LocationCallback callback) {
        android.location.LocationListener listener;
        synchronized (sListeners) {
            listener = sListeners.remove(callback);
        }
        if (listener != null) {
            mLocationManager.removeUpdates(listener);
        }
        return Tasks.forResult(null);
    }

    private Location newestLastKnownLocation() {
        Location newest = null;
        for (String provider : mLocationManager.getProviders(true)) {
            Location location = mLocationManager.getLastKnownLocation(provider);
            if (location != null && (newest == null || location.getTime() > newest.getTime())) {
                newest = location;
            }
        }
        return newest;
    }
}
