/*
 * A custom view whose only work happens in onDraw: on every draw it reads the current size, builds
 * a new Paint and bounding rectangle, and strokes one open arc.
 */
package com.talrimex.mytelenor.genesys.base.customview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.view.View

/**
 * Draws a white 270° arc centered in the view, sized to a quarter of its shorter side.
 */
class BalanceCircle(context: Context) : View(context) {

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val width = width.toFloat()
        val height = height.toFloat()
        // Example: a 400 by 200 view gives radius 50, so the arc's bounding square spans x 150 to
        // 250 and y 50 to 150.
        val radius = if (width > height) {
            height / 4.toFloat()
        } else {
            width / 4.toFloat()
        }

        val circle = Path()
        circle.addCircle(width / 2.toFloat(), height / 2.toFloat(), radius, Path.Direction.CW)

        val paint = Paint()
        paint.color = Color.WHITE
        paint.strokeWidth = 5f
        paint.style = Paint.Style.FILL

        val oval = RectF()
        // Stroke style replaces the earlier FILL, so drawArc draws only a 5-pixel outline and not
        // a filled wedge.
        paint.style = Paint.Style.STROKE
        oval.set((width / 2 - radius), (height / 2 - radius),
                width / 2 + radius,
                height / 2 + radius)
        // Angle 180 is the leftmost point; sweeping 270 degrees clockwise runs over the top and
        // right to the bottom, leaving the lower-left quarter open, and useCenter false draws no
        // radius lines.
        canvas.drawArc(oval, 180F, 270F, false, paint)
    }
}
