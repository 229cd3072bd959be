/*
 * Wraps a SubscriptionItemView as a RecyclerView holder, keeps the view reachable for binding and
 * forwards showSeparator to it.
 */
package com.talrimex.mytelenor.genesys.view.custom

import androidx.recyclerview.widget.RecyclerView

class SubscriptionViewHolder(val subscriptionItemView: SubscriptionItemView) :
    RecyclerView.ViewHolder(subscriptionItemView) {
    fun showSeparator(showSeparator: Boolean) {
        subscriptionItemView.showSeparator(showSeparator)
    }
}
