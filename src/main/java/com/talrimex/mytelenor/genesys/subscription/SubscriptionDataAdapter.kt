/*
 * Lists key/value pairs of subscription data, one SubscriptionDataView per row.
 * setSubscriptionDataItems replaces the list wholesale and then triggers a full rebind. The list
 * is empty, with a count of 0, until that first call.
 */
package com.talrimex.mytelenor.genesys.subscription

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class SubscriptionDataAdapter : RecyclerView.Adapter<SubscriptionDataAdapter.SubscriptionDataViewHolder>() {
    override fun getItemCount(): Int {
        return if (subscriptionDataItems != null) subscriptionDataItems!!.size else 0
    }
    private var subscriptionDataItems: List<SubscriptionDataItem>? = null

    /**
     * Add Subscription Data items to adapter and notify data change
     *
     * @param subscriptionDataItems List of subscription data
     */
    fun setSubscriptionDataItems(subscriptionDataItems: List<SubscriptionDataItem>) {
        this.subscriptionDataItems = subscriptionDataItems
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: SubscriptionDataViewHolder, position: Int) {
        if (subscriptionDataItems != null) {
            holder.subscriptionDataView.bind(subscriptionDataItems!![position])
        }

        // Every row has its top separator padding switched off, so rows stack without a gap
        // whatever their position.
        holder.subscriptionDataView.setSeparatorLineEnabled(false)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubscriptionDataViewHolder {
        // No layout params are set here, so the row's sizing is left to the RecyclerView's
        // defaults.
        val subscriptionDataView = SubscriptionDataView(parent.context)
        return SubscriptionDataViewHolder(subscriptionDataView)
    }

    class SubscriptionDataViewHolder(val subscriptionDataView: SubscriptionDataView) : RecyclerView.ViewHolder(subscriptionDataView)
}
