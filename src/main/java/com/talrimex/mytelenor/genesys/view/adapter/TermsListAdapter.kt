/*
 * Displays legal items as checkboxes with localized HTML text. Ticking a box writes isAccepted
 * directly into the LegalItem and then passes that item to termsClickListener, so the caller sees
 * the accepted state through the shared item objects. Only one view type exists, and every holder
 * is cast to TermsItemViewHolder on bind.
 */
package com.talrimex.mytelenor.genesys.view.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talrimex.mytelenor.genesys.base.ViewType
import com.talrimex.mytelenor.genesys.core.extension.getLocalizedString
import com.talrimex.mytelenor.genesys.core.extension.toHtmlString
import com.talrimex.mytelenor.genesys.core.model.LegalItem
import com.talrimex.mytelenor.genesys.view.custom.YtelCheckBox

class TermsListAdapter(private val items: List<LegalItem>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var termsClickListener: ((LegalItem) -> Unit)? = null
    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        // Every position reports the same type, so onCreateViewHolder can ignore viewType and the
        // cast in onBindViewHolder always holds.
        return ViewType.TERMS_ITEM.value
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val data = items[position]
        (holder as TermsItemViewHolder).bind(data)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return TermsItemViewHolder(YtelCheckBox(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.WRAP_CONTENT
            )
        })
    }

    /**
     * Declared inner so that bind can reach the adapter's termsClickListener.
     */
    inner class TermsItemViewHolder(val view: YtelCheckBox) : RecyclerView.ViewHolder(view) {
        fun bind(legal: LegalItem) {
            // The old listener still points at the item this recycled view showed before. Clearing
            // it first stops the programmatic isChecked change below from flipping that earlier
            // item's isAccepted.
            view.viewBinding.checkBoxInsuranceTermsAcceptAll.setOnCheckedChangeListener(null)
            view.viewBinding.checkBoxInsuranceTermsAcceptAll.isChecked = legal.isAccepted
            view.viewBinding.checkBoxInsuranceTermsAcceptAll.setOnCheckedChangeListener { _, isChecked ->
                legal.isAccepted = isChecked
                // The listener is invoked after isAccepted is updated, so it receives the new
                // value.
                termsClickListener?.invoke(legal)
            }
            // The resource is resolved to a localized string and then converted from HTML before
            // being shown beside the checkbox.
            view.spanned = getLocalizedString(legal.resource).toHtmlString()
        }
    }
}
