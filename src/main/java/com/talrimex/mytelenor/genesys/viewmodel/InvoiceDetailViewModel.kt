/*
 * Backs an invoice detail screen. It exposes the invoices repository's live data, keeps a count of
 * pending loads, builds the payment request for the shown invoice and shares a downloaded PDF.
 * swipedToRefresh asks the repository for invoices and raises the count. Each non-null invoices
 * emission, or a call to serverErrorOccurred, lowers it again, and loadingLiveData shows the
 * result. payInvoiceClicked writes a StartInvoicePaymentData into the repository's payment
 * LiveData, which all observers of that object see, and only then runs the caller's handler.
 */
package com.talrimex.mytelenor.genesys.viewmodel

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.content.FileProvider
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.base.DependencyFactory
import com.talrimex.mytelenor.genesys.base.analytics.AnalyticsManager
import com.talrimex.mytelenor.genesys.base.analytics.BillsEvent
import com.talrimex.mytelenor.genesys.base.analytics.enumeration.AnalyticsEventAction
import com.talrimex.mytelenor.genesys.base.analytics.enumeration.BillsEventLabel
import com.talrimex.mytelenor.genesys.core.CoreDependencyFactory
import com.talrimex.mytelenor.genesys.core.model.Invoice
import com.talrimex.mytelenor.genesys.core.model.InvoicePdf
import com.talrimex.mytelenor.genesys.core.model.InvoicePdfRequest
import com.talrimex.mytelenor.genesys.core.model.Invoices
import com.talrimex.mytelenor.genesys.core.model.StartInvoicePaymentData
import com.talrimex.mytelenor.genesys.core.model.enumeration.LoadingStatus
import com.talrimex.mytelenor.genesys.core.model.enumeration.ProfileType
import com.talrimex.mytelenor.genesys.core.repository.base.RepositoryFactory
import com.talrimex.mytelenor.genesys.extension.toForint
import java.io.File

@Deprecated(message = "Use SSOInvoiceDetailViewModel in 6.2")
class InvoiceDetailViewModel(val invoice: Invoice, private val transactionID: Long) : ViewModel() {
    val toolbarTitle = DependencyFactory.localisationManager.getText(R.string.loc_invoice_details)
    val invoicesLiveData: LiveData<Invoices> = RepositoryFactory.invoicesRepository.invoicesLiveData
    val invoicePdfLiveData: LiveData<InvoicePdf> = RepositoryFactory.invoicesRepository.invoicePDFLiveData
    val invoicePaymentLiveData: LiveData<StartInvoicePaymentData> = RepositoryFactory.invoicesRepository.invoicePaymentLiveData
    /**
     * Holds the open amount as formatted by toForint, which is passed to the Facebook invoices
     * event.
     */
    private var invoicesToPaySumAmount: String? = null
    private var invoicesToPaySumAmountAsNumber: Long? = 0
    /**
     * Holds either this invoice's number as a one-element list or null.
     */
    private var invoiceNumbersToPay: List<String>? = null

    /**
     * Only non-null invoice emissions lower the count, so a null value leaves the loading state
     * unchanged.
     */
    val loadingLiveData = MediatorLiveData<LoadingStatus>().apply {
        addSource(invoicesLiveData) {
            it?.run { value = decreaseLoadingEventNumber() }
        }
    }


    /**
     * The count never drops below zero. For example, a count of 2 becomes 1 and returns SMALL, a
     * count of 1 becomes 0 and returns NONE, and a count of 0 stays 0 and returns NONE.
     */
    private fun decreaseLoadingEventNumber(): LoadingStatus {
        return if (loadingEventsNumber > 0)
            if (--loadingEventsNumber == 0) {
                LoadingStatus.NONE
            } else {
                LoadingStatus.SMALL
            }
        else
            LoadingStatus.NONE
    }

    /**
     * Number of loads started but not yet answered by an emission or an error.
     */
    private var loadingEventsNumber = 0
    /**
     * With an explicit status it counts the load and shows that status. Without one, the first
     * load shows LARGE, later loads keep LARGE while it is shown, and otherwise they show SMALL.
     */
    private fun increaseLoadingEventNumber(loadingStatus: LoadingStatus? = null) {
        if (loadingStatus != null) {
            loadingEventsNumber++
            loadingLiveData.value = loadingStatus
        } else {
            if (loadingEventsNumber == 0 && loadingLiveData.value == null) {
                loadingEventsNumber++
                loadingLiveData.value = LoadingStatus.LARGE
            } else if (loadingLiveData.value == LoadingStatus.LARGE) {
                loadingEventsNumber++
                loadingLiveData.value = LoadingStatus.LARGE
            } else {
                loadingEventsNumber++
                loadingLiveData.value = LoadingStatus.SMALL
            }
        }
    }

    /**
     * Returns null until invoicesLiveData has a value.
     */
    private fun getTransactionId() = invoicesLiveData.value?.transactionId

    var filePathInvoice: String? = null

    private fun getInvoicesSumAmountAsNumber() = invoicesLiveData.value?.sumAmount

    fun getInvoicePdf(invoice: InvoicePdfRequest) {
        RepositoryFactory.invoicesRepository.getInvoicePDF(invoice)
    }

    fun getUserProfileType(): ProfileType? {
        return CoreDependencyFactory.yettelPreferences.getUserProfileType()?.let { ProfileType.getProfileType(it) }
    }

    fun payInvoiceClicked(prepareCompletionHandler: () -> Unit) {
        // If the invoice has no number, the list is null, so the block below is skipped and the
        // handler is not called.
        invoiceNumbersToPay = invoice.invoiceNumber?.let { listOf(it) }
        invoicesToPaySumAmount = invoice.openAmount?.toForint()

        AnalyticsManager.logBillsEvent(BillsEvent(AnalyticsEventAction.PRESS_ACTION.value, BillsEventLabel.PAYSELECTED_LABEL.value, invoice.openAmount?.toLong()))
        AnalyticsManager.faceBookLogInvoicesEvent(invoicesToPaySumAmount, null)

        // Prefers the transaction id from the latest invoices over the one given to the
        // constructor.
        val transactionId = getTransactionId() ?: transactionID
        invoiceNumbersToPay?.let { invoiceNumbers ->
            AnalyticsManager.logBillsEvent(BillsEvent(AnalyticsEventAction.CONFIRM_ACTION.value, BillsEventLabel.PAYSELECTED_LABEL.value, getInvoicesSumAmountAsNumber()?.toLong()))

            setInvoicePaymentData(StartInvoicePaymentData(transactionId, invoiceNumbers))
            prepareCompletionHandler()
        }
    }

    fun serverErrorOccurred() {
        // Takes the same path as a successful emission, so a failed refresh does not leave the
        // spinner showing.
        loadingLiveData.value = decreaseLoadingEventNumber()
    }

    fun setInvoicePaymentData(invoicePaymentData: StartInvoicePaymentData) {
        (invoicePaymentLiveData as MutableLiveData).value = invoicePaymentData
    }

    fun sharePDfFile(context: Context) {

        // Nothing happens when no path is set or the file is missing.
        this.filePathInvoice?.let { it ->

            val share = Intent(Intent.ACTION_SEND)

            val pdfPath = File(it)

            if (pdfPath.exists()) {

                // The authority must match a FileProvider declared under this name. getUriForFile
                // throws IllegalArgumentException for files outside that provider's configured
                // paths.
                val pdfURI: Uri? = FileProvider.getUriForFile(context, "${context.applicationContext.packageName}.fileprovider", pdfPath)

                if (pdfURI != null) {

                    share.type = "application/pdf"
                    share.putExtra(Intent.EXTRA_SUBJECT, "Sharing File...")
                    share.putExtra(Intent.EXTRA_TEXT, "Sharing File...")
                    share.setDataAndType(pdfURI, "application/pdf")
                    // The grant lets the receiving app read the content URI without storage
                    // permission.
                    share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    share.putExtra(Intent.EXTRA_STREAM, pdfURI)
                }
                context.startActivity(Intent.createChooser(share, "Share File"))
            }
        }
    }

    fun swipedToRefresh() {
        // Passes true to force a refresh. The count is raised right after, so the next emission or
        // error brings it back.
        RepositoryFactory.invoicesRepository.getInvoices(true)
        increaseLoadingEventNumber(LoadingStatus.SWIPED)
    }

}
