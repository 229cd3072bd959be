/*
 * Lists subscriptions and reports row taps through SubscriptionSelectListener. A null list makes
 * the adapter empty. Changing readability rebinds every row so each item view picks up the new
 * mode, and the listener can be set or replaced at any time because each click reads the field
 * only when it fires.
 */
package com.talrimex.mytelenor.genesys.view.adapter

import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.talrimex.mytelenor.genesys.domain.model.account.Subscription
import com.talrimex.mytelenor.genesys.view.custom.SubscriptionItemView
import com.talrimex.mytelenor.genesys.view.custom.SubscriptionViewHolder
import com.talrimex.mytelenor.genesys.view.custom.telenor_flack.customer_account.CustomerAccountReadability

class SubscriptionAdapter(private val listCustomer: List<Subscription>?) :
    RecyclerView.Adapter<SubscriptionViewHolder>() {

    var isCustomerAccount = false
    /**
     * Because the setter calls notifyDataSetChanged, every visible row is rebound with the new
     * readability value.
     */
    var readability = CustomerAccountReadability.READ_ONLY
        set(value) {
            field = value
            this.notifyDataSetChanged()
        }
    /**
     * This is read when a click happens, not when a row is bound, so assigning it after rows are
     * shown still takes effect.
     */
    var subscriptionSelectListener: SubscriptionSelectListener? = null

    override fun onBindViewHolder(holder: SubscriptionViewHolder, position: Int) {
        // With a null list itemCount is 0, so this only runs when a list exists; the ?. merely
        // satisfies the nullable type.
        val item = listCustomer?.get(position)
        item?.let { subscription ->
            holder.subscriptionItemView.bind(subscription, readability)
            // Each bind replaces the previous click listener, so a recycled view reports the
            // subscription it currently shows.
            holder.subscriptionItemView.setOnClickListener {
                subscriptionSelectListener?.onSelected(subscription)
            }
        }
        // Show the separator on every item except the last one
        holder.showSeparator(position != itemCount-1)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SubscriptionViewHolder {
        return SubscriptionViewHolder(SubscriptionItemView(parent.context).apply {
            layoutParams  = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT)
        })


    }

    override fun getItemCount(): Int {
        return listCustomer?.size ?: 0
    }

    interface SubscriptionSelectListener {
        fun onSelected(item: Subscription)
    }
}
