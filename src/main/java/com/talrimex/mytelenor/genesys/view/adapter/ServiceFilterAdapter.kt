/*
 * Keeps its own copy of the service filter items, which the caller replaces with update or shrinks
 * with removeItem. Each change redraws the whole list. A row shows its item's name resource, and
 * tapping it reports the tapped view's id and the row's current position to the listener.
 */
package com.talrimex.mytelenor.genesys.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.core.model.ServiceFilterItem
import com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView

class ServiceFilterAdapter(private val onItemClickedListener: OnServiceFilterItemClickedListener) : RecyclerView.Adapter<ServiceFilterAdapter.ServiceItemViewHolder>() {
    /**
     * The caller's list is copied in here, so changes made to that list later have no effect.
     */
    private val filterList: ArrayList<ServiceFilterItem> = arrayListOf()

    override fun getItemCount() = filterList.size

    /**
     * An out-of-range position makes removeAt throw.
     */
    fun removeItem(position: Int) {
        filterList.removeAt(position)
        notifyDataSetChanged()
    }

    fun update(items: List<ServiceFilterItem>) {
        filterList.clear()
        filterList.addAll(items)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(viewHolder: ServiceItemViewHolder, position: Int) {
        // adapterPosition is read from the holder rather than from the position argument.
        val currentItem = filterList[viewHolder.adapterPosition]
        viewHolder.nameTextView.setTextResource(currentItem.nameResource)

        viewHolder.itemView.setOnClickListener {
            // The row's current position is read at tap time, so it stays correct after earlier
            // rows are removed. The id passed is the tapped row view's id, not an id from the
            // item.
            onItemClickedListener.onItemClicked(it.id, viewHolder.adapterPosition)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ServiceItemViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_service_filter, parent, false))

    class ServiceItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val nameTextView: YtelTextView = itemView.findViewById(R.id.textViewServiceFilterItemTitle)
    }
}
