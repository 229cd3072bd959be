/*
 * Serializable response with an optional cart ID that is null when absent.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import kotlinx.serialization.Serializable

@Serializable
data class ShoppingCartCartIdResponseDTO(
    val cartId: String? = null,
)
