/*
 * Fetches one shopping cart by id and returns the outcome as a Result.
 */
package com.talrimex.mytelenor.genesys.domain.usecase.cart

import com.talrimex.mytelenor.genesys.domain.model.DomainError
import com.talrimex.mytelenor.genesys.domain.model.cart.ShoppingCart
import com.talrimex.mytelenor.genesys.domain.repository.cart.ShoppingCartRepository
import java.util.concurrent.CancellationException

class GetShoppingCartByIdUseCase(
    private val repository: ShoppingCartRepository,
) {
    suspend operator fun invoke(cartId: String): Result<ShoppingCart> =
        try {
            Result.success(repository.getShoppingCartById(cartId))
        } catch (e: CancellationException) {
            throw e
        } catch (e: DomainError) {
            Result.failure(e)
        } catch (e: Exception) {
            Result.failure(DomainError.Unknown(e))
        }
}
