/*
 * Runs the consent step of checkout through the repository and turns its outcome into a Result, so
 * callers get either the returned CheckoutResponse or a DomainError instead of a thrown exception.
 */
package com.talrimex.mytelenor.genesys.domain.usecase.checkout

import com.talrimex.mytelenor.genesys.domain.model.checkout.CheckoutRequest
import com.talrimex.mytelenor.genesys.domain.model.checkout.CheckoutResponse
import com.talrimex.mytelenor.genesys.domain.repository.checkout.CheckoutRepository

class SubmitConsentDataUseCase(
    private val repository: CheckoutRepository
) {
    /**
     * Submits consent data for the given cart.
     * Cancellation is rethrown; other exceptions that are not a DomainError become DomainError.Unknown.
     */
    suspend operator fun invoke(
        cartId: String,
        request: CheckoutRequest
    ): Result<CheckoutResponse> {
        return try {
            Result.success(repository.submitConsentData(cartId, request))
        } catch (e: kotlinx.coroutines.CancellationException) {
            // This clause must stay ahead of the Exception clause, because CancellationException
            // is itself an Exception and catching it there would hide cancellation from the
            // coroutine.
            throw e
        } catch (e: com.talrimex.mytelenor.genesys.domain.model.DomainError) {
            Result.failure(e)
        } catch (e: Exception) {
            Result.failure(com.talrimex.mytelenor.genesys.domain.model.DomainError.Unknown(e))
        }
    }
}
