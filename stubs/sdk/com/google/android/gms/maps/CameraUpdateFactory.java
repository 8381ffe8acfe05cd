// Stand-in for Google Maps' camera update factory (com.google.android.gms.maps); see
// GoogleMap.java. Bounds are fitted as the Web Mercator map does: the largest zoom level (up to
// 21) at which the bounds, inside the padding, fit the map's view (tiles are 256 dp wide).
package com.google.android.gms.maps;

import android.view.View;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

/**
 * Builds camera updates that compute their target positions locally from the current camera and
 * the map's view, with no Maps renderer; fitted zooms are clamped to 2–21.
 */
public final class CameraUpdateFactory {

    private static final float MIN_ZOOM = 2.0f;
    private static final float MAX_ZOOM = 21.0f;

    private CameraUpdateFactory() {
    }

    public static CameraUpdate newCameraPosition(final CameraPosition cameraPosition) {
        return new CameraUpdate(new CameraUpdate.Transform() {
            @Override
            public CameraPosition apply(CameraPosition current, View view) {
                return cameraPosition;
            }
        });
    }

    public static CameraUpdate newLatLngZoom(final LatLng latLng, final float zoom) {
        return new CameraUpdate(new CameraUpdate.Transform() {
            @Override
            public CameraPosition apply(CameraPosition current, View view) {
                return new CameraPosition(latLng, zoom, current.tilt, current.bearing);
            }
        });
    }

    public static CameraUpdate newLatLngBounds(final LatLngBounds bounds, final int padding) {
        return new CameraUpdate(new CameraUpdate.Transform() {
            @Override
            public CameraPosition apply(CameraPosition current, View view) {
                float density = view.getResources().getDisplayMetrics().density;
                double tile = 256.0 * density;
                // The real map throws when it has not been laid out yet; here an unmeasured view
                // counts as 1 px, giving a low zoom.
                double width = Math.max(1, view.getWidth() - 2 * padding);
                double height = Math.max(1, view.getHeight() - 2 * padding);

                double lngSpan = bounds.northeast.longitude - bounds.southwest.longitude;
                if (lngSpan < 0) {
                    lngSpan += 360.0;
                }
                double latSpan = mercatorY(bounds.northeast.latitude) - mercatorY(bounds.southwest.latitude);

                double zoom = MAX_ZOOM;
                if (lngSpan > 0) {
                    zoom = Math.min(zoom, log2(width * 360.0 / (tile * lngSpan)));
                }
                if (latSpan > 0) {
                    zoom = Math.min(zoom, log2(height * 2.0 * Math.PI / (tile * latSpan)));
                }
                zoom = Math.max(MIN_ZOOM, zoom);
                return new CameraPosition(bounds.getCenter(), (float) zoom, current.tilt, current.bearing);
            }
        });
    }

    private static double mercatorY(double latitude) {
        double clamped = Math.max(-85.05112878, Math.min(85.05112878, latitude));
        return Math.log(Math.tan(Math.PI / 4.0 + Math.toRadians(clamped) / 2.0));
    }

    private static double log2(double value) {
        return Math.log(value) / Math.log(2.0);
    }
}
