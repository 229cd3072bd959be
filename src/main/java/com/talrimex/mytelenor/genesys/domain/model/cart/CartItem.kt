/*
 * Cart line: a product offering, a BigDecimal quantity and a nullable list of configuration
 * relationships.
 */
package com.talrimex.mytelenor.genesys.domain.model.cart

import java.math.BigDecimal

data class CartItem(
    val id: String,
    val quantity: BigDecimal,
    val productOffering: ProductOffering,
    val dependencies: List<ProductConfigurationRelationship>?,
)
