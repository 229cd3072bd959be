/*
 * Shows each Flack in a full-width YtelFlackView built in code, with items taken from the
 * BaseAdapter's list.
 */
package com.talrimex.mytelenor.genesys.view.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talrimex.mytelenor.genesys.base.recyclerview.BaseAdapter
import com.talrimex.mytelenor.genesys.core.model.Flack
import com.talrimex.mytelenor.genesys.view.custom.telenor_flack.base.YtelFlackView

/**
 * toMutableList hands the base adapter a new list, so later changes to the caller's list do not
 * reach the adapter.
 */
class FlackAdapter(listFlack: List<Flack>) : BaseAdapter<YtelFlackView, Flack>(listFlack.toMutableList()) {
    override fun onCreateItemView(parent: ViewGroup, viewType: Int): YtelFlackView {
        return YtelFlackView(parent.context)
            .apply {
                layoutParams = RecyclerView.LayoutParams(
                    RecyclerView.LayoutParams.MATCH_PARENT,
                    RecyclerView.LayoutParams.WRAP_CONTENT
                )
            }
    }

    override fun onBindViewHolder(
        viewHolder: ViewHolder<YtelFlackView>,
        position: Int
    ) {
        // Negative positions are skipped without binding the view.
        if (position > -1) {
            viewHolder.view.bind(items[position])
        }
    }
}
