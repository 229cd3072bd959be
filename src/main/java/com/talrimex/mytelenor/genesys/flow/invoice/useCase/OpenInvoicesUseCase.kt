/*
 * Contract that returns a Flow of SSOOpenInvoices, with a flag that asks for a refresh.
 */
package com.talrimex.mytelenor.genesys.flow.invoice.useCase

import com.talrimex.mytelenor.genesys.core.model.SSOOpenInvoices

import kotlinx.coroutines.flow.Flow

interface OpenInvoicesUseCase {
    fun execute(refresh: Boolean): Flow<SSOOpenInvoices>
}
