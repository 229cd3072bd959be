/*
 * Builds a cart item from a configured product, copying its id, offering and dependencies.
 */
package com.talrimex.mytelenor.genesys.cart.domain.mapper

import com.talrimex.mytelenor.genesys.domain.model.cart.CartItem
import com.talrimex.mytelenor.genesys.domain.model.productconfigurator.ProductConfigurationItem
import java.math.BigDecimal

/**
 * The quantity defaults to the item's minimum selectable amount.
 */
fun ProductConfigurationItem.toCartItem(quantity: BigDecimal = minSelectable):CartItem {
    return CartItem(
        id = id,
        quantity = quantity,
        productOffering = productOffering,
        dependencies = dependencies
    )
}
