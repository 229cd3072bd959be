/*
 * Shows balance data models in a RecyclerView, one code-built BalanceModuleDataView per row bound
 * to one model, with the separator line hidden on the last row. A null list counts as empty.
 */
package com.talrimex.mytelenor.genesys.view.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talrimex.mytelenor.genesys.view.custom.BalanceModuleDataView
import com.talrimex.mytelenor.genesys.view.fragment.balances.BalanceDataItemModel

class BalanceModuleDataAdapter(private val balanceDataItemModels: List<BalanceDataItemModel>?) :
        RecyclerView.Adapter<BalanceModuleDataAdapter.BalanceModuleDataViewHolder>() {

    /**
     * The view is created in code with no layout file, and viewType is ignored, so all rows share
     * one type.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BalanceModuleDataViewHolder {
        val balanceModuleDataView = BalanceModuleDataView(parent.context)
        return BalanceModuleDataViewHolder(balanceModuleDataView)
    }

    override fun getItemCount(): Int {
        return balanceDataItemModels?.size ?: 0
    }

    override fun onBindViewHolder(holder: BalanceModuleDataViewHolder, position: Int) {
        // Holders are recycled, so the separator is set on every bind in both directions. With 3
        // items, position 2 hides it while positions 0 and 1 show it.
        if (position == itemCount - 1) {
            holder.balanceDataView.setSeparatorLineEnabled(false)
        } else {
            holder.balanceDataView.setSeparatorLineEnabled(true)
        }
        balanceDataItemModels?.let {
            val model = it[position]
            // A null element is not bound, so the view keeps whatever content it had before, apart
            // from the separator.
            model?.let {
                holder.balanceDataView.bind(it)
            }
        }
    }

    class BalanceModuleDataViewHolder(val balanceDataView: BalanceModuleDataView) :
            RecyclerView.ViewHolder(balanceDataView)
}
