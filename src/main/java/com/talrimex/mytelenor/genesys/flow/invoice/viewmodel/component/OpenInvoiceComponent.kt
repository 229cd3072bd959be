/*
 * Defines the contract for open invoices: their list and UI state as flows, the payable invoice
 * numbers, a bill payment label, and a Double sum flow next to updateSumAmount. Loading goes
 * through an OpenInvoicesUseCase with a refresh flag.
 */
package com.talrimex.mytelenor.genesys.flow.invoice.viewmodel.component

import com.talrimex.mytelenor.genesys.core.model.SSOInvoice
import com.talrimex.mytelenor.genesys.core.model.invoice.OpenInvoiceUIState
import com.talrimex.mytelenor.genesys.flow.invoice.useCase.OpenInvoicesUseCase
import kotlinx.coroutines.flow.StateFlow

interface OpenInvoiceComponent {
    val openInvoicesStateFlow: StateFlow<List<SSOInvoice>>
    fun getUIState(): StateFlow<OpenInvoiceUIState>
    val payableInvoiceNumbers: List<String>
    val billPaymentLabel: String
    fun shouldLoadInvoices(): Boolean
    fun updateSumAmount()
    fun geSumAmountState(): StateFlow<Double>
    fun fetchInvoices(openInvoicesUseCase: OpenInvoicesUseCase, refresh: Boolean)
}
