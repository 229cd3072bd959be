/*
 * Groups an account's identity, subscriptions, cookies, orders and tags in one value; email, name
 * and cookies must be non-null.
 */
package com.talrimex.mytelenor.genesys.local.entity.account

data class Account(
    val id: String?,
    val email: String,
    val name: String,
    val primaryNumber: Subscription?,
    val status: String?,
    val selectedSubscription: Subscription?,
    val cookies: MutableList<Cookie>,
    val orders: MutableList<Order>?,
    val tag: MutableList<String>?
)
