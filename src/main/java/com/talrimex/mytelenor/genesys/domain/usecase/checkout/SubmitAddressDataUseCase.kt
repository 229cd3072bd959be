/*
 * Submits the address data request for a cart and returns the repository's CheckoutResponse as a
 * Result. The request object is passed on unchanged with the cart id.
 */
package com.talrimex.mytelenor.genesys.domain.usecase.checkout

import com.talrimex.mytelenor.genesys.domain.model.DomainError
import com.talrimex.mytelenor.genesys.domain.model.checkout.CheckoutRequest
import com.talrimex.mytelenor.genesys.domain.model.checkout.CheckoutResponse
import com.talrimex.mytelenor.genesys.domain.repository.checkout.CheckoutRepository
import java.util.concurrent.CancellationException

class SubmitAddressDataUseCase(
    private val repository: CheckoutRepository,
) {
    suspend operator fun invoke(cartId: String, request: CheckoutRequest): Result<CheckoutResponse> =
        try {
            Result.success(repository.submitAddressData(cartId, request))
        } catch (e: CancellationException) {
            // Cancellation propagates, a DomainError is kept and any other Exception is wrapped in
            // DomainError.Unknown.
            throw e
        } catch (e: DomainError) {
            Result.failure(e)
        } catch (e: Exception) {
            Result.failure(DomainError.Unknown(e))
        }
}
