/*
 * Declares the suspend operations on a remote shopping cart, all but creation addressed by cart id
 * and all returning a Result.
 */
package com.talrimex.mytelenor.genesys.remote.contract.cart

import com.talrimex.mytelenor.genesys.domain.model.cart.CreateShoppingCartRequest
import com.talrimex.mytelenor.genesys.domain.model.cart.CreateShoppingCartResponse
import com.talrimex.mytelenor.genesys.domain.model.cart.PatchCartItemRequest
import com.talrimex.mytelenor.genesys.domain.model.cart.ShoppingCart

interface ShoppingCartRemoteDataSource {
    /**
     * Creation yields its own response type, not a ShoppingCart; the full cart comes from
     * getShoppingCartById.
     */
    suspend fun createShoppingCart(request: CreateShoppingCartRequest): Result<CreateShoppingCartResponse>

    suspend fun getShoppingCartById(cartId: String): Result<ShoppingCart>

    /**
     * Patch and delete carry no payload back, only success or failure.
     */
    suspend fun patchCartItem(cartId: String, item: PatchCartItemRequest): Result<Unit>

    suspend fun deleteCart(cartId: String): Result<Unit>
}
