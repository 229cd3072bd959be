/*
 * Runs the installation-data step of checkout through the repository and wraps the resulting
 * CheckoutResponse, or a DomainError, in a Result.
 */
package com.talrimex.mytelenor.genesys.domain.usecase.checkout

import com.talrimex.mytelenor.genesys.domain.model.checkout.CheckoutRequest
import com.talrimex.mytelenor.genesys.domain.model.checkout.CheckoutResponse
import com.talrimex.mytelenor.genesys.domain.repository.checkout.CheckoutRepository

class SubmitInstallationDataUseCase(
    private val repository: CheckoutRepository
) {
    /**
     * Submits installation data for the given cart.
     * Cancellation is rethrown; other exceptions that are not a DomainError become DomainError.Unknown.
     */
    suspend operator fun invoke(
        cartId: String,
        request: CheckoutRequest
    ): Result<CheckoutResponse> {
        return try {
            // Only the repository call is guarded, and the catch clauses below are tried top to
            // bottom, so their order decides how each failure is reported.
            Result.success(repository.submitInstallationData(cartId, request))
        } catch (e: kotlinx.coroutines.CancellationException) { throw e }
        catch (e: com.talrimex.mytelenor.genesys.domain.model.DomainError) { Result.failure(e) }
        catch (e: Exception) {
            // The original exception is kept as the argument of DomainError.Unknown.
            Result.failure(com.talrimex.mytelenor.genesys.domain.model.DomainError.Unknown(e))
        }
    }
}
