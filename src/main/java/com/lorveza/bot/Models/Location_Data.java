/*
 * Holds a picked map point as four strings, so the caller formats coordinates and radius before
 * storing them. The class does no parsing or checks, and any field may be null.
 */
package com.lorveza.bot.Models;

/**
 * The point picked on the map, as text: latitude, longitude, circle radius and address.
 */
public class Location_Data {
    private String lat;
    private String lng;
    private String radius;
    private String address;

    /**
     * Stores the four strings as given, in this order: latitude, longitude, radius, address.
     */
    public Location_Data(String lat, String lng, String radius, String address) {
        this.lat = lat;
        this.lng = lng;
        this.radius = radius;
        this.address = address;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLong() {
        return lng;
    }

    public void setLong(String lng) {
        this.lng = lng;
    }

    public String getRadius() {
        return radius;
    }

    public void setRadius(String radius) {
        this.radius = radius;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
