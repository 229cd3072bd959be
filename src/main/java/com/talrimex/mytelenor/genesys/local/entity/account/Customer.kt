/*
 * One customer account with its name, address and the subscriptions that belong to it.
 */
package com.talrimex.mytelenor.genesys.local.entity.account

data class Customer(
    val customerAccountId: Long,
    val customerName: String,
    val customerAddress: String,
    val subscriptions: MutableList<Subscription>,
)
