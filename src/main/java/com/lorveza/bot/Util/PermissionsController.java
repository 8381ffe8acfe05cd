/*
 * Wraps runtime permission requests and the location settings check, reporting each outcome
 * through a PermissionsRequestCallback. The caller's activity must forward
 * onRequestPermissionsResult to checkPermissionsResults and onActivityResult to
 * checkActivityResult, since both answers arrive there. The last request codes are kept in static
 * fields, so they are shared by every instance and the most recent call decides which results are
 * matched. Without a callback, permission requests are still shown but nobody is told the answer,
 * and the location check is skipped.
 */
package com.lorveza.bot.Util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;

public class PermissionsController {

    /**
     * Short names for the manifest permission strings, for building the array passed to
     * checkPermissions.
     */
    public static final String MIC = Manifest.permission.RECORD_AUDIO;
    public static final String CAMERA = Manifest.permission.CAMERA;
    public static final String WRITE_DATA = Manifest.permission.WRITE_EXTERNAL_STORAGE;
    public static final String READ_DATA = Manifest.permission.READ_EXTERNAL_STORAGE;

    /**
     * May be null; each method checks it before use.
     */
    private PermissionsRequestCallback callback;
    /**
     * Static, so a request from one controller overwrites the code another controller is waiting
     * for.
     */
    private static int REQUEST_CODE;
    private static int GPS_REQUEST_CODE;

    public PermissionsController(PermissionsRequestCallback callback) {
        this.callback = callback;
    }

    /**
     * If every permission is already held the callback fires at once, before this method returns;
     * otherwise the answer arrives through checkPermissionsResults.
     */
    public synchronized void checkPermissions(final Activity activity, final String[] permissions, int REQUEST_CODE) {
        PermissionsController.REQUEST_CODE = REQUEST_CODE;
        boolean isGranted = false;

        // Below API 23 permissions are granted at install time, so the runtime check is skipped.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // An empty permissions array passes this check, so the callback reports granted
            // without any request.
            isGranted = checkIfGranted(activity, permissions);
        } else {
            isGranted = true;
        }

        if (!isGranted) {
            ActivityCompat.requestPermissions(activity, permissions, PermissionsController.REQUEST_CODE);
        } else {
            if (callback != null)
                callback.onPermissionsGranted(PermissionsController.REQUEST_CODE);
        }
    }

    /**
     * Results whose code differs from the stored REQUEST_CODE are ignored, since they belong to
     * some other request in the same activity.
     */
    public void checkPermissionsResults(int requestCode, int[] grantResults) {
        if (callback != null) {
            if (requestCode == PermissionsController.REQUEST_CODE) {
                boolean isGranted = checkIfGranted(grantResults);

                if (isGranted)
                    callback.onPermissionsGranted(requestCode);
                else
                    callback.onPermissionDenied(requestCode);
            }
        }
    }

    /**
     * An empty array counts as denied; the platform passes an empty array when a request is
     * interrupted.
     */
    private static boolean checkIfGranted(int[] grantResults) {
        // Without this check the loop below would find no denial and report an empty result as
        // granted.
        if (grantResults.length == 0) {
            return false;
        }
        for (int grantResult : grantResults) {
            if (grantResult != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }

        return true;
    }

    /**
     * Every permission must be granted; the first one that is not returns false without checking
     * the rest.
     */
    private static boolean checkIfGranted(Context context, String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }

        return true;
    }

    /**
     * Asks Play services whether the device's location settings meet a high-accuracy request and,
     * if the user can fix them, shows the system dialog; the outcome arrives via onGpsEnabled or
     * onGpsDenied.
     */
    public void RequestGpsSettings(final Activity activity, final int GPS_REQUEST_CODE) {
        if (callback != null) {
            PermissionsController.GPS_REQUEST_CODE = GPS_REQUEST_CODE;

            GoogleApiClient googleApiClient = new GoogleApiClient.Builder(activity)
                    .addApi(LocationServices.API).build();
            googleApiClient.connect();

            // These intervals and priority only describe what the settings must support for the
            // check; no location updates are requested here.
            LocationRequest locationRequest = LocationRequest.create();
            locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
            locationRequest.setInterval(1000 * 10);
            locationRequest.setFastestInterval(1000 * 5);
            LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder()
                    .addLocationRequest(locationRequest);
            // Marks location as required, which changes the wording of the settings dialog.
            builder.setAlwaysShow(true);

            PendingResult<LocationSettingsResult> result = LocationServices.SettingsApi.checkLocationSettings(googleApiClient, builder.build());
            result.setResultCallback(new ResultCallback<LocationSettingsResult>() {
                @Override
                public void onResult(LocationSettingsResult result) {
                    final Status status = result.getStatus();

                    // Status codes other than the three below reach no callback; only the
                    // disconnect after the switch runs.
                    switch (status.getStatusCode()) {
                        case LocationSettingsStatusCodes.SUCCESS:
                            callback.onGpsEnabled(PermissionsController.GPS_REQUEST_CODE);
                            break;

                        case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                            // The dialog's answer returns through onActivityResult and must reach
                            // checkActivityResult. If the dialog cannot be shown, it counts as
                            // denied.
                            try {
                                // Show the dialog by calling startResolutionForResult(), and check the
                                // result in onActivityResult().

                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                    status.startResolutionForResult(activity, GPS_REQUEST_CODE);
                                } else status.startResolutionForResult(activity, GPS_REQUEST_CODE);

                            } catch (IntentSender.SendIntentException e) {
                                // Reached when the dialog cannot be launched; the caller hears
                                // denied without the user seeing anything.
                                callback.onGpsDenied(PermissionsController.GPS_REQUEST_CODE);
                            }

                            break;

                        // The settings cannot be changed from a dialog on this device, so the
                        // request is reported as denied at once.
                        case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                            // Location settings are not satisfied.
                            callback.onGpsDenied(PermissionsController.GPS_REQUEST_CODE);
                            break;
                    }
                    // The client is released after every result, so each call builds and connects
                    // a new one.
                    googleApiClient.disconnect();
                }
            });
        }
    }

    /**
     * Any result code other than RESULT_OK, such as the user cancelling the dialog, is reported as
     * denied; other request codes are ignored.
     */
    public void checkActivityResult(int requestCode, int resultCode) {
        if (callback != null) {
            if (requestCode == GPS_REQUEST_CODE) {
                if (resultCode == Activity.RESULT_OK)
                    callback.onGpsEnabled(GPS_REQUEST_CODE);
                else callback.onGpsDenied(GPS_REQUEST_CODE);
            }
        }
    }
}
