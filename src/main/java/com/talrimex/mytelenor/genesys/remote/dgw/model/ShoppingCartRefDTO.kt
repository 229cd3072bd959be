/*
 * Serializable cart reference whose id, href and state are each optional and default to null when
 * omitted.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import kotlinx.serialization.Serializable

@Serializable
data class ShoppingCartRefDTO(
    val id: String? = null,
    val href: String? = null,
    val state: CartStateDTO? = null,
)
