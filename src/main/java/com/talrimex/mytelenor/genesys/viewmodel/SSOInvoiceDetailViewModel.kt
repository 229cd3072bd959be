/*
 * Backs a detail screen for one invoice. It starts fetches of the invoice list and the invoice
 * PDF, starts payment of that single invoice, and shares a PDF that was already saved. Loading is
 * tracked by a counter: getInvoices and swipedToRefresh raise loadingEventsNumber and publish a
 * status. Each non-null emission of the invoice flow, and each serverErrorOccurred, lowers the
 * counter and publishes NONE at zero or SMALL otherwise. The invoice list comes from
 * ResponseHandler.ssoInvoicesFlow as LiveData and the PDF from the repository's LiveData. The
 * payment LiveData is filled locally by payInvoiceClicked.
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
import com.talrimex.mytelenor.genesys.base.analytics.AnalyticEvent
import com.talrimex.mytelenor.genesys.base.analytics.enumeration.AnalyticsEventAction
import com.talrimex.mytelenor.genesys.base.analytics.enumeration.BillsEventLabel
import com.talrimex.mytelenor.genesys.core.CoreDependencyFactory
import com.talrimex.mytelenor.genesys.core.model.InvoicePaymentData
import com.talrimex.mytelenor.genesys.core.model.SSOInvoices
import com.talrimex.mytelenor.genesys.core.model.invoice.InvoicePdf
import com.talrimex.mytelenor.genesys.core.model.payment.PaymentType
import com.talrimex.mytelenor.genesys.core.network.ResponseHandler
import com.talrimex.mytelenor.genesys.core.model.SSOInvoice
import com.talrimex.mytelenor.genesys.core.model.SSOInvoicePdfRequest
import com.talrimex.mytelenor.genesys.core.model.StartSSOInvoicePaymentData
import com.talrimex.mytelenor.genesys.core.model.enumeration.LoadingStatus
import com.talrimex.mytelenor.genesys.core.model.enumeration.ProfileType
import com.talrimex.mytelenor.genesys.core.repository.base.RepositoryFactory
import com.talrimex.mytelenor.genesys.extension.toForint
import androidx.lifecycle.asLiveData
import java.io.File
import java.math.BigDecimal

/**
 * transactionID is used only as the first field of the StartSSOInvoicePaymentData built in
 * payInvoiceClicked.
 */
class SSOInvoiceDetailViewModel  (
    val invoice: SSOInvoice,
    private val transactionID: Long
) : ViewModel() {

    private val loadingLiveData = MediatorLiveData<LoadingStatus>()
    private val toolbarTitle: String
    private val invoicesLiveData: LiveData<SSOInvoices>
    private val invoicePdfLiveData: LiveData<InvoicePdf?>
    private val invoicePaymentLiveData: LiveData<StartSSOInvoicePaymentData>
    /**
     * Counts fetches that have started and not yet been answered. decreaseLoadingEventNumber never
     * takes it below zero.
     */
    private var loadingEventsNumber = 0
    /**
     * Set by outside code. sharePDfFile does nothing while it is null.
     */
    var filePathInvoice: String? = null

    init {
        toolbarTitle = DependencyFactory.localisationManager.getText(R.string.loc_invoice_details)
        val repositoryFactory = RepositoryFactory
        this.invoicesLiveData = ResponseHandler.ssoInvoicesFlow.asLiveData()
        this.invoicePdfLiveData = repositoryFactory.ssoInvoicesRepository.invoicePDFLiveData
        // Created as a MutableLiveData so that setInvoicePaymentData can cast it and write to it.
        this.invoicePaymentLiveData = MutableLiveData()

        // A MediatorLiveData observes its sources only while it has active observers, so the flow
        // is collected only while something observes getLoadingLiveData().
        loadingLiveData.addSource(this.invoicesLiveData) {
            if (it != null) {
                loadingLiveData.value = decreaseLoadingEventNumber()
            }
        }

    }

    /**
     * Assigned only in payInvoiceClicked, as the formatted total of the invoice being paid.
     */
    private var invoicesToPaySumAmount: String? = null

    /**
     * Example: at a count of 2 it drops to 1 and returns SMALL, and from 1 it drops to 0 and
     * returns NONE. At 0 it stays 0 and returns NONE, so extra emissions cannot make the count
     * negative.
     */
    private fun decreaseLoadingEventNumber(): LoadingStatus {
        if (loadingEventsNumber > 0) {
            loadingEventsNumber--
            return if (loadingEventsNumber == 0) {
                LoadingStatus.NONE
            } else {
                LoadingStatus.SMALL
            }
        }
        return LoadingStatus.NONE
    }
    /**
     * Example: the first getInvoices finds count 0 and no published value, so it publishes LARGE
     * and the count becomes 1. An emission then brings the count back to 0 with NONE. A later
     * getInvoices sees NONE rather than null and publishes SMALL.
     */
    private fun increaseLoadingEventNumber(status: LoadingStatus? = null) {
        // An explicit status such as SWIPED is published as given and still counts as one pending
        // load.
        if (status != null) {
            loadingEventsNumber++
            loadingLiveData.value = status
        } else if (loadingEventsNumber == 0 && loadingLiveData.value == null) {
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

    private fun startSSOInvoicePayment(startInvoicePaymentData: StartSSOInvoicePaymentData) {
        // The invoices are paid on the payment provider's page, without a stored card token.
        RepositoryFactory.paymentRepository.startSSOInvoicePayment(
            InvoicePaymentData(startInvoicePaymentData.invoiceNumbers, PaymentType.PAYMENT_WITHOUT_TOKEN)
        )
    }

    fun getInvoicePaymentLiveData(): LiveData<StartSSOInvoicePaymentData> {
        return invoicePaymentLiveData
    }

    fun getInvoicePdfLiveData(): LiveData<InvoicePdf?> {
        return invoicePdfLiveData
    }

    fun getInvoices() {
        // Raises the counter by one. The matching decrease comes from the invoice flow emission or
        // from serverErrorOccurred.
        RepositoryFactory.ssoInvoicesRepository.fetchSSOInvoices()
        increaseLoadingEventNumber()
    }

    fun getLoadingLiveData(): MediatorLiveData<LoadingStatus> {
        return loadingLiveData
    }

    fun getSSOInvoicePdf() {
        // Both edhId and invoiceNumber are force-unwrapped, so a null in either throws
        // NullPointerException before any request is made.
        val ssoInvoicePdfRequest = SSOInvoicePdfRequest(invoice.edhId!!, invoice.invoiceNumber!!)
        RepositoryFactory.ssoInvoicesRepository.fetchSSOInvoicePDF(ssoInvoicePdfRequest)
    }

    fun getToolbarTitle(): String {
        return toolbarTitle
    }

    fun getUserProfileType(): ProfileType? {
        // Returns null when no profile type is stored. Otherwise the stored value is mapped
        // through ProfileType.getProfileType.
        return CoreDependencyFactory.yettelPreferences.getUserProfileType()?.let {
            ProfileType.getProfileType(it)
        }
    }

    fun payInvoiceClicked(prepareCompletionHandler: () -> Unit) {
        // The payment, the LiveData update and the completion handler all run only when the
        // invoice has a number. The amount formatting and the analytics events below run in both
        // cases.
        invoice.invoiceNumber?.let {
            val invoicesToPay = listOf(it)
            val invoicePaymentData = StartSSOInvoicePaymentData(transactionID, invoicesToPay)
            startSSOInvoicePayment(invoicePaymentData)
            setInvoicePaymentData(invoicePaymentData)
            prepareCompletionHandler()
        }
        // The BigDecimal is built from the text form of totalAmount and then formatted by
        // toForint. The result is stored and passed to faceBookLogInvoicesEvent.
        val invoicesToPaySumAmountBD = BigDecimal(invoice.totalAmount.toString())
        invoicesToPaySumAmount = invoicesToPaySumAmountBD.toForint()
        AnalyticsManager.logBillsEvent(AnalyticEvent(AnalyticsEventAction.PRESS_ACTION.value,
            BillsEventLabel.PAYSELECTED_LABEL.value))
        AnalyticsManager.faceBookLogInvoicesEvent(invoicesToPaySumAmount, null)
    }

    fun serverErrorOccurred() {
        // Counts one pending load as finished, so a failed fetch lowers the counter just as a
        // delivered result does.
        loadingLiveData.value = decreaseLoadingEventNumber()
    }

    /**
     * The cast works because init creates invoicePaymentLiveData as a MutableLiveData.
     */
    fun setInvoicePaymentData(invoicePaymentData: StartSSOInvoicePaymentData) {
        (invoicePaymentLiveData as MutableLiveData<StartSSOInvoicePaymentData>).value = invoicePaymentData
    }

    fun sharePDfFile(context: Context) {
        filePathInvoice?.let {
            val share = Intent(Intent.ACTION_SEND)

            val file =  File(it)
            // Nothing is shared when the saved file no longer exists at filePathInvoice.
            if (file.exists() == true) {
                var uri: Uri? = null
                // The authority is the package name plus ".fileprovider". FileProvider throws
                // IllegalArgumentException when no provider with that authority exists or the file
                // lies outside its configured paths.
                uri =  FileProvider.getUriForFile(context, context.getApplicationContext().getPackageName() + ".fileprovider", file)
                if (uri != null) {
                    share.type = "application/pdf"
                    share.putExtra(Intent.EXTRA_SUBJECT, "Sharing File...")
                    share.putExtra(Intent.EXTRA_TEXT, "Sharing File...")
                    share.setDataAndType(uri, "application/pdf")
                    // Lets the app chosen in the chooser read the content URI, which it could not
                    // open otherwise.
                    share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    share.putExtra(Intent.EXTRA_STREAM, uri)
                }
                context.startActivity(Intent.createChooser(share,"Share File"))
            }
        }


    }

    fun swipedToRefresh() {
        // Unlike getInvoices, this passes true to fetchSSOInvoices.
        RepositoryFactory.ssoInvoicesRepository.fetchSSOInvoices(true)
        // Publishes SWIPED through the explicit-status branch and adds one pending load. The next
        // invoice emission or server error removes it.
        increaseLoadingEventNumber(LoadingStatus.SWIPED)
    }

}
