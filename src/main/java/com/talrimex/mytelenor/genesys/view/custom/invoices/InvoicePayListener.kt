/*
 * Callback for a request to pay the selected invoices.
 */
package com.talrimex.mytelenor.genesys.view.custom.invoices

interface InvoicePayListener {
    fun onPaySelected()
}
