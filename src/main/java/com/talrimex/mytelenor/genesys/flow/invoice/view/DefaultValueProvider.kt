package com.talrimex.mytelenor.genesys.flow.invoice.view

import com.talrimex.mytelenor.genesys.core.model.SSOInvoice

object DefaultValueProvider {
	/**
	 * The getter builds a new closed invoice on every access, with amounts of 2.00.
	 */
	val closedInvoice: SSOInvoice
		get() = SSOInvoice(
			subscribers = emptyList(),
			status = "C",
			isExpired = false,
			totalAmount = 2.00,
			totalDueAmount = 2.00,
			invoiceNumber = "1",
			dueDate = "",
			coverageStartDate = "",
			coverageEndDate = "",
			fulfillmentDate = "",
			dueDateTS = 1,
			coverageStartDateTS = 1,
			coverageEndDateTS = 1,
			fulfillmentDateTS = 1,
			formatType = "",
			edhId = ""
		)
}
