/*
 * Runs the personal-data step of checkout through the repository and reports the CheckoutResponse
 * or a DomainError as a Result rather than throwing.
 */
package com.talrimex.mytelenor.genesys.domain.usecase.checkout

import com.talrimex.mytelenor.genesys.domain.model.checkout.CheckoutRequest
import com.talrimex.mytelenor.genesys.domain.model.checkout.CheckoutResponse
import com.talrimex.mytelenor.genesys.domain.repository.checkout.CheckoutRepository

class SubmitPersonalDataUseCase(
    private val repository: CheckoutRepository
) {
    /**
     * Submits personal data for the given cart.
     * Cancellation is rethrown; other exceptions that are not a DomainError become DomainError.Unknown.
     */
    suspend operator fun invoke(
        cartId: String,
        request: CheckoutRequest
    ): Result<CheckoutResponse> {
        return try {
            // A successful call yields Result.success holding the repository's response, with
            // nothing validated or transformed on the way.
            Result.success(repository.submitPersonalData(cartId, request))
        } catch (e: kotlinx.coroutines.CancellationException) {
            throw e
        } catch (e: com.talrimex.mytelenor.genesys.domain.model.DomainError) {
            Result.failure(e)
        } catch (e: Exception) {
            // Wrapping every other Exception means the failure branch of the returned Result
            // always holds a DomainError.
            Result.failure(com.talrimex.mytelenor.genesys.domain.model.DomainError.Unknown(e))
        }
    }
}
