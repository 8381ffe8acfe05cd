/*
 * Draws one stroked sine wave across the view and animates it by redrawing on each animation frame
 * while running and not paused. setVolume only sets a target; each onDraw eases the current
 * amplitude a fifth of the way toward it and advances the phase, so height and motion change one
 * frame at a time. stopAnim drops the amplitude to zero and draws a flat line. release also clears
 * the volume and marks the view paused, so startAnim is needed before it moves again.
 */
package com.lorveza.bot.Animations;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * A moving sine line that shows the listening level: setVolume (0 to about 100) sets the wave
 * height, startAnim/stopAnim run and stop the motion.
 */
public class WaveLineView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private boolean running = false;
    private boolean paused = false;
    private float volume = 0;
    private float amplitude = 0;
    private float phase = 0;

    public WaveLineView(Context context) {
        super(context);
        init();
    }

    public WaveLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4f);
        // Default line colour until setLineColor replaces it.
        paint.setColor(0xFFFFBC47);
    }

    public void setLineColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    public boolean isRunning() {
        return running;
    }

    public void startAnim() {
        running = true;
        paused = false;
        // Schedules the first frame; onDraw then schedules each following one.
        postInvalidateOnAnimation();
    }

    public void stopAnim() {
        running = false;
        amplitude = 0;
        invalidate();
    }

    /**
     * Negative levels count as silence; levels above 100 are capped.
     */
    public void setVolume(int volume) {
        this.volume = Math.max(0, Math.min(100, volume));
    }

    public void onPause() {
        // Stops scheduling frames after the current one while keeping the running state for
        // onResume.
        paused = true;
    }

    public void onResume() {
        paused = false;
        if (running) {
            postInvalidateOnAnimation();
        }
    }

    public void release() {
        running = false;
        paused = true;
        volume = 0;
        amplitude = 0;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        if (width == 0 || height == 0) {
            return;
        }
        // The height follows the volume smoothly instead of jumping.
        amplitude += (volume / 100f * (height / 2f - 2) - amplitude) * 0.2f;
        float middle = height / 2f;
        path.reset();
        path.moveTo(0, middle);
        // Samples every 4 pixels, and the inner sine repeats three times across the width.
        for (int x = 0; x <= width; x += 4) {
            // The wave is flat at both ends and highest in the middle.
            double envelope = Math.sin(Math.PI * x / width);
            float y = (float) (middle + amplitude * envelope * Math.sin(2 * Math.PI * x / (width / 3f) + phase));
            path.lineTo(x, y);
        }
        canvas.drawPath(path, paint);
        if (running && !paused) {
            // Shifting the phase each frame moves the wave sideways.
            phase += 0.25f;
            postInvalidateOnAnimation();
        }
    }
}
