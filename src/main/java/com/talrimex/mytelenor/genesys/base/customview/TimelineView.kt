/*
 * Draws a vertical timeline marker over the image: a filled dot centred horizontally 17 px from
 * the top, with an optional line above it and an optional line below it. `isFirst` and `isLast`
 * come from XML attributes and both default to true, so a view with no attributes shows only the
 * dot. `onSizeChanged` records the width and height that `onDraw` uses, so drawing depends on a
 * layout pass having happened first.
 */
package com.talrimex.mytelenor.genesys.base.customview

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import com.talrimex.mytelenor.genesys.R

class TimelineView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defaultStyle: Int = 0) :
    AppCompatImageView(context, attributeSet, defaultStyle) {

    private lateinit var mBitmap: Bitmap
    private var originalWidth = 0
    private var originalHeight = 0
    private var mCanvas = Canvas()
    private var isFirst = true
    private var isLast = true

    init {

        // A null `attributeSet` yields the default values below.
        val typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.TimelineView)
        isFirst = typedArray.getBoolean(R.styleable.TimelineView_isFirst, true)
        isLast = typedArray.getBoolean(R.styleable.TimelineView_isLast, true)
        // The `TypedArray` must be recycled after reading so the framework can reuse it.
        typedArray.recycle()
    }
    /**
     * All sizes are in raw pixels, not dp. For example, with a width of 40 the dot is centred at
     * (20, 17) with radius 7, so it spans y = 10 to y = 24. The upper line runs from y = 0 to the
     * dot centre, and the lower line runs from the centre to the full height.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val fillPaint = Paint()
        fillPaint.color = ContextCompat.getColor(context, R.color.dark_gray)
        fillPaint.style = Paint.Style.FILL
        val strokePaint = Paint().apply {
            isAntiAlias = true
            color = ContextCompat.getColor(context, R.color.dark_gray)
            style = Paint.Style.STROKE
            strokeWidth = 3f
        }
        canvas.drawCircle(originalWidth / 2f, 17f, 7f, fillPaint)
        if (!isFirst) {
            canvas.drawLine(originalWidth / 2f, 0f, originalWidth / 2f, 17f, strokePaint)
        }
        if (!isLast) {
            canvas.drawLine(originalWidth / 2f, 17f, originalWidth / 2f, originalHeight.toFloat(), strokePaint)
        }
    }

    /**
     * Stores the new size for `onDraw` and allocates a full-size ARGB bitmap each time the size
     * changes.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        originalWidth = w
        originalHeight = h
        mBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        mCanvas = Canvas(mBitmap)
    }
}
