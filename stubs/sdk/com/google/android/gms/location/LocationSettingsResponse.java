// Stand-in for Play services' location-settings response (com.google.android.gms.location); see
// LocationServices.java.
package com.google.android.gms.location;

public class LocationSettingsResponse {

    private final LocationSettingsResult mResult;

    public LocationSettingsResponse(LocationSettingsResult result) {
        mResult = result;
    }
}
