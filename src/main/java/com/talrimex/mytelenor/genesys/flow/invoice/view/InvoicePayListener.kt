/*
 * Declares one callback, onPaySelected, for reacting to a pay action.
 */
package com.talrimex.mytelenor.genesys.flow.invoice.view

interface InvoicePayListener {
    fun onPaySelected()
}
