/*
 * Serializable account record combining string fields with nested number, subscription, cookie and
 * order objects.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import kotlinx.serialization.Serializable

/**
 * Each property defaults to null, so absent keys decode as null rather than failing.
 */
@Serializable
data class AccountMobileV2DTO(
    val id: String? = null,
    val email: String? = null,
    val name: String? = null,
    val primaryNumber: PrimaryNumberMobileDTO? = null,
    val status: String? = null,
    val selectedSubscription: SelectedSubscriptionMobileDTO? = null,
    val cookies: List<CookiesMobileDTO>? = null,
    val orders: List<OrderDTO>? = null,
    val tag: List<String>? = null
)
