/*
 * Data-class event pairing an Invoice with an InvoiceView; equality and hashCode use both.
 */
package com.talrimex.mytelenor.genesys.event

import com.talrimex.mytelenor.genesys.base.customview.InvoiceView
import com.talrimex.mytelenor.genesys.core.model.Invoice

data class InvoiceDetailSelectedEvent(val invoice: Invoice, val invoiceView: InvoiceView)
