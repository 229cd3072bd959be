/*
 * Wraps the repository's cart-item patch in a Result. Success carries Unit, and failures come back
 * as values instead of exceptions.
 */
package com.talrimex.mytelenor.genesys.domain.usecase.cart

import com.talrimex.mytelenor.genesys.domain.model.DomainError
import com.talrimex.mytelenor.genesys.domain.model.cart.PatchCartItemRequest
import com.talrimex.mytelenor.genesys.domain.repository.cart.ShoppingCartRepository
import java.util.concurrent.CancellationException

class PatchCartItemsUseCase(
    private val repository: ShoppingCartRepository,
) {
    suspend operator fun invoke(cartId: String, request: PatchCartItemRequest): Result<Unit> =
        try {
            Result.success(repository.patchCartItem(cartId, request))
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the calling coroutine still stops. DomainError is
            // returned as is, and any other Exception is wrapped in DomainError.Unknown.
            throw e
        } catch (e: DomainError) {
            Result.failure(e)
        } catch (e: Exception) {
            Result.failure(DomainError.Unknown(e))
        }
}
