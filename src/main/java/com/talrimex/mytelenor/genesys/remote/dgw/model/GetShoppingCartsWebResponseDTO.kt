package com.talrimex.mytelenor.genesys.remote.dgw.model

import kotlinx.serialization.Serializable

/**
 * Get shopping cart response DTO.
 *
 * @property shoppingCartRef List of shopping cart references.
 */
@Serializable
data class GetShoppingCartsWebResponseDTO(
    val shoppingCartRef: List<ShoppingCartRefDTO>? = null
)
