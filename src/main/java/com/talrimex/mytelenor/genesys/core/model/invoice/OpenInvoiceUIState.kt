/*
 * Closed set of singleton open-invoice states; because the class is sealed, a when over them needs
 * no else branch.
 */
package com.talrimex.mytelenor.genesys.core.model.invoice

sealed class OpenInvoiceUIState : UISate() {
    object Initialized :OpenInvoiceUIState()
    object Loading :OpenInvoiceUIState()
    object NotInitialized :OpenInvoiceUIState()
    object Failed :OpenInvoiceUIState()
    object Success :OpenInvoiceUIState()
    object PaymentInProgress :OpenInvoiceUIState()


}
