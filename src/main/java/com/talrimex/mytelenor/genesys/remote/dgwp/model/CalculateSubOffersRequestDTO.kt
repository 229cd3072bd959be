/*
 * Serializable payload pairing a cart ID with several categories, unlike the single-category
 * variant.
 */
package com.talrimex.mytelenor.genesys.remote.dgwp.model

import kotlinx.serialization.Serializable

@Serializable
data class CalculateSubOffersRequestDTO(
    val cartId: String,
    val categories: List<String>,
)
