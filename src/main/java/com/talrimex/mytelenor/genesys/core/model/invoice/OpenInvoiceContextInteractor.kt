/*
 * Single callback receiving the invoice whose details were selected.
 */
package com.talrimex.mytelenor.genesys.core.model.invoice

import com.talrimex.mytelenor.genesys.core.model.SSOInvoice

interface OpenInvoiceContextInteractor {

    fun onOpenInvoiceDetailSelected(invoice: SSOInvoice)
}
