/*
 * Implements OpenInvoicesUseCase by passing the refresh flag to
 * SSOInvoicesRepository.fetchOpenInvoices and returning that Flow unchanged, with no state of its
 * own.
 */
package com.talrimex.mytelenor.genesys.flow.invoice.useCase

import com.talrimex.mytelenor.genesys.core.model.SSOOpenInvoices
import com.talrimex.mytelenor.genesys.core.repository.interfaces.SSOInvoicesRepository

import kotlinx.coroutines.flow.Flow

class OpenInvoicesUseCaseImpl(
    private val repository: SSOInvoicesRepository
) : OpenInvoicesUseCase {
    override fun execute(refresh: Boolean): Flow<SSOOpenInvoices> {
        return repository.fetchOpenInvoices(refresh)
    }
}
