/*
 * Renders a mixed list of ListItem entries as text rows, section titles, headers and selectable
 * insurance cards in one RecyclerView. getItemViewType maps each entry's class to a ViewType
 * value, and onCreateViewHolder builds the matching view and holder. onBindViewHolder checks the
 * class again and casts the holder to match, so the two mappings must stay in step. Tapping a card
 * passes its InsuranceStorage to insuranceClickListener, and the card's selection comes from the
 * entry itself.
 */
package com.talrimex.mytelenor.genesys.view.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talrimex.mytelenor.genesys.base.ViewType
import com.talrimex.mytelenor.genesys.core.extension.withUnit
import com.talrimex.mytelenor.genesys.core.model.HeaderItem
import com.talrimex.mytelenor.genesys.core.model.ListItem
import com.talrimex.mytelenor.genesys.core.model.SectionItem
import com.talrimex.mytelenor.genesys.core.model.TextItem
import com.talrimex.mytelenor.genesys.core.model.uhi.InsuranceStorage
import com.talrimex.mytelenor.genesys.subscription.services.SectionViewHolder
import com.talrimex.mytelenor.genesys.view.custom.SimpleSectionItemView
import com.talrimex.mytelenor.genesys.view.custom.YtelCheckableCardView
import com.talrimex.mytelenor.genesys.view.custom.telenor_flack.header.YtelHeaderView
import com.talrimex.mytelenor.genesys.view.custom.telenor_flack.header.YtelHeaderViewHolder
import com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.TextViewHolder
import com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextItemView

class InsuranceStorageAdapter(
    private val items: List<ListItem>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Called with the tapped card's entry, and taps do nothing while it is null. Cards read it at
     * click time, so assigning it later also reaches cards that are already bound.
     */
    var insuranceClickListener: ((InsuranceStorage) -> Unit)? = null

    override fun getItemCount(): Int = items.size
    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        // Any entry that is not text, section or header falls through to the insurance card type.
        return when {
            item is TextItem -> ViewType.TEXT_ITEM.value
            item is SectionItem -> ViewType.SECTION.value
            item is HeaderItem -> ViewType.HEADER_ITEM.value
            else -> ViewType.INSURANCE_ITEM.value
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        when {
            item is TextItem -> {
                (holder as TextViewHolder).textItemView.bind(item)
            }
            item is SectionItem -> {
                (holder as SectionViewHolder).simpleSectionItemView.setTitle(item.title)
            }
            item is HeaderItem -> {
                (holder as YtelHeaderViewHolder).ytelHeaderView.bind(item) {}
                // The header is bound with an empty button action and then its button is hidden,
                // so headers in this list offer no button.
                holder.ytelHeaderView.hideButton()
            }
            item is InsuranceStorage -> {
                (holder as InsuranceStorageViewHolder).bind(item)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {

        // The branch order mirrors getItemViewType, and the final else builds a card for
        // INSURANCE_ITEM or any other value.
        if (viewType == ViewType.SECTION.value) {
            val recyclerItemView = SimpleSectionItemView(parent.context)
            recyclerItemView.layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            return SectionViewHolder(recyclerItemView)

        } else if (viewType == ViewType.TEXT_ITEM.value) {
            val recyclerItemView = YtelTextItemView(parent.context)
            recyclerItemView.layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            return TextViewHolder(recyclerItemView)

        } else if (viewType == ViewType.HEADER_ITEM.value) {
            val recyclerItemView = YtelHeaderView(parent.context)
            recyclerItemView.layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            return YtelHeaderViewHolder(recyclerItemView)

        } else {
            val view = YtelCheckableCardView(parent.context)
            view.layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            return InsuranceStorageViewHolder(view)

        }

    }

    inner class InsuranceStorageViewHolder(
        val view: YtelCheckableCardView
    ) : RecyclerView.ViewHolder(view) {
        fun bind(insurance: InsuranceStorage) {
            // The title becomes the amount formatted with its unit; a null amount sets the title
            // to null.
            view.title = insurance.amount.amount?.withUnit(insurance.amount.unit)
            // Selection is set again on every bind because holders are reused across positions.
            view.isSelected = insurance.isSelected
            // This replaces the listener from the previous bind, so a reused card reports only its
            // current entry.
            view.setOnClickListener {
                insuranceClickListener?.invoke(insurance)
            }
        }
    }

}
