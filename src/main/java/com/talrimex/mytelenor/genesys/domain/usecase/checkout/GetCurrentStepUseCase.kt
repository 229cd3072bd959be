/*
 * Reads the cart's current checkout step from the repository and wraps the response in a Result.
 */
package com.talrimex.mytelenor.genesys.domain.usecase.checkout

import com.talrimex.mytelenor.genesys.domain.model.DomainError
import com.talrimex.mytelenor.genesys.domain.model.checkout.CurrentStepResponse
import com.talrimex.mytelenor.genesys.domain.repository.checkout.CheckoutRepository
import java.util.concurrent.CancellationException

class GetCurrentStepUseCase(
    private val repository: CheckoutRepository,
) {
    suspend operator fun invoke(cartId: String): Result<CurrentStepResponse> =
        try {
            Result.success(repository.getCurrentStep(cartId))
        } catch (e: CancellationException) {
            // Cancellation is not turned into a failure. DomainError passes through, and any other
            // Exception becomes DomainError.Unknown.
            throw e
        } catch (e: DomainError) {
            Result.failure(e)
        } catch (e: Exception) {
            Result.failure(DomainError.Unknown(e))
        }
}
