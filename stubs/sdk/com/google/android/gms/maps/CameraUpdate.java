// Stand-in for Google Maps' camera update (com.google.android.gms.maps); see GoogleMap.java. It
// computes the new camera position from the current one and the map's view size.
package com.google.android.gms.maps;

import android.view.View;

import com.google.android.gms.maps.model.CameraPosition;

public final class CameraUpdate {

    interface Transform {
        CameraPosition apply(CameraPosition current, View view);
    }

    private final Transform mTransform;

    CameraUpdate(Transform transform) {
        mTransform = transform;
    }

    CameraPosition apply(CameraPosition current, View view) {
        return mTransform.apply(current, view);
    }
}
