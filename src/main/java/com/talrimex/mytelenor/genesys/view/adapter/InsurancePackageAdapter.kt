/*
 * Shows a fixed list of InsurancePackage entries as InsurancePackageFlackView rows and forwards
 * row taps to an optional listener. Every position reports the same view type, so
 * onCreateViewHolder always builds the same row and onBindViewHolder can always cast the holder to
 * InsurancePackageViewHolder.
 */
package com.talrimex.mytelenor.genesys.view.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talrimex.mytelenor.genesys.base.ViewType
import com.talrimex.mytelenor.genesys.core.model.uhi.InsurancePackage
import com.talrimex.mytelenor.genesys.view.custom.insurance.InsurancePackageFlackView

class InsurancePackageAdapter(
    private val items: List<InsurancePackage>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Handed to the view at bind time, so a listener assigned later reaches only rows bound after
     * that. When it is unset, null is passed to the view.
     */
    var insuranceClickListener: ((InsurancePackage) -> Unit)? = null

    override fun getItemCount(): Int = items.size
    override fun getItemViewType(position: Int): Int {
        return ViewType.INSURANCE_ITEM.value
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val ip = items[position]
        (holder as InsurancePackageViewHolder).bind(ip)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {

        val recyclerItemView = InsurancePackageFlackView(parent.context)
        recyclerItemView.layoutParams = RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return InsurancePackageViewHolder(recyclerItemView)

    }
    inner class InsurancePackageViewHolder(val view: InsurancePackageFlackView)
        : RecyclerView.ViewHolder(view) {
        fun bind(insurance: InsurancePackage) = view.bind(insurance, insuranceClickListener)
    }
}
