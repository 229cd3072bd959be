/*
 * Serializable model of one cart line: an offering, its quantity and optional dependencies.
 */
package com.talrimex.mytelenor.genesys.remote.dgwp.model

import java.math.BigDecimal
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * Decoding quantity requires the format's serializers module to supply a BigDecimal serializer.
 */
@Serializable
data class CartItemDTO(
    val id: String,
    @Contextual
    val quantity: BigDecimal,
    val productOffering: ProductOfferingDTO,
    val dependencies: List<ProductConfigurationRelationshipDTO>? = null
)
