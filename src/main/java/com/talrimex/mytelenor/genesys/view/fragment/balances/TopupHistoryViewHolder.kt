/*
 * Holds one TopupHistoryView as a RecyclerView row and passes separator visibility through to that
 * view.
 */
package com.talrimex.mytelenor.genesys.view.fragment.balances

import androidx.recyclerview.widget.RecyclerView
import com.talrimex.mytelenor.genesys.base.customview.TopupHistoryView

class TopupHistoryViewHolder(val topupHistoryView: TopupHistoryView) :
    RecyclerView.ViewHolder(topupHistoryView) {
    fun showSeparator(showSeparator :Boolean) {
        topupHistoryView.showSeparator(showSeparator)
    }
}
