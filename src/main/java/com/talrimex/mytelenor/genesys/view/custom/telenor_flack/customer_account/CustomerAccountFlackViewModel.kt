/*
 * Holds the subscription list and the adapter for an account card. The adapter is built over the
 * same list object, so changing the list and then notifying the adapter refreshes the displayed
 * rows. The readability setter forwards each new value to the adapter.
 */
package com.talrimex.mytelenor.genesys.view.custom.telenor_flack.customer_account

import android.content.Context
import android.util.AttributeSet
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.domain.model.account.Subscription
import com.talrimex.mytelenor.genesys.view.adapter.SubscriptionAdapter

class CustomerAccountFlackViewModel(val context: Context) {
    private val listSubscriptions: MutableList<Subscription> = ArrayList()

    val adapterSubscription: SubscriptionAdapter = SubscriptionAdapter(listSubscriptions)

    /**
     * Starts as READ_ONLY until the view sets another value.
     */
    var readability = CustomerAccountReadability.READ_ONLY
        get() {
            return field
        }
        set(value) {
            field = value
            adapterSubscription.readability = readability
        }

    private fun processAttributes(attrSet: AttributeSet) {
        context.obtainStyledAttributes(attrSet, R.styleable.CustomerAccountFlackView).apply {
            recycle()
        }
    }

    fun setup(attributes: AttributeSet?) {
        attributes?.run {
            processAttributes(this)
        }
    }


    /**
     * With clear true, a list of 3 items followed by an update of 2 ends with 2 items. With clear
     * false, it ends with 5 items.
     */
    fun updateSubscriptionList(
        assignedSubscriptions: List<Subscription>,
        clear: Boolean,
        isCustomerAccount: Boolean
    ) {
        if (clear) {
            listSubscriptions.clear()
        }
        listSubscriptions.addAll(assignedSubscriptions)
        adapterSubscription.isCustomerAccount = isCustomerAccount
        // Rebinds every row, because the list may have been fully replaced.
        adapterSubscription.notifyDataSetChanged()
    }
}
