/*
 * Declares a contract for fetching an invoice's PDF into observable LiveData, sharing it through a
 * Context, and clearing it.
 */
package com.talrimex.mytelenor.genesys.flow.invoice.viewmodel

import android.content.Context

import androidx.lifecycle.LiveData

import com.talrimex.mytelenor.genesys.core.model.SSOInvoice
import com.talrimex.mytelenor.genesys.core.model.invoice.InvoicePdf

interface InvoicePDFViewModel {
    val invoice: SSOInvoice?
    val invoicePdfLiveData: LiveData<InvoicePdf?>
    fun getSSOInvoicePdf()
    fun sharePDfFile(context: Context)
    fun clearPDFData()
}
