/*
 * Binds a cart id to the personal-data poll use case, so a later suspend call needs no arguments.
 */
package com.talrimex.mytelenor.genesys.checkout.presentation.viewmodels

import com.talrimex.mytelenor.genesys.domain.model.checkout.CheckoutResponse

private class PollPersonalDataStep(
    private val coordinator: CheckoutSubmissionCoordinator,
    private val cartId: String
) {
    suspend operator fun invoke(): CheckoutResponse {
        // getOrThrow turns a failed Result into a thrown exception, so the caller must catch it.
        return coordinator.deps.pollPersonalDataUseCase(cartId).getOrThrow()
    }
}
