/*
 * Lists useful links, inflating item_useful_link for each row and filling the title and
 * description with localized strings looked up by the keys the models carry. A tap reports the
 * row's adapter position, not the model, through the constructor callback, so the caller has to
 * index its own list to find the link.
 */
package com.talrimex.mytelenor.genesys.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.core.extension.getLocalizedStringByKey
import com.talrimex.mytelenor.genesys.core.model.DashboardHighlightedFunctionsModel
import com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView

class UsefulLinksRecyclerViewAdapter(private val usefulLinks: List<DashboardHighlightedFunctionsModel>, private val onItemClickedListener: (position: Int) -> Unit) :
    RecyclerView.Adapter<UsefulLinksRecyclerViewAdapter.UsefulLinkViewHolder>() {

    override fun onBindViewHolder(holder: UsefulLinkViewHolder, position: Int) {
        // A null title or description key yields null text, which leaves that text view empty.
        val link = usefulLinks[holder.adapterPosition].title?.let { getLocalizedStringByKey(it) }
        val description =
            usefulLinks[holder.adapterPosition].description?.let { getLocalizedStringByKey(it) }
        holder.linkTextView.text = link
        holder.descriptionTextView.text = description
        // adapterPosition is read when the click happens, so it gives the row's position at that
        // moment rather than at bind time.
        holder.itemView.setOnClickListener { onItemClickedListener(holder.adapterPosition) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UsefulLinkViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_useful_link, parent, false)
        return UsefulLinkViewHolder(view)
    }

    override fun getItemCount(): Int {
        return usefulLinks.size
    }

    /**
     * Both text views are looked up once when the holder is created, not on every bind.
     */
    class UsefulLinkViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val linkTextView: YtelTextView = itemView.findViewById(R.id.linkTextView)
        val descriptionTextView:  YtelTextView = itemView.findViewById(R.id.descriptionTextView)

    }
}
