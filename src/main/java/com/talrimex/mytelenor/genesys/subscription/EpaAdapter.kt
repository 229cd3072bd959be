/*
 * Shows a list of EpaData entries in a RecyclerView, each as a full-width YtelEpaItemView.
 * setSubscriptionDataItems replaces the whole list and triggers a full rebind. Before it is first
 * called, the adapter reports zero items.
 */
package com.talrimex.mytelenor.genesys.subscription

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

import com.talrimex.mytelenor.genesys.core.model.EpaData
import com.talrimex.mytelenor.genesys.view.custom.telenor_epa.YtelEpaItemView

class EpaAdapter : RecyclerView.Adapter<EpaAdapter.EpaItemViewHolder>() {
    /**
     * Null until the first setSubscriptionDataItems call, which makes getItemCount return 0.
     */
    private var epaList: List<EpaData>? = null
    override fun getItemCount(): Int {
        return if (epaList != null) epaList!!.size else 0
    }

    /**
     * Add Epa items to adapter and notify data change
     *
     * @param epaList List of epa services
     */
    fun setSubscriptionDataItems(epaList: List<EpaData>) {
        this.epaList = epaList
        notifyDataSetChanged()
    }

    /**
     * Binds the row, then hides the separator on the first and last rows only. For example, with 4
     * items only positions 1 and 2 show it, and a single-item list shows none.
     */
    override fun onBindViewHolder(holder: EpaItemViewHolder, position: Int) {
        if (epaList != null) {
            holder.ytelEpaItemView.bind(epaList!![position])
        }

        //Toggle separator
        if (position == itemCount - 1 || position == 0) holder.ytelEpaItemView.setSeparatorVisible(
            false
        ) else holder.ytelEpaItemView.setSeparatorVisible(true)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EpaItemViewHolder {
        val ytelEpaItemView = YtelEpaItemView(parent.context)
        // Width matches the list and height wraps the content, because the view is created in code
        // without any layout parameters of its own.
        ytelEpaItemView.layoutParams =
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return EpaItemViewHolder(ytelEpaItemView)
    }

    class EpaItemViewHolder(val ytelEpaItemView: YtelEpaItemView) : RecyclerView.ViewHolder(ytelEpaItemView)
}
