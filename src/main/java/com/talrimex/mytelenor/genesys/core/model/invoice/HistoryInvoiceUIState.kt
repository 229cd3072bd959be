package com.talrimex.mytelenor.genesys.core.model.invoice

/**
 * Every state is a data-free singleton object, so an exhaustive when over this class must change
 * when a state is added.
 */
sealed class HistoryInvoiceUIState : UISate() {

    /**
     * Not initialized
     *
     * Invoice history not initialized yet.
     */
    object NotInitialized : HistoryInvoiceUIState()

    /**
     * Initialized
     *
     * Invoice history initialized.
     */
    object Initialized : HistoryInvoiceUIState()

    /**
     * Empty
     *
     * No invoice history found.
     */
    object Empty : HistoryInvoiceUIState()

    /**
     * Failed
     *
     * Failed case / something went wrong.
     */
    object Failed : HistoryInvoiceUIState()

    object Loading : HistoryInvoiceUIState()
}
