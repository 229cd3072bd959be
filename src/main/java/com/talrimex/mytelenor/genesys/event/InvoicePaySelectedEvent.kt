/*
 * Data-class event holding one Invoice; events with equal invoices are equal.
 */
package com.talrimex.mytelenor.genesys.event

import com.talrimex.mytelenor.genesys.core.model.Invoice

data class InvoicePaySelectedEvent(val invoice: Invoice)
