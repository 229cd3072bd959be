/*
 * Serializable request that names one cart by id; a missing cartId decodes to null.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import kotlinx.serialization.Serializable

@Serializable
data class GetShoppingCartRequestDTO(
    val cartId: String? = null
)
