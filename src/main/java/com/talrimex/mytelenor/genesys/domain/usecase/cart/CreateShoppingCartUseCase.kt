/*
 * Creates a shopping cart through the repository and returns the outcome as a Result, so callers
 * get failures as values instead of thrown exceptions.
 */
package com.talrimex.mytelenor.genesys.domain.usecase.cart

import com.talrimex.mytelenor.genesys.domain.model.DomainError
import com.talrimex.mytelenor.genesys.domain.model.cart.CreateShoppingCartRequest
import com.talrimex.mytelenor.genesys.domain.model.cart.CreateShoppingCartResponse
import com.talrimex.mytelenor.genesys.domain.repository.cart.ShoppingCartRepository
import java.util.concurrent.CancellationException

class CreateShoppingCartUseCase(
    private val repository: ShoppingCartRepository,
) {
    suspend operator fun invoke(request: CreateShoppingCartRequest): Result<CreateShoppingCartResponse> {
        return try {
            val response = repository.createShoppingCart(request)
            Result.success(response)
        } catch (e: CancellationException) {
            throw e
        } catch (e: DomainError) {
            Result.failure(e)
        } catch (e: Exception) {
            Result.failure(DomainError.Unknown(e))
        }
    }
}
