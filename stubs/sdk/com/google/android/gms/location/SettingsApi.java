// Stand-in for Play services' location-settings API (com.google.android.gms.location); see
// LocationServices.java.
package com.google.android.gms.location;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;

/**
 * One settings check, answering with a pending result.
 */
public interface SettingsApi {
    PendingResult<LocationSettingsResult> checkLocationSettings(GoogleApiClient client,
                                                                LocationSettingsRequest locationSettingsRequest);
}
