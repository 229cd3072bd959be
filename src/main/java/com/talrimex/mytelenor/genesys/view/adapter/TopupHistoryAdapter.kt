/*
 * Shows top-up history entries, one TopupHistoryView per row, with a separator under every row
 * except the last. A null list counts as empty.
 */
package com.talrimex.mytelenor.genesys.view.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talrimex.mytelenor.genesys.base.customview.TopupHistoryView
import com.talrimex.mytelenor.genesys.base.customview.itemmodel.TopupHistoryItemModel
import com.talrimex.mytelenor.genesys.view.fragment.balances.TopupHistoryViewHolder

class TopupHistoryAdapter(val topupHistoryItemModels: List<TopupHistoryItemModel>?) :
    RecyclerView.Adapter<TopupHistoryViewHolder>() {

    override fun getItemCount(): Int {
        if (topupHistoryItemModels == null) {
            return 0
        }
        return topupHistoryItemModels.size
    }

    override fun onBindViewHolder(holder: TopupHistoryViewHolder, position: Int) {
        topupHistoryItemModels?.get(position)?.let {
            holder.topupHistoryView.bind(it)
        }
        // With 3 items, positions 0 and 1 show the separator and position 2 (itemCount - 1) does
        // not.
        holder.showSeparator(position!=itemCount-1)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TopupHistoryViewHolder {
        return TopupHistoryViewHolder(TopupHistoryView(parent.context))
    }

}
