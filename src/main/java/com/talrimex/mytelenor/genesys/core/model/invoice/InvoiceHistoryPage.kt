/*
 * Builds the invoice history page with a fixed title key, and passes the UI state flow and history
 * facade up to InvoicePage.
 */
package com.talrimex.mytelenor.genesys.core.model.invoice

import com.talrimex.mytelenor.genesys.core.localisation.invoice.InvoiceLocalizationKey
import kotlinx.coroutines.flow.StateFlow

class InvoiceHistoryPage(uiSateFlow: StateFlow<UISate>, facade: InvoiceHistoryFacade) :
    InvoicePage<InvoiceHistoryFacade>(
        InvoiceLocalizationKey.ACCOUNT_BILL_PAYMENT_BILL_HISTORY_NEW,
        uiSateFlow,
        facade
    )
