/*
 * Shows a possibly null list of contact models in a RecyclerView, with one newly built
 * TopupContactItemView per row.
 */
package com.talrimex.mytelenor.genesys.topup.pages

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.talrimex.mytelenor.genesys.base.customview.TopupContactItemView
import com.talrimex.mytelenor.genesys.base.customview.itemmodel.ContactItemModel

class TopupContactsAdapter(private val contacts: List<ContactItemModel>?) : RecyclerView.Adapter<TopupContactViewHolder>() {

    override fun getItemCount(): Int {
        // A null list counts as empty rather than failing.
        return contacts?.size ?: 0
    }

    override fun onBindViewHolder(holder: TopupContactViewHolder, position: Int) {
        // Binding is skipped if the list is null or holds a null entry at this position.
        contacts?.get(position)?.let { item ->
            holder.contactItemView.bind(item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TopupContactViewHolder {
        return TopupContactViewHolder(TopupContactItemView(parent.context))
    }
}
