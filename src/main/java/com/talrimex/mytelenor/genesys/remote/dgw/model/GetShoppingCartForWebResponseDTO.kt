/*
 * Serializable web cart reply with id, state, item count and related parties; each field decodes
 * to null when its key is absent.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import kotlinx.serialization.Serializable

@Serializable
data class GetShoppingCartForWebResponseDTO(
    val id: String? = null,
    val state: CartStateDTO? = null,
    val cartItems: Int? = null,
    val relatedParty: List<RelatedPartyDTO>? = null
)
