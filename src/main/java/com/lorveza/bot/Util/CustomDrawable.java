/*
 * Paints a vertical gradient over the top `coverage` share of its bounds. `onBoundsChange` builds
 * the shader and `draw` reuses it, so the bounds must be set before the first draw.
 */
package com.lorveza.bot.Util;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

/**
 * Toolbar background: a top-to-bottom gradient of the given colours that covers the top
 * coverage part of the bounds (0.9 covers 90% of the height); the rest stays transparent.
 */
public class CustomDrawable extends Drawable {

    private final int[] colors;
    private final float coverage;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CustomDrawable(int[] colors, float coverage) {
        this.colors = colors;
        this.coverage = coverage;
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        // The gradient ends where the painted band ends. For example, with top 0, height 200 and
        // coverage 0.9 it runs from y=0 to y=180, the same band that `draw` fills.
        float bottom = bounds.top + bounds.height() * coverage;
        // With null positions `LinearGradient` spreads the colours evenly along the band and needs
        // at least two of them. `CLAMP` holds the end colours outside the band.
        paint.setShader(new LinearGradient(0, bounds.top, 0, bottom, colors, null, Shader.TileMode.CLAMP));
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        canvas.drawRect(bounds.left, bounds.top, bounds.right, bounds.top + bounds.height() * coverage, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        // Translucent, because the part below the band is left unpainted and the paint's alpha can
        // be lowered by `setAlpha`.
        return PixelFormat.TRANSLUCENT;
    }
}
