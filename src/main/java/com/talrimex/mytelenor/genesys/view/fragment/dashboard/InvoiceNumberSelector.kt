/*
 * Maps an invoice to its invoice number, which may be null.
 */
package com.talrimex.mytelenor.genesys.view.fragment.dashboard

import com.talrimex.mytelenor.genesys.core.model.Invoice

internal object InvoiceNumberSelector: (Invoice) -> String? {
    override fun invoke(it: Invoice) = it.invoiceNumber
}
