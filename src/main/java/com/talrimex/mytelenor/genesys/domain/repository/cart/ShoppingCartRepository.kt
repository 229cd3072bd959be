/*
 * Declares suspending remote cart operations: create a cart, fetch or delete one by id, and patch
 * a single item.
 */
package com.talrimex.mytelenor.genesys.domain.repository.cart

import com.talrimex.mytelenor.genesys.domain.model.DomainError
import com.talrimex.mytelenor.genesys.domain.model.cart.CreateShoppingCartRequest
import com.talrimex.mytelenor.genesys.domain.model.cart.CreateShoppingCartResponse
import com.talrimex.mytelenor.genesys.domain.model.cart.PatchCartItemRequest
import com.talrimex.mytelenor.genesys.domain.model.cart.ShoppingCart

interface ShoppingCartRepository {
    suspend fun createShoppingCart(request: CreateShoppingCartRequest): CreateShoppingCartResponse
    suspend fun getShoppingCartById(cartId: String): ShoppingCart
    @Throws(DomainError::class)
    suspend fun deleteCart(cartId: String)

    suspend fun patchCartItem(cartId: String, item: PatchCartItemRequest)
}
