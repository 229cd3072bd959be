/*
 * Wraps a list of invoices under the invoiceHistory field name.
 */
package com.talrimex.mytelenor.genesys.core.model

data class SSOInvoices(val invoiceHistory: List<SSOInvoice>)
