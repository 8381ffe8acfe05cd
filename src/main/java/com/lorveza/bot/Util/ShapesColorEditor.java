package com.lorveza.bot.Util;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import androidx.core.graphics.drawable.DrawableCompat;

/**
 * Recolours theme shapes and icons at run time. Colours are colour strings Color.parseColor
 * accepts, such as "#RRGGBB" or "#AARRGGBB".
 */
public class ShapesColorEditor {

    /**
     * Tints the drawable (mutated, so other users of the same resource keep their colour). A null
     * drawable is skipped.
     */
    public static void ChangeDrawableTint(Drawable drawable, String color) {
        if (drawable == null) {
            return;
        }
        DrawableCompat.setTint(drawable.mutate(), Color.parseColor(color));
    }

    /**
     * Gives the view's background a top-to-bottom gradient of the three colours. A gradient
     * background keeps its shape (corners, orientation); any other background is replaced.
     */
    public static void ChangeShapeGradientColor(View view, String start, String mid, String end) {
        if (view == null) {
            return;
        }
        int[] colors = {Color.parseColor(start), Color.parseColor(mid), Color.parseColor(end)};
        Drawable background = view.getBackground();
        if (background instanceof GradientDrawable) {
            GradientDrawable gradient = (GradientDrawable) background.mutate();
            gradient.setColors(colors);
        } else {
            GradientDrawable gradient = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors);
            view.setBackground(gradient);
        }
    }
}
