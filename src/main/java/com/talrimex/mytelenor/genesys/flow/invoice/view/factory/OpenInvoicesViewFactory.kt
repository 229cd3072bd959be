/*
 * Thin Compose entry point that renders an open invoices page from a UI state, an optional
 * listener and a facade.
 */
package com.talrimex.mytelenor.genesys.flow.invoice.view.factory

import androidx.compose.runtime.Composable
import com.talrimex.mytelenor.genesys.core.model.invoice.OpenInvoiceFacade
import com.talrimex.mytelenor.genesys.core.model.invoice.OpenInvoiceListener
import com.talrimex.mytelenor.genesys.core.model.invoice.OpenInvoiceUIState
import com.talrimex.mytelenor.genesys.flow.invoice.view.OpenInvoicesPage

object OpenInvoicesViewFactory {
    @Composable
    fun CreateView(
        uiState: OpenInvoiceUIState,
        listener: OpenInvoiceListener?,
        openInvoiceFacade: OpenInvoiceFacade
    ) {
        // The arguments are reordered here: the facade comes first, then the listener, then the
        // state.
        OpenInvoicesPage(openInvoiceFacade, listener, uiState)
    }

}
