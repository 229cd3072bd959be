/*
 * Runs the contact-data verification step of checkout through the repository and returns its
 * CheckoutResponse as a Result, turning failures into DomainError values.
 */
package com.talrimex.mytelenor.genesys.domain.usecase.checkout

import com.talrimex.mytelenor.genesys.domain.model.checkout.CheckoutRequest
import com.talrimex.mytelenor.genesys.domain.model.checkout.CheckoutResponse
import com.talrimex.mytelenor.genesys.domain.repository.checkout.CheckoutRepository

class SubmitContactDataUseCase(
    private val repository: CheckoutRepository
) {
    /**
     * Handles contact data verification for the given cart.
     * Cancellation is rethrown; other exceptions that are not a DomainError become DomainError.Unknown.
     */
    suspend operator fun invoke(
        cartId: String,
        request: CheckoutRequest
    ): Result<CheckoutResponse> {
        return try {
            Result.success(repository.handleContactDataVerification(cartId, request))
        } catch (e: kotlinx.coroutines.CancellationException) {
            throw e
        } catch (e: com.talrimex.mytelenor.genesys.domain.model.DomainError) {
            // A DomainError from the repository is passed on unchanged, so callers can still tell
            // its specific kind apart from DomainError.Unknown.
            Result.failure(e)
        } catch (e: Exception) {
            // Throwables that are not Exceptions are not caught here and still propagate to the
            // caller.
            Result.failure(com.talrimex.mytelenor.genesys.domain.model.DomainError.Unknown(e))
        }
    }
}
