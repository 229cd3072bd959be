/*
 * Drives the open-invoice screen through a shared OpenInvoiceStateFlowHolder. fetchInvoices sets
 * Loading, then for each response it marks every invoice selected, stores the list, recomputes the
 * selected total and publishes a UI state. The label and invoice-number getters work from the
 * stored list and each invoice's isSelected flag. The total is only recomputed on demand, so any
 * change to the selection must be followed by updateSumAmount.
 */
package com.talrimex.mytelenor.genesys.flow.invoice.viewmodel.component

import com.talrimex.mytelenor.genesys.core.model.SSOInvoice
import com.talrimex.mytelenor.genesys.core.model.invoice.OpenInvoiceUIState
import com.talrimex.mytelenor.genesys.flow.invoice.useCase.OpenInvoicesUseCase
import com.talrimex.mytelenor.genesys.flow.invoice.viewmodel.OpenInvoiceStateFlowHolder

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class OpenInvoiceComponentImpl(
    private val coroutineScope: CoroutineScope,
    private val stateFlowHolder: OpenInvoiceStateFlowHolder
) : OpenInvoiceComponent {

    override fun getUIState(): StateFlow<OpenInvoiceUIState> =
        stateFlowHolder.uiStateOpenInvoice

    // null means the request failed; an empty list means there is nothing left to pay
    private fun getUIState(invoiceList: List<SSOInvoice>?): OpenInvoiceUIState =
        when {
            invoiceList == null -> OpenInvoiceUIState.Failed
            invoiceList.isEmpty() -> OpenInvoiceUIState.Success
            else -> OpenInvoiceUIState.Initialized
        }

    /**
     * Sums totalDueAmount over selected invoices only, counting null as zero; selected 10.5 and
     * 4.5 plus an unselected 3.0 give 15.0.
     */
    private fun getAmount(openInvoicesList: List<SSOInvoice>): Double {
        var sumAmount: Double = 0.0
        openInvoicesList.forEach {
            if (it.isSelected) {
                sumAmount += it.totalDueAmount ?: 0.0
            }
        }

        return sumAmount
    }

    private fun setLoadingState() {
        stateFlowHolder.uiStateOpenInvoice.value = OpenInvoiceUIState.Loading
    }

    private suspend fun updateOpenInvoicesList(invoiceList: List<SSOInvoice>) {
        stateFlowHolder.updateData(invoiceList)
    }

    override fun fetchInvoices(openInvoicesUseCase: OpenInvoicesUseCase, refresh: Boolean) {
        // Set before the coroutine starts, so shouldLoadInvoices already returns false when this
        // method returns.
        setLoadingState()
        coroutineScope.launch {
            openInvoicesUseCase.execute(refresh).collect { openInvoicesApiResponse ->
                val openInvoicesList = openInvoicesApiResponse?.openInvoices
                // A null response leaves the stored list unchanged, so the total below comes from
                // the previous list while the state becomes Failed.
                openInvoicesList?.let {
                    // every fetched invoice starts out selected for payment
                    it.forEach { sSOInvoice ->
                        sSOInvoice.isSelected = true
                    }
                    updateOpenInvoicesList(it)
                }
                updateSumAmount()

                stateFlowHolder.updateOpenInvoiceUIState(getUIState(openInvoicesList))
            }
        }
    }

    override fun updateSumAmount() {
        // Reads the stored list rather than taking a parameter, so it picks up isSelected changes
        // made since the last fetch.
        stateFlowHolder.updateSumAmount(getAmount(stateFlowHolder.listOpenInvoiceStateFlow.value))
    }

    override fun geSumAmountState(): StateFlow<Double> =
        stateFlowHolder.stateSumAmount

    override val openInvoicesStateFlow: StateFlow<List<SSOInvoice>>
        get() = stateFlowHolder.listOpenInvoiceStateFlow

    override val billPaymentLabel: String
        get() {
            val openInvoiceList = stateFlowHolder.listOpenInvoiceStateFlow.value
            val openInvoiceSize = openInvoiceList.size
            val selectedInvoiceList = openInvoiceList.filter {
                it.isSelected
            }
            // Branch order matters: 1 of 1 selected hits the first branch, 3 of 3 the second and 2
            // of 3 the last; an empty list matches the second, since 0 equals 0.
            return when {
                openInvoiceList.size == 1 && selectedInvoiceList.size == openInvoiceSize ->
                    "pay only one_M2021.09"
                selectedInvoiceList.size == openInvoiceSize ->
                    "pay all_M2021.09"
                else ->
                    "pay selected_M2021.09"
            }
        }

    override fun shouldLoadInvoices(): Boolean {
        // True only for NotInitialized or Failed, so Loading, Initialized and Success all skip a
        // new load.
        return (stateFlowHolder.uiStateOpenInvoice.value == OpenInvoiceUIState.NotInitialized ||
            stateFlowHolder.uiStateOpenInvoice.value == OpenInvoiceUIState.Failed) &&
            stateFlowHolder.uiStateOpenInvoice.value != OpenInvoiceUIState.Loading
    }

    override val payableInvoiceNumbers: List<String>
        get() {
            val openInvoiceList = stateFlowHolder.listOpenInvoiceStateFlow.value
            val selectedInvoiceList = openInvoiceList.filter {
                it.isSelected
            }
            // Invoices without a number are dropped, and the sort is by string, so "10" comes
            // before "9".
            return selectedInvoiceList.mapNotNull { invoice ->
                invoice.invoiceNumber
            }.sorted()
        }
}
