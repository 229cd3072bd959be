/*
 * Contract for the customer account card: callers set the readability, the customer, its
 * subscriptions and a selection listener. In the shown implementation, readability must be set
 * before setCustomer.
 */
package com.talrimex.mytelenor.genesys.view.custom.telenor_flack.customer_account

import androidx.annotation.StringRes
import com.talrimex.mytelenor.genesys.domain.model.account.Customer
import com.talrimex.mytelenor.genesys.domain.model.account.Subscription
import com.talrimex.mytelenor.genesys.view.adapter.SubscriptionAdapter

interface ICustomerAccountFlackView {
    fun setSubscriptionListener(subscriptionSelectListener: SubscriptionAdapter.SubscriptionSelectListener)

    fun setTitle(@StringRes title: Int)
    fun setTitle(title: String)

    fun setReadAbility(readability: CustomerAccountReadability)
    fun setCustomer(customer: Customer)
    fun setAssignedSubscriptions(
        assignedSubscriptions: MutableList<Subscription>,
        isCustomerAccount: Boolean
    )
}
