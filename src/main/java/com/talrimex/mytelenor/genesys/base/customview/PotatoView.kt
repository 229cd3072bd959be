package com.talrimex.mytelenor.genesys.base.customview

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.AppCompatImageView
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.core.di.CoreDependencyFactory
import com.talrimex.mytelenor.genesys.extension.getColor

/**
 * Image view that strokes an open arc over its image; the stroke color is picked once, at
 * construction, from the night-mode state.
 */
class PotatoView : AppCompatImageView {
    /** Paint to draw border */
    private var mPaint = Paint()

    private var mCanvas = Canvas()
    private var originalWidth = 0
    private var originalHeight = 0

    private lateinit var mBitmap: Bitmap

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyle: Int
    ) : super(context, attrs, defStyle) {
        // Dark if either the app-wide default night mode is forced on or the stored preference
        // says so; changing either later does not recolor an existing view.
        val darkEnabled =
            AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES ||
                CoreDependencyFactory.yettelPreferences.isDarkMode()

        if (darkEnabled) {
            mPaint.color = getColor(R.color.bottomNavItemColorActiveDark)
        } else {
            mPaint.color = getColor(R.color.colorTextDarkTitle)
        }

        mPaint.isAntiAlias = true
        mPaint.style = Paint.Style.STROKE
        mPaint.strokeJoin = Paint.Join.ROUND
        mPaint.strokeWidth = 7.0f
    }

    /**
     * Constructor
     *
     * @param context The Context the view is running in, through which it can access the current theme, resources, etc.
     * @param attrs The attributes of the XML tag that is inflating the view
     */
    constructor(context: Context, attrs: AttributeSet?) : this(
        context,
        attrs,
        0
    )

    /**
     * Constructor
     *
     * @param context The Context the view is running in, through which it can access the current theme, resources, etc.
     */
    constructor(context: Context) : this(context, null)

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // rectF stays null until the first onSizeChanged, so nothing is drawn before layout.
        // Angles run clockwise from 3 o'clock: start 135, sweep 270 ends at 45, leaving a 90° gap
        // centred at the bottom.
        rectF?.let { _rectF ->
            canvas.drawArc(_rectF, 135f, 270f, false,mPaint)
        }

    }

    private var rectF: RectF? = null

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        originalWidth = w
        originalHeight = h

        if (originalWidth > 0 && originalHeight > 0) {
            mBitmap = Bitmap.createBitmap(originalWidth, originalHeight, Bitmap.Config.ARGB_8888)
            mCanvas = Canvas(mBitmap)
        }

        // Arc bounds, inset from the view edges
        val margin = 10

        // Right/bottom are coordinates, not sizes: a 100x100 view gives (10,10,90,90), an inset of
        // 10 on every side. The 7px stroke straddles the path by 3.5px, so it stays inside the
        // margin.
        val width = originalWidth - margin
        val height = originalHeight - margin

        rectF = RectF(margin.toFloat(), margin.toFloat(), width.toFloat(), height.toFloat())
    }
}
