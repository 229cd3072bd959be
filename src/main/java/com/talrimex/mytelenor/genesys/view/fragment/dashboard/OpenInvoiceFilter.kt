/*
 * Selects invoices whose isOpen flag is true, for use as a filter predicate.
 */
package com.talrimex.mytelenor.genesys.view.fragment.dashboard

import com.talrimex.mytelenor.genesys.core.model.Invoice

internal object OpenInvoiceFilter: (Invoice) -> Boolean {
    override fun invoke(it: Invoice) = it.isOpen
}
