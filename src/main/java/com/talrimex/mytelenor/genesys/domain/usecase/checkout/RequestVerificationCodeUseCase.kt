/*
 * Sends a request for a contact verification code for a cart. Success carries only Unit, and
 * failures come back as Result values.
 */
package com.talrimex.mytelenor.genesys.domain.usecase.checkout

import com.talrimex.mytelenor.genesys.domain.model.DomainError
import com.talrimex.mytelenor.genesys.domain.model.checkout.ContactVerificationCodeRequest
import com.talrimex.mytelenor.genesys.domain.repository.checkout.CheckoutRepository
import java.util.concurrent.CancellationException

class RequestVerificationCodeUseCase(
    private val repository: CheckoutRepository,
) {
    suspend operator fun invoke(cartId: String, request: ContactVerificationCodeRequest): Result<Unit> =
        try {
            Result.success(repository.requestVerificationCode(cartId, request))
        } catch (e: CancellationException) {
            // Cancellation keeps propagating so the coroutine can stop. DomainError is returned as
            // is, and any other Exception is wrapped in DomainError.Unknown.
            throw e
        } catch (e: DomainError) {
            Result.failure(e)
        } catch (e: Exception) {
            Result.failure(DomainError.Unknown(e))
        }
}
