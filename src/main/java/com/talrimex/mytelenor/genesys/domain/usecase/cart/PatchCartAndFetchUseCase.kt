package com.talrimex.mytelenor.genesys.domain.usecase.cart

import com.talrimex.mytelenor.genesys.domain.model.cart.PatchCartItemRequest
import com.talrimex.mytelenor.genesys.domain.model.cart.ShoppingCart

class PatchCartAndFetchUseCase(
    private val patchCartItemsUseCase: PatchCartItemsUseCase,
    private val getShoppingCartByIdUseCase: GetShoppingCartByIdUseCase,
) {
    /**
     * Patches the cart, then reads it back; a failed patch is returned without the fetch.
     */
    suspend operator fun invoke(cartId: String, request: PatchCartItemRequest): Result<ShoppingCart> =
        patchCartItemsUseCase(cartId, request).fold(
            onSuccess = { getShoppingCartByIdUseCase(cartId) },
            onFailure = { Result.failure(it) },
        )
}
