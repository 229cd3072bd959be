/*
 * Holds three pieces of open-invoice state as flows: the UI state (starting at NotInitialized), a
 * summed amount (starting at 0.0) and the invoice list (starting empty). Each update method
 * replaces the whole current value. Collectors always see the latest value.
 */
package com.talrimex.mytelenor.genesys.flow.invoice.viewmodel

import com.talrimex.mytelenor.genesys.core.model.SSOInvoice
import com.talrimex.mytelenor.genesys.core.model.invoice.OpenInvoiceUIState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class OpenInvoiceStateFlowHolder {

    internal val uiStateOpenInvoice = MutableStateFlow<OpenInvoiceUIState>(
        OpenInvoiceUIState.NotInitialized
    )

    // Exposed read-only; updated through updateSumAmount
    internal val stateSumAmount: StateFlow<Double> = MutableStateFlow(0.0)

    private val _mutableMyDataStateFlow = MutableStateFlow<List<SSOInvoice>>(mutableListOf())
    val listOpenInvoiceStateFlow: StateFlow<List<SSOInvoice>> = _mutableMyDataStateFlow.asStateFlow()

    fun updateOpenInvoiceUIState(openInvoiceUIState: OpenInvoiceUIState) {
        // StateFlow compares by equality, so setting a state equal to the current one does not
        // notify collectors again.
        uiStateOpenInvoice.value = openInvoiceUIState
    }

    suspend fun updateData(newData: List<SSOInvoice>) {
        // emit on a MutableStateFlow sets the value without suspending, and a list equal to the
        // current one is dropped.
        _mutableMyDataStateFlow.emit(newData)
    }

    /**
     * The cast only succeeds because stateSumAmount is initialised with a MutableStateFlow. Giving
     * it a read-only initializer would make this throw ClassCastException.
     */
    fun updateSumAmount(amount: Double) {
        (stateSumAmount as MutableStateFlow<Double>).value = amount
    }

}
