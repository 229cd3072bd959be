package com.talrimex.mytelenor.genesys.view.adapter

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Leaves [verticalSpaceHeight] pixels below every item of the list except the last one.
 */
class VerticalSpaceDecoration(private val verticalSpaceHeight: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val lastIndex = (parent.adapter?.itemCount ?: 0) - 1
        if (parent.getChildAdapterPosition(view) != lastIndex) {
            outRect.bottom = verticalSpaceHeight
        }
    }
}
