/*
 * Declares a callback for when one invoice is picked from history.
 */
package com.talrimex.mytelenor.genesys.core.model.invoice

import com.talrimex.mytelenor.genesys.core.model.SSOInvoice

interface HistoryInvoiceDetailContextInteractor {
    fun onInvoiceDetailSelected(invoice: SSOInvoice)
}
