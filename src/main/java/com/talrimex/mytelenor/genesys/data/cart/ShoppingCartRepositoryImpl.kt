package com.talrimex.mytelenor.genesys.data.cart

import com.talrimex.mytelenor.genesys.data.mapper.toDomainError
import com.talrimex.mytelenor.genesys.domain.model.DomainError
import com.talrimex.mytelenor.genesys.domain.model.cart.CreateShoppingCartRequest
import com.talrimex.mytelenor.genesys.domain.model.cart.CreateShoppingCartResponse
import com.talrimex.mytelenor.genesys.domain.model.cart.PatchCartItemRequest
import com.talrimex.mytelenor.genesys.domain.model.cart.ShoppingCart
import com.talrimex.mytelenor.genesys.domain.repository.cart.ShoppingCartRepository
import com.talrimex.mytelenor.genesys.remote.contract.cart.ShoppingCartRemoteDataSource
import javax.inject.Inject

class ShoppingCartRepositoryImpl @Inject constructor(
    private val shoppingCartRemoteDataSource: ShoppingCartRemoteDataSource,
) : ShoppingCartRepository {

    /**
     * The onFailure block throws first, so getOrThrow only ever unwraps a success; without it,
     * getOrThrow would rethrow the raw remote exception instead of the mapped domain error.
     */
    override suspend fun createShoppingCart(
        request: CreateShoppingCartRequest,
    ): CreateShoppingCartResponse =
        shoppingCartRemoteDataSource.createShoppingCart(request)
            .onFailure { throw it.toDomainError() }
            .getOrThrow()

    override suspend fun getShoppingCartById(cartId: String): ShoppingCart =
        shoppingCartRemoteDataSource.getShoppingCartById(cartId)
            .onFailure { throw it.toDomainError() }
            .getOrThrow()

    override suspend fun patchCartItem(cartId: String, item: PatchCartItemRequest) {
        // Only the failure branch matters here: a successful Result is dropped, and a failed one
        // throws the mapped error.
        shoppingCartRemoteDataSource.patchCartItem(cartId, item)
            .onFailure { throw it.toDomainError() }
    }

    @Throws(DomainError::class)
    override suspend fun deleteCart(cartId: String) {
        shoppingCartRemoteDataSource.deleteCart(cartId)
            .onFailure { throw it.toDomainError() }
    }
}
