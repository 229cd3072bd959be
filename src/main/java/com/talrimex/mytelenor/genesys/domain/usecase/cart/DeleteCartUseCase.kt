/*
 * Deletes a cart by id. Unlike the Result-returning use cases, errors are thrown to the caller,
 * and @Throws declares DomainError for Java callers.
 */
package com.talrimex.mytelenor.genesys.domain.usecase.cart

import com.talrimex.mytelenor.genesys.domain.model.DomainError
import com.talrimex.mytelenor.genesys.domain.repository.cart.ShoppingCartRepository

class DeleteCartUseCase(
    private val repository: ShoppingCartRepository,
) {
    @Throws(DomainError::class)
    suspend operator fun invoke(cartId: String) {
        repository.deleteCart(cartId)
    }
}
