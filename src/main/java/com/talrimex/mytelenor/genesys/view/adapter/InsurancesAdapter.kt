/*
 * Lists insurances in one RecyclerView alongside text rows, section titles and headers, each drawn
 * by its own view type. getItemViewType picks the type from the entry's class, and
 * onCreateViewHolder builds the view for that type. onBindViewHolder checks the class again and
 * casts the holder to match, so the two mappings must stay in step. Insurance row taps go to
 * insuranceClickListener and header button taps go to headerButtonClickCompletion; both are
 * optional.
 */
package com.talrimex.mytelenor.genesys.view.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talrimex.mytelenor.genesys.base.ViewType
import com.talrimex.mytelenor.genesys.core.model.HeaderItem
import com.talrimex.mytelenor.genesys.core.model.ListItem
import com.talrimex.mytelenor.genesys.core.model.SectionItem
import com.talrimex.mytelenor.genesys.core.model.TextItem
import com.talrimex.mytelenor.genesys.core.model.uhi.InsuranceListItem
import com.talrimex.mytelenor.genesys.subscription.services.SectionViewHolder
import com.talrimex.mytelenor.genesys.view.custom.SimpleSectionItemView
import com.talrimex.mytelenor.genesys.view.custom.insurance.InsuranceFlackView
import com.talrimex.mytelenor.genesys.view.custom.telenor_flack.header.YtelHeaderView
import com.talrimex.mytelenor.genesys.view.custom.telenor_flack.header.YtelHeaderViewHolder
import com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.TextViewHolder
import com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextItemView

class InsurancesAdapter(
    private val items: List<ListItem>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Passed to each InsuranceFlackView when it is bound, so a listener assigned later reaches
     * only rows bound after that.
     */
    var insuranceClickListener: ((InsuranceListItem) -> Unit)? = null
    /**
     * Called when a header's button is tapped. The header holds a lambda that reads this field at
     * tap time, so it may be assigned after binding.
     */
    var headerButtonClickCompletion: (() -> Unit)? = null
    override fun getItemCount(): Int = items.size
    override fun getItemViewType(position: Int): Int {
        // Every entry that is not text, section or header gets the insurance type, and
        // onBindViewHolder handles that type as an InsuranceListItem.
        val item = items[position]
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
            item is InsuranceListItem -> {
                (holder as InsuranceViewHolder).bind(item)
            }
            // Unlike in InsuranceStorageAdapter, the header button stays visible here and forwards
            // taps to headerButtonClickCompletion.
            item is HeaderItem -> {
                (holder as YtelHeaderViewHolder).ytelHeaderView.bind(item) { headerButtonClickCompletion?.invoke() }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {

        // Any view type other than section, text or header, including unknown values, gets an
        // InsuranceFlackView row.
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
            val view = InsuranceFlackView(parent.context)
            view.layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            return InsuranceViewHolder(view)
        }

    }

    inner class InsuranceViewHolder(
        val view: InsuranceFlackView
    ) : RecyclerView.ViewHolder(view) {
        /**
         * The current listener is handed to the view on each bind, and null is passed through when
         * no listener is set.
         */
        fun bind(insurance: InsuranceListItem) = view.bind(insurance, insuranceClickListener)
    }
}
