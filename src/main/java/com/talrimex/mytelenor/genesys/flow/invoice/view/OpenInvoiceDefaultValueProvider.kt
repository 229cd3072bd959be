package com.talrimex.mytelenor.genesys.flow.invoice.view

import com.talrimex.mytelenor.genesys.core.model.SSOInvoice

object OpenInvoiceDefaultValueProvider {

    /**
     * Create test data for open invoice for testing and preview
     */
    fun getOpenInvoice(
        status: String = "O",
        isExpired: Boolean = false,
        amount: Double = 1000.00
    ): SSOInvoice {
        // Only status, overdue flag and total amount vary. The due amount stays at 2.0, every
        // timestamp is 1L and every text field is empty.
        return SSOInvoice(
            subscribers = emptyList(),
            status = status,
            isExpired = isExpired,
            totalAmount = amount,
            totalDueAmount = 2.0,
            invoiceNumber = "",
            dueDate = "",
            coverageStartDate = "",
            coverageEndDate = "",
            fulfillmentDate = "",
            dueDateTS = 1L,
            coverageStartDateTS = 1L,
            coverageEndDateTS = 1L,
            fulfillmentDateTS = 1L,
            formatType = "",
            edhId = ""
        )
    }
}
