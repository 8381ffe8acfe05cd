/*
 * Draws the children into an offscreen layer, erases bands along the enabled edges with gradient
 * paint, then merges the layer back into the canvas. The setters only store flags or sizes and
 * call `invalidate`, so the next draw picks them up. Where two enabled edges meet, both fades
 * apply to the corner.
 */
package com.lorveza.bot.Views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A FrameLayout whose children fade out towards the chosen edges. Each enabled edge fades over
 * its own size in pixels; an edge with size 0 or turned off stays sharp.
 */
public class FadingEdgeLayout extends FrameLayout {

    /**
     * Top fading is enabled by default, but every size starts at 0, so nothing fades until
     * `setFadeSizes` gives an edge a positive size.
     */
    private boolean fadeTop = true, fadeLeft = false, fadeBottom = false, fadeRight = false;
    private int sizeTop = 0, sizeLeft = 0, sizeBottom = 0, sizeRight = 0;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public FadingEdgeLayout(Context context) {
        super(context);
        init();
    }

    public FadingEdgeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public FadingEdgeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // With `DST_OUT`, each painted pixel removes the layer's content in proportion to its
        // alpha. Black therefore erases fully and transparent leaves the children untouched.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
        setWillNotDraw(false);
    }

    public void setFadeEdges(boolean top, boolean left, boolean bottom, boolean right) {
        this.fadeTop = top;
        this.fadeLeft = left;
        this.fadeBottom = bottom;
        this.fadeRight = right;
        invalidate();
    }

    public void setFadeSizes(int top, int left, int bottom, int right) {
        this.sizeTop = top;
        this.sizeLeft = left;
        this.sizeBottom = bottom;
        this.sizeRight = right;
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        // An empty area leaves nothing to fade, so the children are drawn directly and no layer is
        // allocated.
        if (width == 0 || height == 0) {
            super.dispatchDraw(canvas);
            return;
        }
        // The layer confines the erasing to the children's pixels. Without it, `DST_OUT` would
        // also cut through whatever is already drawn beneath this layout.
        int layer = canvas.saveLayer(0, 0, width, height, null);
        super.dispatchDraw(canvas);
        // Each fade erases the children towards the edge: fully at the edge, not at all at size.
        if (fadeTop && sizeTop > 0) {
            paint.setShader(new LinearGradient(0, 0, 0, sizeTop, Color.BLACK, Color.TRANSPARENT, Shader.TileMode.CLAMP));
            canvas.drawRect(0, 0, width, sizeTop, paint);
        }
        if (fadeBottom && sizeBottom > 0) {
            // For example, with height 500 and sizeBottom 40 the gradient runs from black at y=500
            // to transparent at y=460. Only the strip from 460 to 500 is painted.
            paint.setShader(new LinearGradient(0, height, 0, height - sizeBottom, Color.BLACK, Color.TRANSPARENT, Shader.TileMode.CLAMP));
            canvas.drawRect(0, height - sizeBottom, width, height, paint);
        }
        if (fadeLeft && sizeLeft > 0) {
            paint.setShader(new LinearGradient(0, 0, sizeLeft, 0, Color.BLACK, Color.TRANSPARENT, Shader.TileMode.CLAMP));
            canvas.drawRect(0, 0, sizeLeft, height, paint);
        }
        if (fadeRight && sizeRight > 0) {
            paint.setShader(new LinearGradient(width, 0, width - sizeRight, 0, Color.BLACK, Color.TRANSPARENT, Shader.TileMode.CLAMP));
            canvas.drawRect(width - sizeRight, 0, width, height, paint);
        }
        // Restoring to the saved count composites the faded layer onto the real canvas.
        canvas.restoreToCount(layer);
    }
}
