/*
 * Feeds a RecyclerView with one TopupChooseContactView per contact, creating each row in code
 * rather than from a layout. Every bind gets the shared edit-mode flag and the three click
 * callbacks. Edit mode is fixed at construction, so switching it needs a new adapter.
 */
package com.talrimex.mytelenor.genesys.view.fragment.topup

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talrimex.mytelenor.genesys.domain.model.contact.Contact

class TopupChooseContactListAdapter(
    val items: MutableList<Contact>?,
    val isEditModeActive: Boolean,
    val onPencilClickAction: (contact: Contact) -> Unit,
    val onTrashClickAction: (contact: Contact) -> Unit,
    val onClickAction: (contact: Contact) -> Unit
) : RecyclerView.Adapter<TopupChooseContactListAdapter.ViewHolder>() {
    override fun getItemCount(): Int {
        // A null list counts as empty, so no rows are created or bound.
        return this.items?.size ?: 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = TopupChooseContactView(parent.context)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        this.items?.let { items ->
            val item: Contact? = items[position]
            if (item != null) {
                holder.view.bind(item, isEditModeActive, onPencilClickAction, onTrashClickAction, onClickAction)
            }
        }
    }

    inner class ViewHolder(val view: TopupChooseContactView) : RecyclerView.ViewHolder(view)
}
