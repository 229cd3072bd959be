/*
 * Shows a list of background theme item models, with one BackgroundDrawableItemView per row built
 * in code and bound to the model at its position; a null list counts as zero rows.
 */
package com.talrimex.mytelenor.genesys.view.fragment.settings.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talrimex.mytelenor.genesys.view.custom.BackgroundDrawableItemView
import com.talrimex.mytelenor.genesys.view.custom.BackgroundThemeItemModel

class BackgroundsRecyclerViewAdapter(private val contacts: List<BackgroundThemeItemModel>?) : RecyclerView.Adapter<BackgroundsRecyclerViewAdapter.BackroundDrawableViewHolder>() {

    /**
     * A null list gives 0, so RecyclerView asks for no rows and the index used in onBindViewHolder
     * stays in range.
     */
    override fun getItemCount() =
        contacts?.size ?: 0

    override fun onBindViewHolder(holder: BackroundDrawableViewHolder, position: Int) {
        contacts?.let {
            holder.apply {
                contactItemView.bind(contacts[position])
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BackroundDrawableViewHolder {
        return BackroundDrawableViewHolder(BackgroundDrawableItemView(parent.context))
    }

    class BackroundDrawableViewHolder(val contactItemView: BackgroundDrawableItemView) : RecyclerView.ViewHolder(contactItemView)

}
