/*
 * Vertical LinearLayoutManager that divides each scroll distance by a scale factor, which it reads
 * again on every scroll.
 */
package com.rajat.pdfviewer

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class ZoomableLinearLayoutManager(
    context: Context,
    private val scaleFactorProvider: () -> Number
) : LinearLayoutManager(context, VERTICAL, false) {

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler?, state: RecyclerView.State?): Int {
        // For example, dy 30 at scale 2 scrolls 15, and dy 1 at scale 2 truncates to 0.
        val scaledDy = (dy / scaleFactorProvider.invoke().toFloat()).toInt()
        return super.scrollVerticallyBy(scaledDy, recycler, state)
    }

}
