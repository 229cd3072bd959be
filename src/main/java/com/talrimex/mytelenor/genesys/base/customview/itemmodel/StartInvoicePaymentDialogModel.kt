package com.talrimex.mytelenor.genesys.base.customview.itemmodel

/**
 * Amount shown by the start-invoice-payment dialog and what its two buttons do.
 */
data class StartInvoicePaymentDialogModel(
    val amountValue: String?,
    val cancelAction: () -> Unit,
    val confirmAction: () -> Unit
)
