/*
 * Holds a cart id plus items, address and total, each of which may be null.
 */
package com.talrimex.mytelenor.genesys.domain.model.cart

data class ShoppingCart(
        val id: String,
        val cartItems: List<CartItem>?,
        val installationAddress: InstallationAddress?,
        val cartTotalPrice: CartTotalPrice?
)
