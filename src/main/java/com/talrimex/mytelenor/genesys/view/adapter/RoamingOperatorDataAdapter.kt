/*
 * Lists roaming data items, with one RoamingOperatorItemView built in code for each row. Binding
 * does not call a method on the view; it writes each item into the view's roamingDataItemModel
 * value.
 */
package com.talrimex.mytelenor.genesys.view.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talrimex.mytelenor.genesys.core.model.roaming.RoamingDataItem
import com.talrimex.mytelenor.genesys.view.custom.RoamingOperatorItemView

class RoamingOperatorDataAdapter(private val balanceDataItemModels: List<RoamingDataItem>) :
    RecyclerView.Adapter<RoamingOperatorDataAdapter.RoamingOperatorDataViewHolder>() {

    override fun onBindViewHolder(holder: RoamingOperatorDataViewHolder, position: Int) {
        val data = balanceDataItemModels[position]
        // A recycled holder gets its new item by overwriting this value, so the row reflects the
        // item last assigned to it.
        holder.roamingOperatorItemView.roamingDataItemModel.value = data
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RoamingOperatorDataViewHolder {
        // No layout params are set, so the layout manager supplies its default ones when the view
        // is attached.
        return RoamingOperatorDataViewHolder(RoamingOperatorItemView(parent.context))
    }

    override fun getItemCount(): Int {
        return balanceDataItemModels.size
    }

    class RoamingOperatorDataViewHolder(val roamingOperatorItemView: RoamingOperatorItemView) : RecyclerView.ViewHolder(roamingOperatorItemView)

}
