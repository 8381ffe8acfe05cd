// Stand-in for Google Maps' circle (com.google.android.gms.maps.model); see ../GoogleMap.java.
package com.google.android.gms.maps.model;

/**
 * Copies its options' centre, radius and colours once; later option changes don't reach it.
 */
public final class Circle {

    private final String mId;
    private LatLng mCenter;
    private double mRadius;
    private int mFillColor;
    private int mStrokeColor;

    public Circle(String id, CircleOptions options) {
        mId = id;
        mCenter = options.getCenter();
        mRadius = options.getRadius();
        mFillColor = options.getFillColor();
        mStrokeColor = options.getStrokeColor();
    }

    public String getId() {
        return mId;
    }

    public LatLng getCenter() {
        return mCenter;
    }

    public void setCenter(LatLng center) {
        mCenter = center;
    }

    public double getRadius() {
        return mRadius;
    }

    public void setRadius(double radiusMeters) {
        mRadius = radiusMeters;
    }
}
