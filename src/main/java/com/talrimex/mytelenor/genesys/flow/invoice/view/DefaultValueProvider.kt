package com.talrimex.mytelenor.genesys.flow.invoice.view

import com.talrimex.mytelenor.genesys.core.model.SSOInvoice

object DefaultValueProvider {
	/**
	 * The getter builds a new closed invoice on every access, with cycle amounts of 2.00.
	 */
	val closedInvoice: SSOInvoice
		get() = SSOInvoice(
			pdfs = emptyList(),
			deliveryMethod = "",
			isClosed = true,
			cycleAmount = 2.00,
			cycleAmountInclVAT = 2.00,
			printDate = "",
			dueDate = "",
			invoicePeriodFrom = "",
			invoicePeriodTo = "",
			customerNumber = "",
			invoiceNumber = 1,
			subscriptionNumber = 1,
			createdTimestamp = 1,
			invoiceDate = 1,
			customerName = "",
			invoiceId = ""
		)
}
