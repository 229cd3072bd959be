/*
 * A RecyclerView adapter base that owns a mutable list of item models and wraps each
 * subclass-built view in a generic holder. Each mutator edits the list first and then sends the
 * matching change notification, so the list and the view stay in step.
 */
package com.talrimex.mytelenor.genesys.base.recyclerview

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

abstract class BaseAdapter<V : View, VM>(val items: MutableList<VM>) : androidx.recyclerview.widget.RecyclerView.Adapter<BaseAdapter<V, VM>.ViewHolder<V>>() {

    abstract fun onCreateItemView(parent: ViewGroup, viewType: Int): V

    inner class ViewHolder<V: View>(val view: V) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder<V> {
        return ViewHolder(onCreateItemView(parent, viewType))
    }

    /**
     * Duplicates are checked with contains against the growing list. For example, items [a, b] and
     * newItems [b, c, c] add only c and notify the range (2, 1).
     */
    fun addAllNotContained(newItems: List<VM>) {
        val curSize = items.size
        newItems.forEach { item ->
            if (!items.contains(item)) {
                this.items.add(item)
            }
        }
        notifyItemRangeInserted(curSize, this.items.size - curSize)
    }

    fun addItem(item: VM, position: Int = items.size) {
        items.add(position, item)
        notifyItemInserted(position)
        // Items from position to the end have shifted, so they are rebound too.
        notifyItemRangeChanged(position, items.size - position)
    }

    override fun getItemCount() = items.size

    /**
     * Rejects -1, the RecyclerView "no position" value. Subclasses may narrow it further.
     */
    open fun isValidPosition(position: Int) = position > -1

    fun removeAll() {
        // The size is captured before clearing so the removal range is correct.
        val size = items.size
        items.clear()
        notifyItemRangeRemoved(0, size)
    }

    fun replaceAll(newItems: List<VM>) {
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    fun removeItem(position: Int) {
        items.removeAt(position)
        notifyItemRemoved(position)
        notifyItemRangeChanged(position, items.size)
    }
}
