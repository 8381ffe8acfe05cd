// Stand-in for Play services' location callback (com.google.android.gms.location); see
// LocationServices.java.
package com.google.android.gms.location;

public abstract class LocationCallback {

    public void onLocationResult(LocationResult result) {
    }
}
