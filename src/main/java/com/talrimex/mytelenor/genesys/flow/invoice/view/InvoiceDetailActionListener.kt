/*
 * Callback for requesting an invoice download; it takes no arguments.
 */
package com.talrimex.mytelenor.genesys.flow.invoice.view

public interface InvoiceDetailActionListener {
    public fun onInvoiceDownloadSelected(
    )
}
