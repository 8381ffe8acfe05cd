/*
 * Runs a chain for one location fix. startLocationUpdate asks PermissionsController for fine
 * location, and the granted callback then asks for the location setting. onGpsEnabled reports the
 * last known location and starts high-accuracy updates, which stop after the first result. A
 * refused permission, a refused setting or a SecurityException each end in onSetupNotReady with
 * the stored reason. The updating flag is shared by onGpsEnabled, the location callback and
 * stopLocationUpdate.
 */
package com.lorveza.bot.Services;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.os.Looper;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.lorveza.bot.MyListeners.Listeners;
import com.lorveza.bot.Util.PermissionsController;
import com.lorveza.bot.Util.PermissionsRequestCallback;

/**
 * Fetches the user's position in the background when the bot asks for a location: location
 * permission first, then the device's location setting, then one fix from the fused provider.
 * The host activity must pass its permission and activity results in.
 */
public class MyLocationServices implements PermissionsRequestCallback {

    /**
     * These codes tie results to this chain; a callback carrying any other request code is
     * ignored.
     */
    private static final int LOCATION_PERMISSION_CODE = 4401;
    private static final int GPS_SETTINGS_CODE = 4402;

    private final Activity activity;
    private final PermissionsController permissionsController;
    private final FusedLocationProviderClient fusedLocationClient;
    private Listeners.LocationUpdateCallback listener;
    /**
     * Kept non-null, so onSetupNotReady always receives a string.
     */
    private String reason = "";
    /**
     * True only from the update request until the first fix or a stop; the callback checks it, so
     * a result arriving after a stop is not reported.
     */
    private boolean updating = false;

    private final LocationCallback locationCallback = new LocationCallback() {
        @Override
        public void onLocationResult(LocationResult locationResult) {
            // Only the first fix is reported; updates stop right after it.
            if (updating && locationResult != null && locationResult.getLastLocation() != null) {
                stopLocationUpdate();
                if (listener != null) {
                    listener.onNewLocation(locationResult.getLastLocation());
                }
            }
        }
    };

    public MyLocationServices(Activity activity) {
        this.activity = activity;
        this.permissionsController = new PermissionsController(this);
        this.fusedLocationClient = LocationServices.getFusedLocationProviderClient(activity);
    }

    public void setLocationUpdateListener(Listeners.LocationUpdateCallback listener) {
        this.listener = listener;
    }

    /**
     * The reason is the bot's prompt; it is handed back through onSetupNotReady when permission
     * or the location setting is refused, so the chat can show it with a manual choice.
     */
    public void startLocationUpdate(String reason) {
        this.reason = reason == null ? "" : reason;
        // Only fine location is checked, and the outcome arrives through onPermissionsGranted or
        // onPermissionDenied.
        permissionsController.checkPermissions(activity, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, LOCATION_PERMISSION_CODE);
    }

    public void stopLocationUpdate() {
        // Cleared before the updates are removed, so a result still in flight is dropped.
        updating = false;
        fusedLocationClient.removeLocationUpdates(locationCallback);
    }

    public void passActivityResult(int requestCode, int resultCode, Intent data) {
        // The Intent data is not used; only the request and result codes are passed on.
        permissionsController.checkActivityResult(requestCode, resultCode);
    }

    public void passPermissionRequestResults(int requestCode, String[] permissions, int[] grantResults) {
        // The permission names are not passed on; only the request code and the grant results are.
        permissionsController.checkPermissionsResults(requestCode, grantResults);
    }

    @Override
    public void onPermissionsGranted(int requestCode) {
        if (requestCode == LOCATION_PERMISSION_CODE) {
            if (listener != null) {
                listener.onLocationPermissionReady();
            }
            // The outcome of the settings request arrives through onGpsEnabled or onGpsDenied with
            // GPS_SETTINGS_CODE.
            permissionsController.RequestGpsSettings(activity, GPS_SETTINGS_CODE);
        }
    }

    @Override
    public void onPermissionDenied(int requestCode) {
        if (requestCode == LOCATION_PERMISSION_CODE && listener != null) {
            listener.onSetupNotReady(reason);
        }
    }

    @Override
    public void onGpsEnabled(int requestCode) {
        if (requestCode != GPS_SETTINGS_CODE) {
            return;
        }
        // The cached location is reported at once, apart from the fresh fix, and a null cache is
        // skipped. The listener is scoped to the activity, so it is dropped if the activity stops
        // first.
        fusedLocationClient.getLastLocation().addOnSuccessListener(activity, (Location location) -> {
            if (location != null && listener != null) {
                listener.onLastLocation(location);
            }
        });
        LocationRequest request = LocationRequest.create();
        request.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        // Asks for a fix every 10 s and accepts one as often as every 5 s; only the first is used.
        request.setInterval(10000);
        request.setFastestInterval(5000);
        // Set before the request so the callback accepts the first fix, and reset if the request
        // throws.
        updating = true;
        try {
            fusedLocationClient.requestLocationUpdates(request, locationCallback, Looper.getMainLooper());
        } catch (SecurityException e) {
            updating = false;
            if (listener != null) {
                listener.onSetupNotReady(reason);
            }
        }
    }

    @Override
    public void onGpsDenied(int requestCode) {
        if (requestCode == GPS_SETTINGS_CODE && listener != null) {
            listener.onSetupNotReady(reason);
        }
    }
}
