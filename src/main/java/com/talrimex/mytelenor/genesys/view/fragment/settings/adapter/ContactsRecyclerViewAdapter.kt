/*
 * Shows a list of contact item models, with one ContactItemView per row built in code and bound to
 * the model at its position; the adapter has no method to replace the list after construction.
 */
package com.talrimex.mytelenor.genesys.view.fragment.settings.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talrimex.mytelenor.genesys.base.customview.ContactItemView
import com.talrimex.mytelenor.genesys.base.customview.itemmodel.ContactItemModel

class ContactsRecyclerViewAdapter(private val contacts: List<ContactItemModel>?) : RecyclerView.Adapter<ContactsRecyclerViewAdapter.ContactViewHolder>() {

    override fun getItemCount() =
        contacts?.size ?: 0

    /**
     * Positions come from getItemCount, so with 2 contacts only indices 0 and 1 are bound.
     */
    override fun onBindViewHolder(holder: ContactViewHolder, position: Int) {
        contacts?.let {
                holder.apply {
                    contactItemView.bind(contacts[position])
                }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContactViewHolder {
        return ContactViewHolder(ContactItemView(parent.context))
    }

    class ContactViewHolder(val contactItemView: ContactItemView) : RecyclerView.ViewHolder(contactItemView)

}
