/*
 * Renders consent group facades in a RecyclerView built on the project's BaseAdapter. Each
 * facade's consent group id serves as its view type, so onCreateItemView can choose a view class
 * per group. DM and ALL get their own views, and location, market and profiling share the simple
 * view. Any exception while reading the type or building the view falls back to the simple view.
 */
package com.talrimex.mytelenor.genesys.view.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talrimex.mytelenor.genesys.base.recyclerview.BaseAdapter
import com.talrimex.mytelenor.genesys.core.model.consent.AvailableConsentGroup
import com.talrimex.mytelenor.genesys.core.model.consent.facade.ConsentFacade
import com.talrimex.mytelenor.genesys.view.custom.consent.ConsentGroupView
import com.talrimex.mytelenor.genesys.view.fragment.base.ConsentAllFlackView
import com.talrimex.mytelenor.genesys.view.fragment.base.ConsentDMFlackView
import com.talrimex.mytelenor.genesys.view.fragment.base.ConsentSimpleFlackView

class ConsentGroupAdapter(list : MutableList<ConsentFacade>) : BaseAdapter<ConsentGroupView, ConsentFacade>(list){


    override fun onBindViewHolder(viewHolder: ViewHolder<ConsentGroupView>, position: Int) {
        // A position rejected by isValidPosition is not bound, and the holder keeps its earlier
        // content.
        if(isValidPosition(position))
        viewHolder.view.bind(this.items[position])
    }
    override fun onCreateItemView(parent: ViewGroup, viewType: Int): ConsentGroupView {
        try {
            // viewType is the id returned by getItemViewType, which getById maps back to a group.
            // If this or view creation throws, the catch returns a simple view.
            val createView = createView(parent,  AvailableConsentGroup.getById(viewType))
            // Views built in code have no layout params, so full width and content height are set
            // here.
            createView.layoutParams = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT,
                    RecyclerView.LayoutParams.WRAP_CONTENT)
            return createView
        }catch (e : Exception){
            e.printStackTrace()
            return ConsentSimpleFlackView(parent.context)
        }
    }

    private fun createView(parent: ViewGroup, availableConsentGroup: AvailableConsentGroup):
            ConsentGroupView{
        // The when has no else branch, so it must name every group, and a new group needs a case
        // here.
        return when(availableConsentGroup){
            AvailableConsentGroup.DM -> ConsentDMFlackView(parent.context)
            AvailableConsentGroup.LOCATION -> ConsentSimpleFlackView(parent.context)
            AvailableConsentGroup.MARKET -> ConsentSimpleFlackView(parent.context)
            AvailableConsentGroup.PROFILING -> ConsentSimpleFlackView(parent.context)
            AvailableConsentGroup.ALL -> ConsentAllFlackView(parent.context)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // If reading the id throws, the fallback is the superclass's view type, which
        // onCreateItemView resolves through getById or its own catch.
        return try{ items[position].availableConsentGroup.id} catch (e : Exception){e.printStackTrace(); super.getItemViewType(position)}
    }

}
