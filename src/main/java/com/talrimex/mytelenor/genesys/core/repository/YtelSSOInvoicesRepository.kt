/*
 * Fetches open and closed invoices and invoice PDFs through the shared ResponseHandler and returns
 * its flows and LiveData for callers to observe. A private flag stops getInvoicesFromApi from
 * starting the pair of invoice calls again until a completion lambda clears it.
 */
package com.talrimex.mytelenor.genesys.core.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson
import com.talrimex.mytelenor.genesys.core.di.ApiGson
import com.talrimex.mytelenor.genesys.core.model.SSOInvoicePdfRequest
import com.talrimex.mytelenor.genesys.core.model.SSOInvoices
import com.talrimex.mytelenor.genesys.core.model.SSOOpenInvoices
import com.talrimex.mytelenor.genesys.core.model.invoice.InvoicePdf
import com.talrimex.mytelenor.genesys.core.network.ResponseHandler
import com.talrimex.mytelenor.genesys.core.network.YtelService
import com.talrimex.mytelenor.genesys.core.repository.base.BaseRepository
import com.talrimex.mytelenor.genesys.core.repository.interfaces.SSOInvoicesRepository

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class YtelSSOInvoicesRepository @Inject constructor(
    api: YtelService,
    @ApiGson gson: Gson
) : BaseRepository(api, gson), SSOInvoicesRepository {

    /**
     * Only getInvoicesFromApi sets this flag to true. Every lambda passed to makeCall here resets
     * it to false, including those from the single fetch methods.
     */
    private var isInvoicesLoading = false

    private fun getInvoicesFromApi(forceRefresh: Boolean = false) {
        // While the flag is true, a repeated fetchSSOInvoices sends no requests and just returns
        // the flow.
        if (!isInvoicesLoading) {
            isInvoicesLoading = true
            ResponseHandler.makeCall(api.getOpenInvoices(forceRefresh)) { isInvoicesLoading = false }
            ResponseHandler.makeCall(api.getClosedInvoices(forceRefresh)) { isInvoicesLoading = false }
        }
    }

    /**
     * The cast succeeds only if ResponseHandler's holder is a MutableLiveData; otherwise it throws
     * ClassCastException. Setting value directly must happen on the main thread.
     */
    override fun clearInvoicePDF() {
        (invoicePDFLiveData as MutableLiveData<InvoicePdf?>).value = null
    }

    override fun fetchClosedInvoices(refresh: Boolean): Flow<SSOInvoices> {
        ResponseHandler.makeCall(api.getClosedInvoices(refresh)) { isInvoicesLoading = false }
        return ResponseHandler.ssoInvoicesFlow
    }

    override fun fetchOpenInvoices(refresh: Boolean): Flow<SSOOpenInvoices> {
        ResponseHandler.makeCall(api.getOpenInvoices(refresh)) { isInvoicesLoading = false }
        return ResponseHandler.ssoOpenInvoicesFlow
    }

    override fun fetchSSOInvoicePDF(request: SSOInvoicePdfRequest): LiveData<InvoicePdf?> {
        ResponseHandler.makeCall(api.getSSOInvoicePDF(request)) { isInvoicesLoading = false }
        return invoicePDFLiveData
    }

    /**
     * Requests both open and closed invoices but returns only the closed-invoices flow. Open
     * results reach ssoOpenInvoicesFlow.
     */
    override fun fetchSSOInvoices(refresh: Boolean): Flow<SSOInvoices> {
        getInvoicesFromApi(refresh)
        return ResponseHandler.ssoInvoicesFlow
    }

    override val invoicePDFLiveData: LiveData<InvoicePdf?>
        get() = ResponseHandler.invoicePdfLiveData

}
