/*
 * Serializable payload pairing one cart ID with a single category string; both fields are
 * required.
 */
package com.talrimex.mytelenor.genesys.remote.dgwp.model

import kotlinx.serialization.Serializable

@Serializable
data class CalculateMainOffersRequestDTO(
    val cartId: String,
    val category: String,
)
