// Stand-in for Google Maps' marker (com.google.android.gms.maps.model); see ../GoogleMap.java.
// It keeps what the app sets on it; a run taps it with GoogleMap.clickMarker.
package com.google.android.gms.maps.model;

public final class Marker {

    private final String mId;
    private LatLng mPosition;
    private String mTitle;
    private BitmapDescriptor mIcon;
    private Object mTag;
    private float mAnchorU;
    private float mAnchorV;
    private float mInfoWindowAnchorU = 0.5f;
    private float mInfoWindowAnchorV = 0.0f;
    private final boolean mDraggable;
    private boolean mInfoWindowShown;

    /**
     * Unlike the real Marker, this stub does not keep the options' snippet, and draggability is
     * fixed at creation, with no setDraggable.
     */
    public Marker(String id, MarkerOptions options) {
        mId = id;
        mPosition = options.getPosition();
        mTitle = options.getTitle();
        mIcon = options.getIcon();
        mAnchorU = options.getAnchorU();
        mAnchorV = options.getAnchorV();
        mDraggable = options.isDraggable();
    }

    public String getId() {
        return mId;
    }

    public LatLng getPosition() {
        return mPosition;
    }

    public void setPosition(LatLng position) {
        mPosition = position;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public BitmapDescriptor getIcon() {
        return mIcon;
    }

    public void setIcon(BitmapDescriptor icon) {
        mIcon = icon;
    }

    public Object getTag() {
        return mTag;
    }

    public void setTag(Object tag) {
        mTag = tag;
    }

    public void setAnchor(float u, float v) {
        mAnchorU = u;
        mAnchorV = v;
    }

    public void setInfoWindowAnchor(float u, float v) {
        mInfoWindowAnchorU = u;
        mInfoWindowAnchorV = v;
    }

    public boolean isDraggable() {
        return mDraggable;
    }

    /**
     * As in the real map, a marker without a title has no info window to show.
     */
    public void showInfoWindow() {
        mInfoWindowShown = mTitle != null;
    }

    public void hideInfoWindow() {
        mInfoWindowShown = false;
    }

    public boolean isInfoWindowShown() {
        return mInfoWindowShown;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Marker && mId.equals(((Marker) other).mId);
    }

    @Override
    public int hashCode() {
        return mId.hashCode();
    }
}
