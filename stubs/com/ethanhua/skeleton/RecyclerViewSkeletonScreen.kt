// Stand-in for the skeleton-loading library's list placeholder (the library is not served by any registry):
// show() puts placeholder rows in place of the list's adapter, hide() gives the list its adapter back.
// The shimmer animation is not drawn; a frozen skeleton takes no touches.
package com.ethanhua.skeleton

import android.view.MotionEvent
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

class RecyclerViewSkeletonScreen private constructor(builder: Builder) : SkeletonScreen {

    private val recyclerView: RecyclerView? = builder.recyclerView
    private val actualAdapter: RecyclerView.Adapter<*>? = builder.actualAdapter
    private val skeletonAdapter = SkeletonAdapter(builder.layoutResId, builder.itemCount)
    private val frozen: Boolean = builder.frozen
    private val touchBlocker = object : RecyclerView.SimpleOnItemTouchListener() {
        override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean = true
    }

    override fun show() {
        recyclerView?.adapter = skeletonAdapter
        if (frozen) recyclerView?.addOnItemTouchListener(touchBlocker)
    }

    override fun hide() {
        recyclerView?.removeOnItemTouchListener(touchBlocker)
        recyclerView?.adapter = actualAdapter
    }

    class Builder(internal val recyclerView: RecyclerView?) {
        internal var actualAdapter: RecyclerView.Adapter<*>? = null
        internal var shimmer: Boolean = true
        internal var layoutResId: Int = 0
        internal var frozen: Boolean = true
        internal var itemCount: Int = 10

        fun adapter(adapter: RecyclerView.Adapter<*>?): Builder = apply { actualAdapter = adapter }

        fun shimmer(shimmer: Boolean): Builder = apply { this.shimmer = shimmer }

        fun load(@LayoutRes layoutResId: Int): Builder = apply { this.layoutResId = layoutResId }

        fun frozen(frozen: Boolean): Builder = apply { this.frozen = frozen }

        fun count(itemCount: Int): Builder = apply { this.itemCount = itemCount }

        fun show(): RecyclerViewSkeletonScreen = RecyclerViewSkeletonScreen(this).also { it.show() }
    }
}
