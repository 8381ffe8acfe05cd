/*
 * Builds linear GradientDrawables from an array of colours, top to bottom by default or in a given
 * orientation, with both public overloads passing through one private builder.
 */
package com.lorveza.bot.Theme;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

public class ThemeHelper {

    public static Drawable buildDrawable(int[] colors) {
        return prepareDrawable(colors, GradientDrawable.Orientation.TOP_BOTTOM);
    }

    public static Drawable buildDrawable(int[] colors, GradientDrawable.Orientation orientation) {
        return prepareDrawable(colors, orientation);
    }

    /**
     * Each call makes a new drawable that callers can change on its own.
     */
    private static Drawable prepareDrawable(int[] colors, GradientDrawable.Orientation orientation) {
        GradientDrawable drawable;
        drawable = new GradientDrawable();
        drawable.setColors(colors);
        drawable.setOrientation(orientation);
        return drawable;
    }
}
