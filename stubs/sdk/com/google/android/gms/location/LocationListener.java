// Stand-in for Play services' location listener (com.google.android.gms.location); see
// LocationServices.java.
package com.google.android.gms.location;

import android.location.Location;

public interface LocationListener {
    void onLocationChanged(Location location);
}
