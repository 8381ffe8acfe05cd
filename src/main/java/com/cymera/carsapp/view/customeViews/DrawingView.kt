package com.cymera.carsapp.view.customeViews

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View

/**
 * The signature pad: records the finger's strokes and paints them in black. The listener hears
 * onDrawing while the user draws and onResetDrawing when resetDrawing wipes the pad.
 */
@SuppressLint("ViewConstructor")
class DrawingView(context: Context, private val listener: OnDrawingListener) : View(context) {

    private val path = Path()

    private val paint = Paint().apply {
        isAntiAlias = true
        isDither = true
        color = Color.BLACK
        style = Paint.Style.STROKE
        strokeJoin = Paint.Join.ROUND
        strokeCap = Paint.Cap.ROUND
        strokeWidth = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, STROKE_WIDTH_DP, resources.displayMetrics
        )
    }

    private var lastX = 0f
    private var lastY = 0f

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawPath(path, paint)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val x = event.x
        val y = event.y
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                path.moveTo(x, y)
                // A tap without moving leaves a dot.
                path.lineTo(x + 0.1f, y + 0.1f)
            }
            MotionEvent.ACTION_MOVE -> {
                // Smooths the stroke through the midpoints of the touch samples.
                path.quadTo(lastX, lastY, (x + lastX) / 2, (y + lastY) / 2)
            }
            MotionEvent.ACTION_UP -> path.lineTo(x, y)
            else -> return false
        }
        lastX = x
        lastY = y
        listener.onDrawing()
        invalidate()
        return true
    }

    fun resetDrawing() {
        path.reset()
        invalidate()
        listener.onResetDrawing()
    }

    private companion object {
        const val STROKE_WIDTH_DP = 3f
    }
}
