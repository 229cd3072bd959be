/*
 * Declares the same two invoice hooks as InvoiceSelectListener, but the two types are unrelated,
 * so neither can stand in for the other.
 */
package com.talrimex.mytelenor.genesys.core.model.invoice

import com.talrimex.mytelenor.genesys.core.model.SSOInvoice

interface OpenInvoiceListener {

    fun onOpenInvoiceSelected(invoice: SSOInvoice)
    fun onOpenInvoiceDetailSelected(invoice: SSOInvoice)
}
