/*
 * Carries a map marker between components through a Bundle by writing its two strings to a Parcel.
 * The Parcel constructor reads them back in the order writeToParcel writes them, location then
 * tag, so the two must change together.
 */
package com.lorveza.bot.Models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A marker handed to the map in its arguments: a "lat,lng" location and the tag shown on it.
 */
public class MarkersData implements Parcelable {
    private String location;
    private String placeTag;

    public MarkersData(String location, String placeTag) {
        this.location = location;
        this.placeTag = placeTag;
    }

    protected MarkersData(Parcel in) {
        location = in.readString();
        placeTag = in.readString();
    }

    /**
     * Android needs this static CREATOR field to rebuild markers from a Parcel; newArray serves
     * arrays of markers.
     */
    public static final Creator<MarkersData> CREATOR = new Creator<MarkersData>() {
        @Override
        public MarkersData createFromParcel(Parcel in) {
            return new MarkersData(in);
        }

        @Override
        public MarkersData[] newArray(int size) {
            return new MarkersData[size];
        }
    };

    public String getLocation() {
        return location;
    }

    public String getPlaceTag() {
        return placeTag;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(location);
        dest.writeString(placeTag);
    }
}
