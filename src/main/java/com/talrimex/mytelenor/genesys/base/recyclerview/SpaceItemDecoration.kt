/*
 * Adds spacing between RecyclerView items. The same horizontal inset goes on both sides when it is
 * positive, and the vertical space goes below each item. The last adapter item gets no bottom
 * space unless skipLastItem is false.
 */
package com.talrimex.mytelenor.genesys.base.recyclerview

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SpaceItemDecoration @JvmOverloads constructor(
        private val verticalSpaceHeight: Int,
        private val horizontalSpaceWidth: Int = 0,
        private val skipLastItem: Boolean = true
) : androidx.recyclerview.widget.RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: androidx.recyclerview.widget.RecyclerView, state: androidx.recyclerview.widget.RecyclerView.State) {
       if (horizontalSpaceWidth > 0) {
           outRect.left = horizontalSpaceWidth
           outRect.right = horizontalSpaceWidth
       }

        val adapter = parent.adapter
        if (adapter != null) {
            val totalCount = adapter.itemCount
            // For 3 items, index 2 is last. A view with no adapter position (-1) still gets bottom
            // space unless the adapter is empty.
            val itemIndex = parent.getChildAdapterPosition(view)

            if (itemIndex == totalCount - 1) {
                if (!skipLastItem) {
                    outRect.bottom = verticalSpaceHeight
                }
                return
            }
        }
        outRect.bottom = verticalSpaceHeight
    }
}
