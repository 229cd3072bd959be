/*
 * Displays a fixed list of promo text items in a RecyclerView. Each row is a PromoTextItemView
 * created in code rather than inflated from XML, and binding passes the view both its row index
 * and its item.
 */
package com.talrimex.mytelenor.genesys.view.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talrimex.mytelenor.genesys.model.PromoTextItem
import com.talrimex.mytelenor.genesys.view.custom.telenor_promo.PromoTextItemView

class PromoTextItemAdapter(private val listPromoTextItem: List<PromoTextItem>) : RecyclerView.Adapter<PromoTextItemAdapter.PromoTextItemViewHolder>() {

    override fun onBindViewHolder(holder: PromoTextItemViewHolder, position: Int) {
        val data = listPromoTextItem[position]
        // The row index goes to bind along with the item, so the view receives its place in the
        // list as well as its content.
        holder.promoTextItemView.bind(position, data)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PromoTextItemViewHolder {
        return PromoTextItemViewHolder(PromoTextItemView(parent.context).apply {
            // A view created in code has no layout params of its own, so it is given full width
            // and content height here.
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        })
    }

    override fun getItemCount(): Int {
        return listPromoTextItem.size
    }

    class PromoTextItemViewHolder(val promoTextItemView: PromoTextItemView) : RecyclerView.ViewHolder(promoTextItemView)

}
