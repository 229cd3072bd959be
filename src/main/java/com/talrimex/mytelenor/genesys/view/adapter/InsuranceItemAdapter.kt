/*
 * Feeds a fixed list of InsuranceDetail entries into a RecyclerView, one InsuranceItemView per
 * entry. There is a single row type: onCreateViewHolder builds each row view in code, and
 * onBindViewHolder pushes the entry at a position into a row that may be reused.
 */
package com.talrimex.mytelenor.genesys.view.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talrimex.mytelenor.genesys.core.model.uhi.InsuranceDetail
import com.talrimex.mytelenor.genesys.view.custom.insurance.InsuranceItemView

class InsuranceItemAdapter(private val listInsuranceItem: List<InsuranceDetail>) : RecyclerView.Adapter<InsuranceItemAdapter.InsuranceItemViewHolder>() {

    class InsuranceItemViewHolder(val insuranceItemView: InsuranceItemView) :
        RecyclerView.ViewHolder(insuranceItemView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InsuranceItemViewHolder {
        val recyclerItemView = InsuranceItemView(parent.context)
        /**
         * Rows fill the parent's width, and their height follows their content.
         */
        recyclerItemView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        return InsuranceItemViewHolder(recyclerItemView)
    }

    override fun getItemCount(): Int {
        return listInsuranceItem.size
    }

    override fun onBindViewHolder(holder: InsuranceItemViewHolder, position: Int) {
        // The position is within bounds because getItemCount reports the list size.
        val insuranceItem = listInsuranceItem[position]
        holder.insuranceItemView.bind(insuranceItem)
    }
}
