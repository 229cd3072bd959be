/*
 * Shows one dot per ViewPager page and replaces the selected page's dot with a horizontal progress
 * bar that fills over five seconds and restarts forever. setViewPager must run first: it builds
 * the dots and registers the page listener. Its onPageSelected then swaps the bar into the newly
 * selected slot, keeping the child count equal to the page count. lastPosition links the two: -1
 * means the row holds only dots, and any other value is the index of the bar. dataSetObserver
 * rebuilds the row when the page count changes, but only once a caller registers it on the
 * adapter.
 */
package com.talrimex.mytelenor.genesys.view.custom.dot_indicator

import android.animation.ValueAnimator
import android.content.Context
import android.database.DataSetObserver
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.LinearLayout
import android.widget.ProgressBar

import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager

import com.talrimex.mytelenor.genesys.R

class AnimateDotIndicator : LinearLayout {
    /**
     * Width, height and margin stay -1 unless set in XML; checkIndicatorConfig then replaces any
     * negative value with a default.
     */
    private var indicatorMargin = -1
    private var indicatorWidth = -1
    private var indicatorHeight = -1
    private var indicatorBackgroundResId = R.drawable.ic_dot_darkgrey
    private var indicatorUnselectedBackgroundResId = R.drawable.ic_dot_lightgrey
    private var lastPosition: Int = -1
    /**
     * Must be set through setViewPager before the observer or listener runs, or the lateinit
     * access throws.
     */
    lateinit var viewpager: ViewPager

    val dataSetObserver: DataSetObserver = object : DataSetObserver() {
        override fun onChanged() {
            super.onChanged()
            val count = viewpager.adapter?.count ?: 0
            // Skips the rebuild when the page count already equals the child count, which holds
            // whenever the row is intact.
            if (count == childCount) {
                return
            }
            // Keeps the current item as the remembered position only while the old one still lies
            // within the new page count; otherwise -1 marks the row as dots only.
            lastPosition =
                if (lastPosition < count) viewpager.currentItem else -1
            createIndicators()
        }
    }

    private val internalPageChangeListener: ViewPager.OnPageChangeListener =
        object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                val count = viewpager.adapter?.count ?: 0
                if (viewpager.adapter == null || count <= 0) {
                    return
                }

                when {
                    lastPosition == -1 -> {
                        // After a rebuild there is no bar to remove, so the selected dot is dropped
                        // to make room for the bar that is inserted.
                        removeViewAt(position)
                    }
                    // Example with three pages moving from 0 to 1: removing the bar leaves two
                    // dots, a dot is reinserted at 0 and the last one dropped, then the bar goes
                    // in at 1, giving dot, bar, dot. When the bar was on the last page, removing
                    // it alone already leaves the right number of dots.
                    lastPosition >= 0 -> {
                        removeViewAt(lastPosition)
                        when {
                            !isLastPage(lastPosition) -> {
                                addUnselectedIndicator(lastPosition)
                                removeLastIndicator()
                            }
                        }
                    }
                }
                addProgressBar(position)
                lastPosition = position
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

            private fun addProgressBar(position: Int) {

                val progressBar = createAndGetProgressBar()
                setupProgressBar(progressBar)

                addView(progressBar,position)
            }
        }

    constructor(context: Context) : super(context) {
        init(context, null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context, attrs)
    }

    private fun addUnselectedIndicator(position: Int) {
            addIndicator(indicatorUnselectedBackgroundResId, position)

    }

    private fun isLastPage(position: Int): Boolean {
        val count = viewpager.adapter?.count ?: 0
        return position == (count - 1)
    }

    /**
     * Removes nothing when there are fewer than two pages, since lastIndex then falls outside
     * 1..count.
     */
    private fun removeLastIndicator() {
        val count = viewpager.adapter?.count ?: 0
        val lastIndex = count - 1
        if (lastIndex in 1..count) {
            removeViewAt(lastIndex)
        }
    }

    private fun init(context: Context, attrs: AttributeSet?) {
        handleTypedArray(context, attrs)
        checkIndicatorConfig()
    }

    private fun handleTypedArray(context: Context, attrs: AttributeSet?) {
        if (attrs == null) return
        val typedArray = context.obtainStyledAttributes(attrs,
            R.styleable.DotsIndicator
        )
        indicatorWidth = typedArray.getDimensionPixelSize(
            8,
            -1
        )
        indicatorHeight = typedArray.getDimensionPixelSize(
            5,
            -1
        )
        indicatorMargin = typedArray.getDimensionPixelSize(
            6,
            -1
        )
        indicatorBackgroundResId = typedArray.getResourceId(
            2,
            R.drawable.ic_dot_darkgrey
        )
        indicatorUnselectedBackgroundResId = typedArray.getResourceId(
            3,
            indicatorBackgroundResId
        )
        // Any value but VERTICAL, including a missing attribute read as -1, gives a horizontal
        // row; a missing or negative gravity falls back to centring.
        val orientation =
            typedArray.getInt(7, -1)
        setOrientation(if (orientation != VERTICAL) HORIZONTAL else VERTICAL)

        val gravity = typedArray.getInt(4, -1)
        setGravity(if (gravity >= 0) gravity else Gravity.CENTER)
        typedArray.recycle()
    }


    /**
     * Clears the row and adds one dot per page, with the selected drawable on the current item;
     * with no pages the row stays empty. The next onPageSelected swaps that selected dot for the
     * bar.
     */
    private fun createIndicators() {
        removeAllViews()
        val count: Int = viewpager.adapter?.count ?: 0
        if (count <= 0) return
        val currentItem = viewpager.currentItem

        for (i in 0 until count) {
            if (currentItem == i) {
                addIndicator(indicatorBackgroundResId)
            } else {
                addIndicator(indicatorUnselectedBackgroundResId)
            }
        }
    }

    /**
     * Adds first and styles afterwards: the LayoutParams cast works because addView supplies
     * LinearLayout params to a view without its own, and reassigning them applies the new size and
     * margins.
     */
    private fun addIndicator(
        @DrawableRes backgroundDrawableId: Int,
        position: Int? = null
    ) {
        val indicator = View(context)
        indicator.setBackgroundResource(backgroundDrawableId)

        if (position != null) {
            addView(indicator, position)
        } else {
            addView(indicator)
        }

        val lp = indicator.layoutParams as LayoutParams
        lp.width = indicatorWidth
        lp.height = indicatorHeight
        lp.leftMargin = indicatorMargin
        lp.rightMargin = indicatorMargin
        lp.topMargin = indicatorMargin
        lp.bottomMargin = indicatorMargin

        indicator.layoutParams = lp

    }

    /**
     * A determinate horizontal bar, 64 dp wide and as tall as a dot, drawn with the custom
     * progress drawable.
     */
    private fun createAndGetProgressBar(): ProgressBar {
        val progressBar =
            ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal).also {
                it.isIndeterminate = false
                it.layoutParams =
                    LayoutParams(dpToPix(64F), indicatorHeight)
                it.progressDrawable = ContextCompat.getDrawable(
                    it.context,
                    R.drawable.custom_horizontal_progress_bar
                )
            }
        return progressBar
    }

    /**
     * Drives progress from 0 to 100 linearly over 5000 ms, restarting without end. The attach
     * listener cancels the animator once the bar leaves the row and restarts it if the bar is
     * attached again. Because it is started at once, the isStarted check skips a second start on
     * the first attach.
     */
    private fun setupProgressBar(progressBar: ProgressBar) {
        progressBar.progress = 0
        val animator = ValueAnimator.ofInt(0, 100)

        progressBar.max =100
        animator.duration = 5000
        animator.interpolator = LinearInterpolator()

        animator.repeatCount = ValueAnimator.INFINITE
        animator.repeatMode = ValueAnimator.RESTART
        animator.addUpdateListener {
            progressBar.progress = it.animatedValue as Int
        }
        progressBar.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                if (!animator.isStarted) animator.start()
            }

            override fun onViewDetachedFromWindow(v: View) {
                animator.cancel()
            }
        })

        animator.start()
    }

    /**
     * All three sizes share the same 5 dp default; a zero drawable id falls back to the light dot,
     * and a zero unselected id reuses the selected one.
     */
    private fun checkIndicatorConfig() {
        if (indicatorWidth < 0) {
            indicatorWidth = dpToPix(DEFAULT_INDICATOR_WIDTH.toFloat())
        }
        if (indicatorHeight < 0) {
            indicatorHeight = dpToPix(DEFAULT_INDICATOR_WIDTH.toFloat())
        }
        if (indicatorMargin < 0) {
            indicatorMargin = dpToPix(DEFAULT_INDICATOR_WIDTH.toFloat())
        }
        if (indicatorBackgroundResId == 0) {
            indicatorBackgroundResId = R.drawable.ic_dot_lightgrey
        }
        if (indicatorUnselectedBackgroundResId == 0) {
            indicatorUnselectedBackgroundResId = indicatorBackgroundResId
        }
    }

    /**
     * Rounds to the nearest pixel: 5 dp at density 1.5 gives 7.5 + 0.5 = 8.0, so 8 px; at density
     * 2.0 it gives 10.5, truncated to 10.
     */
    private fun dpToPix(dpValue: Float): Int {
        return (dpValue * resources.displayMetrics.density + 0.5f).toInt()
    }

    /**
     * Does nothing while the pager has no adapter. Resetting lastPosition to -1 makes the
     * immediate onPageSelected swap the fresh selected dot for the bar. Removing the listener
     * before adding it keeps repeated calls from registering it twice.
     */
    fun setViewPager(viewPager: ViewPager) {
        this.viewpager = viewPager
        if (viewpager.adapter != null) {
            lastPosition=-1
            createIndicators()
            viewpager.removeOnPageChangeListener(internalPageChangeListener)
            viewpager.addOnPageChangeListener(internalPageChangeListener)
            internalPageChangeListener.onPageSelected(viewpager.currentItem)
        }
    }

    companion object {
        private const val DEFAULT_INDICATOR_WIDTH = 5
    }
}
