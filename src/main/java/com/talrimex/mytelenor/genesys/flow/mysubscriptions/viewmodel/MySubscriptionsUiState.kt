/*
 * Holds an immutable snapshot of the subscriptions screen: the customers, the subscriptions and a
 * refresh flag. When there is no account data, customers becomes an empty list but subscriptions
 * may become null.
 */
package com.talrimex.mytelenor.genesys.flow.mysubscriptions.viewmodel

import com.talrimex.mytelenor.genesys.domain.model.account.Customer
import com.talrimex.mytelenor.genesys.domain.model.account.Subscription

data class MySubscriptionsUiState(
    val customersList: List<Customer> = listOf(),
    val assignedSubscriptions: List<Subscription>? = listOf(),
    val isRefreshing: Boolean = false
)
