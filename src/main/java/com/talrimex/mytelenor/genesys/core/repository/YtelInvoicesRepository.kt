/*
 * Invoice repository that starts network calls through the shared ResponseHandler and exposes
 * ResponseHandler's LiveData streams, while caching invoice lists in the local database.
 * getInvoices calls the API when a refresh is asked for or ten minutes have passed since the
 * previous call. Otherwise it posts the stored copy into the shared stream, falling back to the
 * API if none is stored. A mediator that is always observed copies each non-null invoices result
 * into the database. The PDF, payment and polling methods only start requests, and their results
 * arrive on ResponseHandler streams.
 */
package com.talrimex.mytelenor.genesys.core.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

import com.talrimex.mytelenor.genesys.core.database.AppDatabase
import com.talrimex.mytelenor.genesys.core.model.InvoicePdf
import com.talrimex.mytelenor.genesys.core.model.InvoicePdfRequest
import com.talrimex.mytelenor.genesys.core.model.Invoices
import com.talrimex.mytelenor.genesys.core.model.StartInvoicePaymentData
import com.talrimex.mytelenor.genesys.core.model.StartPollingData
import com.talrimex.mytelenor.genesys.core.network.ResponseHandler
import com.talrimex.mytelenor.genesys.core.network.YtelService
import com.talrimex.mytelenor.genesys.core.repository.base.BaseRepository
import com.talrimex.mytelenor.genesys.core.repository.interfaces.InvoicesRepository

import kotlinx.coroutines.launch

class YtelInvoicesRepository(api: YtelService, private val appDb: AppDatabase) : BaseRepository(
	api
), InvoicesRepository {


	private var invoicesLastAccessTime: Long = 0
	/**
	 * 10*60*1000 = 600,000 ms, which is ten minutes.
	 */
	private var invoicesValidityDuration: Long = 10*60*1000

	/**
	 * The shared stream from ResponseHandler; getInvoices also pushes database copies into it by
	 * casting it to MutableLiveData.
	 */
	override val invoicesLiveData: LiveData<Invoices> = ResponseHandler.invoicesLiveData


	override val invoicePaymentLiveData: MutableLiveData<StartInvoicePaymentData> = MutableLiveData<StartInvoicePaymentData>()

	private val invoicesMediatorLiveData = MediatorLiveData<Invoices>()

	init {
		// Cache every non-null invoices response in the local database
		invoicesMediatorLiveData.addSource(invoicesLiveData){
			it?.let {
				invoicesMediatorLiveData.postValue(it)
			launch {
					// Deleting before inserting keeps a single stored invoices entry.
					appDb.invoicesDao().deleteData()
					appDb.invoicesDao().insertData(it)}
			}
		}
		// The empty forever observer keeps the mediator active, so the caching callback runs even
		// with no UI observer; it is never removed.
		invoicesMediatorLiveData.observeForever { }
	}

	private fun getInvoicesFromApi(refresh: Boolean = false){
		ResponseHandler.makeCall(api.getInvoices(refresh))
	}

	private fun isInvoicesExpired(): Boolean {
		// Because the last access time starts at 0, the elapsed time on the first call far exceeds
		// 600,000 ms, so the first call always goes to the API.
		return (System.currentTimeMillis() - invoicesLastAccessTime) > invoicesValidityDuration
	}

	override fun getInvoicePDF(invoice: InvoicePdfRequest):LiveData<InvoicePdf>{
		ResponseHandler.makeCall(api.getInvoicePDF(invoice))
		// Returns the shared stream, not one tied to this request.
		return invoicePDFLiveData
	}

	override val invoicePDFLiveData: LiveData<InvoicePdf> get() {
		return ResponseHandler.invoicePdfLiveData
	}

	override fun getInvoices(refresh: Boolean): LiveData<Invoices> {
		if (refresh || isInvoicesExpired()){
			getInvoicesFromApi(refresh)
		} else {
			launch{
				// An empty table falls back to the API without forcing a refresh.
				if (appDb.invoicesDao().getData() != null)
					((invoicesLiveData as MutableLiveData<Invoices>).postValue(appDb.invoicesDao().getData()))
				else
					getInvoicesFromApi()
			}
		}
		// This is set on every call, including cache reads, so the ten-minute window restarts each
		// time.
		invoicesLastAccessTime = System.currentTimeMillis()
		return invoicesLiveData
	}

	override fun startInvoicePayment(startInvoicePaymentData: StartInvoicePaymentData) {
		ResponseHandler.makeCall(api.startInvoicePayment(startInvoicePaymentData))
	}

	override fun startPollingInvoicePayment(url: String,startPollingData: StartPollingData){
		ResponseHandler.makeCall(api.startPollingInvoicePayment(url,startPollingData))
	}

}
