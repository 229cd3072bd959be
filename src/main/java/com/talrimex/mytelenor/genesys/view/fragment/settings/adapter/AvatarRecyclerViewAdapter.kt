/*
 * Shows a list of avatar item models in a RecyclerView: each row is an AvatarView built in code
 * and bound to the model at its position, and update swaps the list contents in place before
 * redrawing.
 */
package com.talrimex.mytelenor.genesys.view.fragment.settings.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talrimex.mytelenor.genesys.base.customview.AvatarView
import com.talrimex.mytelenor.genesys.base.customview.itemmodel.AvatarItemModel

class AvatarRecyclerViewAdapter(private val avatarItemModels: MutableList<AvatarItemModel>?) : RecyclerView.Adapter<AvatarRecyclerViewAdapter.AvatarViewHolder>() {

    override fun getItemCount() =
        avatarItemModels?.size ?: 0

    /**
     * Empties and refills the list passed to the constructor, so the caller's list changes too;
     * with a null list nothing is kept and getItemCount stays 0, yet all rows are still told to
     * redraw.
     */
    fun update(map: List<AvatarItemModel>) {
        val avatarItemModels = this.avatarItemModels
        avatarItemModels?.clear()
        avatarItemModels?.addAll(map)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: AvatarViewHolder, position: Int) {
        avatarItemModels?.let {
            holder.apply {
                avatarView.bind(avatarItemModels[position])
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AvatarViewHolder {
        return AvatarViewHolder(AvatarView(parent.context))
    }


    class AvatarViewHolder(val avatarView: AvatarView) : RecyclerView.ViewHolder(avatarView)

}
