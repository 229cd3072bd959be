/*
 * Serializable wrapper for a list of ProductConfigurationItemDTO; decoding fails without "items".
 */
package com.talrimex.mytelenor.genesys.remote.dgwp.model

import kotlinx.serialization.Serializable

@Serializable
data class CalculateProductConfigurationResponseDTO(
    val items: List<ProductConfigurationItemDTO>,
)
