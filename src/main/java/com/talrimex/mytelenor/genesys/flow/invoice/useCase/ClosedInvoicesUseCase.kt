/*
 * Contract that returns a Flow of SSOInvoices, with a flag that asks for a refresh.
 */
package com.talrimex.mytelenor.genesys.flow.invoice.useCase

import com.talrimex.mytelenor.genesys.core.model.SSOInvoices

import kotlinx.coroutines.flow.Flow

interface ClosedInvoicesUseCase {
    fun execute(refresh: Boolean): Flow<SSOInvoices>
}
