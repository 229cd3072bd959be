/*
 * Groups a customer account's id and name with its subscription items.
 */
package com.talrimex.mytelenor.genesys.view.compose.account

class CustomerItem(
    val customerAccountId: Long,
    val customerName: String,
    val subscriptionItems: List<SubscriptionItem>
)
