package com.talrimex.mytelenor.genesys.extension

import android.content.Context
import android.content.res.Resources
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.annotation.LayoutRes
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

private const val ANIMATION_DURATION: Long = 300

/**
 * Sets both flags so the view neither reacts nor takes clicks; enable restores both.
 */
fun View.disable() {
    isEnabled = false
    isClickable = false
}

fun View.enable() {
    isEnabled = true
    isClickable = true
}

/**
 * Null receivers are ignored, so these are safe on optional views.
 */
fun View?.gone() {
    this?.visibility = View.GONE
}

fun View?.visible() {
    this?.visibility = View.VISIBLE
}

fun View?.visibleOrGone(setVisible: Boolean) {
    if (setVisible) visible() else gone()
}

fun View?.invisible() {
    this?.visibility = View.INVISIBLE
}

/**
 * Attaches to this group by default and returns nothing.
 */
fun ViewGroup.inflate(@LayoutRes layoutRes: Int, root: ViewGroup = this, attachToRoot: Boolean = true) {
    LayoutInflater.from(context).inflate(layoutRes, root, attachToRoot)
}

/**
 * Both specs 0 mean UNSPECIFIED, so the view takes its wanted size; read measuredWidth and
 * measuredHeight afterwards.
 */
fun View.measure() {
    measure(0, 0)
}

fun View.getColor(@ColorRes colorRes: Int, theme: Resources.Theme? = null): Int {
    return ResourcesCompat.getColor(resources, colorRes, theme)
}

fun View.getDrawable(resourceId: Int): Drawable? {
    return ResourcesCompat.getDrawable(resources, resourceId, null)
}


/**
 * Returns 0 for a null view.
 */
fun View?.getScreenHeightInPixels(): Int {
    this?.let {
        val dm = DisplayMetrics()
        val windowManager = it.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        windowManager.defaultDisplay.getMetrics(dm)
        return dm.heightPixels
    }
    return 0
}

/**
 * color is a colour resource id, not a colour value; empty drawable slots are skipped.
 */
fun TextView.setTextViewDrawableColor(color: Int) {
    for (drawable in this.compoundDrawables) {
        if (drawable != null) {
            drawable.colorFilter = PorterDuffColorFilter(ContextCompat.getColor(context, color), PorterDuff.Mode.SRC_IN )
        }
    }
}


/**
 * Climbs the parents: a CoordinatorLayout or the content frame ends the search at once. Otherwise
 * the outermost other FrameLayout seen is returned, since each one overwrites the last. A null
 * receiver gives null.
 */
fun View?.findSuitableParent(): ViewGroup? {
    var view = this
    var fallback: ViewGroup? = null
    do {
        if (view is CoordinatorLayout) {
            // We've found a CoordinatorLayout, use it
            return view
        } else if (view is FrameLayout) {
            if (view.id == android.R.id.content) {
                // If we've hit the decor content view, then we didn't find a CoL in the
                // hierarchy, so use it.
                return view
            } else {
                // It's not the content view but we'll use it as our fallback
                fallback = view
            }
        }

        if (view != null) {
            // Else, we will loop and crawl up the view hierarchy and try to find a parent
            val parent = view.parent
            // The window root's parent is not a View, which ends the loop.
            view = if (parent is View) parent else null
        }
    } while (view != null)

    // If we reach here then we didn't find a CoL or a suitable content view so we'll fallback
    return fallback
}

/**
 * Animates the view's layout height from [from] to [to] pixels.
 */
fun animateHeight(view: View, from: Int, to: Int) {
    val animator = android.animation.ValueAnimator.ofInt(from, to)
    animator.duration = ANIMATION_DURATION
    animator.addUpdateListener {
        view.layoutParams.height = it.animatedValue as Int
        view.requestLayout()
    }
    animator.start()
}

/**
 * Turns the view by [degrees] from its current rotation.
 */
fun rotate(view: View, degrees: Float) {
    view.animate().rotationBy(degrees).setDuration(ANIMATION_DURATION).start()
}

/**
 * The given dp value in whole pixels of this view's display.
 */
fun View.getDpInInt(dp: Float): Int =
    android.util.TypedValue.applyDimension(android.util.TypedValue.COMPLEX_UNIT_DIP, dp, resources.displayMetrics).toInt()
