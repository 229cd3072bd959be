/*
 * Describes one offer in a configuration tree, with selection bounds as BigDecimal, its product
 * offering, and optional nested bundled items and dependencies.
 */
package com.talrimex.mytelenor.genesys.domain.model.productconfigurator

import com.talrimex.mytelenor.genesys.domain.model.cart.ProductConfigurationRelationship
import com.talrimex.mytelenor.genesys.domain.model.cart.ProductOffering
import java.math.BigDecimal

/**
 * The defaults start an item unselected but selectable.
 */
data class ProductConfigurationItem(
    val id: String,
    val isSelected: Boolean = false,
    val isSelectable: Boolean = true,
    val minSelectable: BigDecimal,
    val maxSelectable: BigDecimal,
    val productOffering: ProductOffering,
    val bundledItems: List<ProductConfigurationItem>? = null,
    val dependencies: List<ProductConfigurationRelationship>? = null
)
