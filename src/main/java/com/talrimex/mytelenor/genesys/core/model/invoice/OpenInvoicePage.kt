/*
 * Specializes the generic invoice page with the bill payment title key and passes the state flow
 * and facade straight through, adding no members of its own.
 */
package com.talrimex.mytelenor.genesys.core.model.invoice

import com.talrimex.mytelenor.genesys.core.localisation.invoice.InvoiceLocalizationKey
import kotlinx.coroutines.flow.StateFlow

class OpenInvoicePage(
    uiSateFlow: StateFlow<UISate>,
    facade: OpenInvoiceFacade
) : InvoicePage<OpenInvoiceFacade>(
    title = InvoiceLocalizationKey.ACCOUNT_BILL_PAYMENT_TITLE_NEW,
    uiState = uiSateFlow,
    pageFacade = facade
)
