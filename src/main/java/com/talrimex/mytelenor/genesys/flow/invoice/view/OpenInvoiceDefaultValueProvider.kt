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
        // Only status, overdue flag and total amount vary. Total payments stay at 2.0, every date
        // is 1L and every text field is empty.
        return SSOInvoice(
            items = emptyList(),
            status = status,
            _isOverdue = isExpired,
            _totalAmount = amount,
            _totalPayments = 2.0,
            _invoiceNumber = "",
            serviceId = "",
            _currencyCode = "",
            encryptedAccountNumber = "",
            type = "",
            dueDate = 1L,
            invoiceDate = 1L,
            fromDate = 1L,
            toDate = 1L,
            ppmStartDate = "",
            ppmEndDate = ""
        )
    }
}
