/*
 * Binds a cart id to the coordinator's shopping-cart fetch, so a later suspend call needs no
 * arguments and returns the ShoppingCart.
 */
package com.talrimex.mytelenor.genesys.checkout.presentation.viewmodels

import com.talrimex.mytelenor.genesys.domain.model.cart.ShoppingCart

private class FetchShoppingCartStep(
    private val coordinator: CheckoutSubmissionCoordinator,
    private val cartId: String
) {
    suspend operator fun invoke(): ShoppingCart {
        return coordinator.fetchShoppingCart(cartId)
    }
}
