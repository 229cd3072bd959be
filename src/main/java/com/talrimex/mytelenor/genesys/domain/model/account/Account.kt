/*
 * Account record in which only email, name and cookies are non-null.
 */
package com.talrimex.mytelenor.genesys.domain.model.account

data class Account(
    val id: String?,
    val email: String,
    val name: String,
    val primaryNumber: Subscription?,
    val status: String?,
    val selectedSubscription: Subscription?,
    val cookies : List<Cookie>,
    val orders: List<Order>?,
    val tag: List<String>?

){
    /**
     * Compares profileType in lowercase, so "YOLO" also matches; false when no subscription is
     * selected.
     */
    val isSelectedSubscriptionYolo: Boolean
        get()  = selectedSubscription?.profileType?.lowercase() == "yolo"
}
