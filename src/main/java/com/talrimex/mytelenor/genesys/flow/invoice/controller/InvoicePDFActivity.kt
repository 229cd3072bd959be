/*
 * Displays one invoice as a PDF on a fullscreen screen. The invoice arrives as a parcelable in the
 * launching intent and is handed to the view model when it is created. setup registers an observer
 * on the view model's PDF live data and only then asks for the PDF. When non-null data arrives,
 * the view model writes it to a file, the spinner is hidden and the file is rendered. Sharing and
 * clearing the PDF data also go through the view model.
 */
package com.talrimex.mytelenor.genesys.flow.invoice.controller

import android.content.Intent
import android.view.View
import timber.log.Timber
import com.rajat.pdfviewer.PdfRendererView
import com.talrimex.mytelenor.genesys.base.FullscreenViewActivity
import com.talrimex.mytelenor.genesys.base.analytics.ScreenName
import com.talrimex.mytelenor.genesys.core.model.SSOInvoice
import com.talrimex.mytelenor.genesys.core.model.invoice.InvoicePdf
import com.talrimex.mytelenor.genesys.databinding.ActivityInvoiceDetailPdfBinding
import com.talrimex.mytelenor.genesys.flow.invoice.viewmodel.InvoicePDFViewModelImpl
import com.talrimex.mytelenor.genesys.model.enumeration.BundleKey
import com.talrimex.mytelenor.genesys.view.custom.YtelToolbar
import com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView
import java.io.File

class InvoicePDFActivity : FullscreenViewActivity<InvoicePDFViewModelImpl, ActivityInvoiceDetailPdfBinding>() {
    private var transactionID: Long = 0
    override fun getExpandedToolbar(): YtelTextView? = null

    override fun createViewBinding(): ActivityInvoiceDetailPdfBinding {
        return ActivityInvoiceDetailPdfBinding.inflate(
            layoutInflater
        )
    }

    override fun processIntent(intent: Intent?) {
        // If the intent or the extra is missing, transactionID stays 0.
        transactionID = intent?.getLongExtra(BundleKey.TRANSACTION_ID.value, 0L) ?: 0L
    }

    override val screeName: String = ScreenName.BILLS_DETAILS_PDF.value

    override fun createViewModel(): InvoicePDFViewModelImpl {
        // getParcelableExtra returns null when the extra is absent, and that null is passed to the
        // view model unchanged.
        return InvoicePDFViewModelImpl(
            intent?.getParcelableExtra<SSOInvoice>(BundleKey.PARCELABLE.value)
        )
    }

    override fun setup() {
        super.setup()
        title = viewModel.toolbarTitle
        setToolbarBackground(true)
        // The spinner stays visible until showPdf runs, so a null result or null data leaves it
        // showing.
        viewBinding.progressBarPdf.visibility = View.VISIBLE
        viewModel.invoicePdfLiveData
            .observe(this) { invoicePdf: InvoicePdf? ->
                if (invoicePdf != null) {
                    Timber.tag("PDF").d(" $invoicePdf")
                    // A file is created and shown only when the PDF carries data.
                    invoicePdf.data?.let {
                        val file = viewModel.createFile(this, invoicePdf, it)
                        showPdf(file)
                    }
                }
            }
        // The fetch starts after the observer above is attached.
        viewModel.getSSOInvoicePdf()

    }

    override fun setupToolbar(toolbar: YtelToolbar) {
        title = viewModel.toolbarTitle
        setToolbarBackground(true)
    }

    override fun onInitialTransitionEnd() {
    }

    private fun showPdf(file: File) {
        viewBinding.progressBarPdf.visibility = View.GONE
        viewBinding.pdfView.initWithFile(file)
    }

    fun onCloseSelected(@Suppress("UNUSED_PARAMETER") view: View) {
        finish()
    }

    fun onFileShareSelected(view: View) {
        viewModel.sharePDfFile(view.context)
    }

    override fun getFragmentContainer(): Int = 0

    override fun onDestroy() {
        // Clears the view model's PDF data each time this activity is destroyed.
        viewModel.clearPDFData()
        super.onDestroy()
    }
}
