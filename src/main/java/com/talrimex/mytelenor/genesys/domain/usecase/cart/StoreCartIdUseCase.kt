/*
 * Stores the cart id through the local cart repository and reports the outcome as a Result<Unit>.
 */
package com.talrimex.mytelenor.genesys.domain.usecase.cart

import com.talrimex.mytelenor.genesys.domain.model.DomainError
import com.talrimex.mytelenor.genesys.domain.repository.cart.CartLocalRepository
import java.util.concurrent.CancellationException

class StoreCartIdUseCase(
    private val repository: CartLocalRepository,
) {
    suspend operator fun invoke(cartId: String): Result<Unit> =
        try {
            Result.success(repository.setCartId(cartId))
        } catch (e: CancellationException) {
            // Cancellation is passed on, a DomainError stays unwrapped and any other Exception
            // becomes DomainError.Unknown.
            throw e
        } catch (e: DomainError) {
            Result.failure(e)
        } catch (e: Exception) {
            Result.failure(DomainError.Unknown(e))
        }
}
