/*
 * Invoice contract that uses two result styles: the invoice list fetches return Flow values, while
 * the PDF fetch returns nullable LiveData of the same type as invoicePDFLiveData.
 */
package com.talrimex.mytelenor.genesys.core.repository.interfaces

import androidx.lifecycle.LiveData
import com.talrimex.mytelenor.genesys.core.model.SSOInvoicePdfRequest
import com.talrimex.mytelenor.genesys.core.model.SSOInvoices
import com.talrimex.mytelenor.genesys.core.model.SSOOpenInvoices
import com.talrimex.mytelenor.genesys.core.model.invoice.InvoicePdf
import kotlinx.coroutines.flow.Flow

interface SSOInvoicesRepository {
    /**
     * refresh defaults to false in each list fetch, so callers must opt in to a refresh
     * explicitly.
     */
    fun fetchSSOInvoices(refresh: Boolean = false): Flow<SSOInvoices>
    fun fetchOpenInvoices(refresh: Boolean = false):Flow<SSOOpenInvoices>
    fun fetchClosedInvoices(refresh: Boolean = false):Flow<SSOInvoices>
    fun fetchSSOInvoicePDF(request: SSOInvoicePdfRequest): LiveData<InvoicePdf?>
    fun clearInvoicePDF()
    val invoicePDFLiveData: LiveData<InvoicePdf?>
}
