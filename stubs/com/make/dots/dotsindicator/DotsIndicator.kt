// Stand-in for the dots page indicator library the layouts name (no published package found):
// one dot per page of a ViewPager, the current page's dot drawn opaque, the others faded.
package com.make.dots.dotsindicator

import android.content.Context
import android.database.DataSetObserver
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.viewpager.widget.ViewPager

class DotsIndicator @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private var viewPager: ViewPager? = null
    private val density = resources.displayMetrics.density
    private val dotPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.DKGRAY }

    /** Register on the pager's adapter so the dots follow a changing page count. */
    val dataSetObserver: DataSetObserver = object : DataSetObserver() {
        override fun onChanged() {
            requestLayout()
            invalidate()
        }
    }

    private val pageListener = object : ViewPager.SimpleOnPageChangeListener() {
        override fun onPageSelected(position: Int) {
            invalidate()
        }
    }

    init {
        setWillNotDraw(false)
    }

    fun setViewPager(pager: ViewPager) {
        viewPager?.removeOnPageChangeListener(pageListener)
        viewPager = pager
        pager.addOnPageChangeListener(pageListener)
        requestLayout()
        invalidate()
    }

    private val count: Int get() = viewPager?.adapter?.count ?: 0

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val dot = 8 * density
        val width = (count * dot * 2).toInt()
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize((dot * 2).toInt(), heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val pages = count
        if (pages == 0) return
        val radius = 4 * density
        val step = radius * 4
        val start = (width - step * pages) / 2f + step / 2f
        val current = viewPager?.currentItem ?: 0
        for (i in 0 until pages) {
            dotPaint.alpha = if (i == current) 255 else 80
            canvas.drawCircle(start + i * step, height / 2f, radius, dotPaint)
        }
    }
}
