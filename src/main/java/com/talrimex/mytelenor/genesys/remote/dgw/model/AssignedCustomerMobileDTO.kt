/*
 * Carries one customer account's identity, name, address and mobile subscriptions for kotlinx
 * serialization.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so decoding succeeds when any key is absent.
 */
@Serializable
data class AssignedCustomerMobileDTO(
    val customerAccountId: String? = null,
    val customerName: String? = null,
    val customerAddress: String? = null,
    val subscriptions: List<SubscriptionMobileDTO>? = null
)
