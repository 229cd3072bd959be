/*
 * Binds a cart id to the coordinator's contract-details fetch, so a later suspend call needs no
 * arguments and returns ContractDetails.
 */
package com.talrimex.mytelenor.genesys.checkout.presentation.viewmodels

import com.talrimex.mytelenor.genesys.summary.domain.ContractDetails

private class FetchContractDetailsStep(
    private val coordinator: CheckoutSubmissionCoordinator,
    private val cartId: String
) {
    suspend operator fun invoke(): ContractDetails {
        return coordinator.fetchContractDetails(cartId)
    }
}
