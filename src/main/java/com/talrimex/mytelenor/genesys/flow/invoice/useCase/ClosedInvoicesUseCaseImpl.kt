/*
 * Implements ClosedInvoicesUseCase by passing the refresh flag straight to
 * SSOInvoicesRepository.fetchClosedInvoices and returning that Flow unchanged, with no logic or
 * state of its own.
 */
package com.talrimex.mytelenor.genesys.flow.invoice.useCase

import com.talrimex.mytelenor.genesys.core.model.SSOInvoices
import com.talrimex.mytelenor.genesys.core.repository.interfaces.SSOInvoicesRepository

import kotlinx.coroutines.flow.Flow

class ClosedInvoicesUseCaseImpl(
    private val repository: SSOInvoicesRepository
) : ClosedInvoicesUseCase {
    override fun execute(refresh: Boolean): Flow<SSOInvoices> {
        return repository.fetchClosedInvoices(refresh)
    }
}
