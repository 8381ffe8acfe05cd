// Stand-in for Google Maps' UI settings (com.google.android.gms.maps); see GoogleMap.java. Kept
// as set; nothing is drawn.
package com.google.android.gms.maps;

/**
 * Flags the map hands out; zoom controls start off, the location button and toolbar on.
 */
public final class UiSettings {

    private boolean mZoomControlsEnabled;
    private boolean mMyLocationButtonEnabled = true;
    private boolean mMapToolbarEnabled = true;

    public boolean isZoomControlsEnabled() {
        return mZoomControlsEnabled;
    }

    public void setZoomControlsEnabled(boolean enabled) {
        mZoomControlsEnabled = enabled;
    }

    public boolean isMyLocationButtonEnabled() {
        return mMyLocationButtonEnabled;
    }

    public void setMyLocationButtonEnabled(boolean enabled) {
        mMyLocationButtonEnabled = enabled;
    }

    public boolean isMapToolbarEnabled() {
        return mMapToolbarEnabled;
    }

    public void setMapToolbarEnabled(boolean enabled) {
        mMapToolbarEnabled = enabled;
    }
}
