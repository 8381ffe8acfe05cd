package com.lorveza.bot.Maps;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Circle;
import com.lorveza.bot.MyListeners.Listeners;
import com.lorveza.bot.Theme.Theme;

import java.util.List;
import java.util.Locale;

/**
 * Helpers of the location picker: the map style, the radius circle and address lookup.
 */
public class MapTools {

    /**
     * The theme's map style, or "[]" (the map's own style) when the theme sets none.
     */
    public static String getMapStyle() {
        MapStyleBuilder builder = Theme.getInstance().getThemeModel().getColors().getMapStyleColors();
        return builder == null ? "[]" : builder.build();
    }

    /**
     * The circle radius in metres that looks the same on screen at every zoom: 200 m at zoom 16,
     * doubling with each zoom level out.
     */
    public static float getDistance(GoogleMap map) {
        float zoom = map.getCameraPosition().zoom;
        return (float) (200 * Math.pow(2, 16 - zoom));
    }

    /**
     * Resizes the circle to the current zoom and returns the radius: asNumber gives whole metres
     * ("350"), asText gives kilometres with one decimal ("0.4").
     */
    public static String drawCircleRadius(Context context, Circle circle, GoogleMap map, boolean asText, boolean asNumber) {
        float radius = getDistance(map);
        if (circle != null) {
            circle.setRadius(radius);
        }
        if (asNumber) {
            return String.valueOf((int) radius);
        }
        if (asText) {
            return String.format(Locale.ENGLISH, "%.1f", radius / 1000f);
        }
        return "";
    }

    /**
     * Looks the address up off the main thread and hands it to the listener on the main thread:
     * the first address line, or null when there is none or the lookup fails.
     */
    public static void getAddress(final Context context, final double latitude, final double longitude, final Listeners.MetaDataListener listener) {
        final Handler handler = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                String text = null;
                try {
                    if (context != null) {
                        List<Address> addresses = new Geocoder(context, Locale.getDefault()).getFromLocation(latitude, longitude, 1);
                        if (addresses != null && !addresses.isEmpty()) {
                            text = addresses.get(0).getAddressLine(0);
                        }
                    }
                } catch (Exception ignored) {
                }
                final String address = text;
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (listener != null) {
                            listener.metaData(address);
                        }
                    }
                });
            }
        }).start();
    }
}
