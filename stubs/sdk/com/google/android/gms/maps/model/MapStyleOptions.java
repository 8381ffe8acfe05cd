// Stand-in for Google Maps' style (com.google.android.gms.maps.model); see ../GoogleMap.java. It
// keeps the style JSON; nothing is drawn here.
package com.google.android.gms.maps.model;

public final class MapStyleOptions {

    private final String mJson;

    public MapStyleOptions(String json) {
        mJson = json;
    }
}
