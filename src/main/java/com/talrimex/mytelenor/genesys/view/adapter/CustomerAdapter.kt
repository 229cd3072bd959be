/*
 * Shows each Customer in a CustomerAccountFlackView that is built in code and sized to full width
 * and content height. Each bind applies, in order, the current readability mode, the subscription
 * listener if one is set, the customer and a mutable copy of its subscriptions. The customer flag
 * is false for CustomerWrapper items. Changing readability rebinds every row, but assigning the
 * listener does not, so it should be set before rows are bound.
 */
package com.talrimex.mytelenor.genesys.view.adapter

import android.annotation.SuppressLint
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.talrimex.mytelenor.genesys.core.model.CustomerWrapper
import com.talrimex.mytelenor.genesys.domain.model.account.Customer
import com.talrimex.mytelenor.genesys.view.custom.CustomerViewHolder
import com.talrimex.mytelenor.genesys.view.custom.telenor_flack.customer_account.CustomerAccountFlackView
import com.talrimex.mytelenor.genesys.view.custom.telenor_flack.customer_account.CustomerAccountReadability

class CustomerAdapter(private val listCustomer: List<Customer>?) :
    RecyclerView.Adapter<CustomerViewHolder>() {

    /**
     * Setting the mode calls notifyDataSetChanged, so every visible row is rebound with the new
     * mode at once.
     */
    @SuppressLint("NotifyDataSetChanged")
    var readability: CustomerAccountReadability = CustomerAccountReadability.READ_ONLY
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Applied only when non-null at bind time; rows bound earlier keep whatever listener they had
     * until they are bound again.
     */
    var subscriptionSelectListener: SubscriptionAdapter.SubscriptionSelectListener? = null

    override fun onBindViewHolder(holder: CustomerViewHolder, position: Int) {
        // A null list binds nothing.
        val item = listCustomer?.get(position) ?: return
        with(holder.customerItemView) {
            setReadAbility(readability)
            subscriptionSelectListener?.let { listener ->
                setSubscriptionListener(listener)
            }
            setCustomer(item)
            // For example, a CustomerWrapper item is bound with isCustomerAccount false, and any
            // other Customer with true.
            setAssignedSubscriptions(
                assignedSubscriptions = item.subscriptions.toMutableList(),
                isCustomerAccount = item !is CustomerWrapper
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomerViewHolder {
        return CustomerViewHolder(
            CustomerAccountFlackView(parent.context)
                .apply {
                    layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                }
        )
    }

    override fun getItemCount(): Int {
        return listCustomer?.size ?: 0
    }

    override fun getItemViewType(position: Int): Int {
        // The when has only an else branch, so every position yields VIEW_TYPE_CUSTOMER, which is
        // 0.
        return when(listCustomer?.get(position)) {
            else -> VIEW_TYPE_CUSTOMER
        }
    }

    companion object {
        private const val VIEW_TYPE_CUSTOMER = 0
        private const val VIEW_TYPE_SUBSCRIPTION = 0
    }
}
