/*
 * Models one configurable product option as a serializable tree whose bundled items nest the same
 * type.
 */
package com.talrimex.mytelenor.genesys.remote.dgwp.model

import java.math.BigDecimal
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * Decoding needs a contextual BigDecimal serializer registered; absent flags and lists take their
 * defaults.
 */
@Serializable
data class ProductConfigurationItemDTO (
    val id: String,
    val isSelected: Boolean = false,
    val isSelectable: Boolean = true,
    @Contextual val minSelectable: BigDecimal,
    @Contextual val maxSelectable: BigDecimal,
    val productOffering: ProductOfferingDTO,
    val bundledItems: List<ProductConfigurationItemDTO>? = null,
    val dependencies: List<ProductConfigurationRelationshipDTO>? = null,
)
