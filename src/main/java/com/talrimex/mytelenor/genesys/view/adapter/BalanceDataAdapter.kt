/*
 * Binds a nullable list of balance items into BalanceDataView rows, one view per item, with a
 * separator under every row except the last.
 */
package com.talrimex.mytelenor.genesys.view.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talrimex.mytelenor.genesys.view.fragment.balances.BalanceDataItemModel
import com.talrimex.mytelenor.genesys.view.fragment.balances.BalanceDataView

class BalanceDataAdapter(private val balanceDataItemModels: List<BalanceDataItemModel?>?) :
    RecyclerView.Adapter<BalanceDataAdapter.BalanceDataViewHolder>() {

    override fun getItemCount(): Int {
        // A null list yields zero rows.
        return balanceDataItemModels?.size ?: 0
    }

    override fun onBindViewHolder(holder: BalanceDataViewHolder, position: Int) {
        val balanceDataItemModel = balanceDataItemModels?.get(position)
        // A null entry is not bound, so a recycled view keeps whatever it showed before.
        if (balanceDataItemModel != null) {
            holder.balanceDataView.bind(balanceDataItemModel)
        }
        // Both branches set the separator because views are recycled; with three items, only
        // position 2 hides it.
        if (position == itemCount - 1) {
            holder.balanceDataView.setSeparatorLineEnabled(false)
        } else {
            holder.balanceDataView.setSeparatorLineEnabled(true)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BalanceDataViewHolder {
        return BalanceDataViewHolder(BalanceDataView(parent.context))
    }

    class BalanceDataViewHolder(val balanceDataView: BalanceDataView) :
        RecyclerView.ViewHolder(balanceDataView)
}
