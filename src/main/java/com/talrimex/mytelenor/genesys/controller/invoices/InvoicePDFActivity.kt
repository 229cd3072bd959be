/*
 * Fetches the PDF for one invoice, writes it to the cache directory and renders it in a
 * PdfRendererView. processIntent reads the Invoice and transaction ID that the view model is built
 * from. setup then shows a progress bar, observes invoicePdfLiveData and asks the view model for
 * the PDF. When base64 data arrives, createFile decodes it to disk and records the path in the
 * view model, and showPdf hides the progress bar and renders the file. The close and share
 * handlers take a View, and sharing goes through the view model.
 */
package com.talrimex.mytelenor.genesys.controller.invoices

import android.content.Intent
import android.util.Base64
import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.fragment.app.Fragment

import com.google.android.material.appbar.AppBarLayout
import com.rajat.pdfviewer.PdfRendererView
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.base.FullscreenViewActivity
import com.talrimex.mytelenor.genesys.base.customview.toolbar.ToolbarView
import com.talrimex.mytelenor.genesys.core.model.Invoice
import com.talrimex.mytelenor.genesys.core.model.InvoicePdf
import com.talrimex.mytelenor.genesys.core.model.InvoicePdfRequest
import com.talrimex.mytelenor.genesys.databinding.ActivityInvoiceDetailPdfBinding
import com.talrimex.mytelenor.genesys.model.enumeration.BundleKey
import com.talrimex.mytelenor.genesys.view.custom.YtelToolbar
import com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView
import com.talrimex.mytelenor.genesys.viewmodel.InvoiceDetailViewModel

import java.io.File
import java.io.FileOutputStream

class InvoicePDFActivity :
    FullscreenViewActivity<InvoiceDetailViewModel, ActivityInvoiceDetailPdfBinding>() {

    private lateinit var invoice: Invoice
    /**
     * Stays 0 when the intent carries no transaction ID.
     */
    private var transactionID: Long = 0;

    companion object {
        const val REQUEST_CODE_INVOICE_PDF_DETAIL = 7
    }

    //region main functions


    private fun createFile(pdf: InvoicePdf, encoded: String): File {

        // The name comes from the PDF metadata with a lowercased extension, so filename "inv" with
        // extension "PDF" becomes cacheDir/inv.pdf.
        val pdfFile =
            File(cacheDir, "${pdf.filename}." + (pdf.fileExtension?.lowercase()))
        // An old copy is deleted before writing. Otherwise the parent directory is created, since
        // it may not exist yet.
        if (pdfFile.exists()) {
            pdfFile.delete()
        }else{
            pdfFile.parentFile?.mkdirs()
        }

        // The path is stored before the bytes are written, so the view model holds it even if
        // decoding fails.
        viewModel.filePathInvoice = pdfFile.path


        FileOutputStream(pdfFile).apply {
            // NO_WRAP decoding expects the whole payload without line breaks. Input that is not
            // valid base64 makes decode throw.
            write(Base64.decode(encoded, Base64.NO_WRAP))
            close()
        }
        return pdfFile
    }

    fun onCloseSelected(view: View) {
        finish()
    }

    fun onFileShareSelected(view: View) {
        viewModel.sharePDfFile(this)
    }


    //endregion

    //region overriden functions
    override fun onInitialTransitionEnd() {

    }

    override fun processIntent(intent: Intent?) {
        invoice = intent?.getParcelableExtra(BundleKey.PARCELABLE.value)!!
        // By now the intent is non-null, or the line above would have thrown. The ID defaults to
        // 0.
        transactionID = intent?.getLongExtra(BundleKey.TRANSACTION_ID.value, 0)!!
    }

    override fun setup() {
        super.setup()
        setTitle(viewModel.toolbarTitle)
        viewBinding.progressBarPdf.visibility = View.VISIBLE
        // The observer is tied to this activity's lifecycle. A null PDF or null data leaves the
        // progress bar spinning with no message.
        viewModel.invoicePdfLiveData.observe(this, {
            it?.let { pdf ->
                Log.d("PDF", " $pdf")
                pdf.data?.let { data ->
                    showPdf(createFile(pdf, data))
                }
            }
        })
        // The request copies nine fields from the invoice. isExpired() is worked out at the moment
        // of the call.
        viewModel.getInvoicePdf(
            InvoicePdfRequest(
                invoice.openAmount,
                invoice.isOpen,
                invoice.isExpired(),
                invoice.paymentStatus,
                invoice.invoiceNumber,
                invoice.dueDate,
                invoice.billPeriodStart,
                invoice.billPeriodEnd,
                invoice.billType
            )
        )
    }

    override fun setupToolbar(toolbar: YtelToolbar) {
        title = viewModel.toolbarTitle
    }

    //endregion

    private fun showPdf(pdfFile: File) {
        if (viewBinding.progressBarPdf != null) {
            viewBinding.progressBarPdf.visibility = View.GONE
        }
        // The listener is set before initWithFile, so errors that happen while loading the file
        // show the toast.
        viewBinding.pdfView.statusListener = object : PdfRendererView.StatusCallBack {
            override fun onError(error: Throwable) {
                Toast.makeText(
                    this@InvoicePDFActivity,
                    "Error",
                    Toast.LENGTH_LONG
                ).show()
            }
        }
        viewBinding.pdfView.initWithFile(pdfFile)


    }

    override fun createViewBinding(): ActivityInvoiceDetailPdfBinding =
        ActivityInvoiceDetailPdfBinding.inflate(layoutInflater)

    override fun createViewModel(): InvoiceDetailViewModel =
        InvoiceDetailViewModel(invoice, transactionID)


    override fun addFirstFragment() {

    }

    override fun getToolbarView(): ToolbarView? = null

    override fun getExpandedToolbar(): YtelTextView? = null

    override fun getAppBar(): AppBarLayout? = null

    override fun getContentView(): Int = R.layout.activity_invoice_detail_pdf

    /**
     * There is no toolbar on this screen, and setupToolbar only sets the title.
     */
    override fun getToolbar(): YtelToolbar? {
        return null
    }


    override fun onFinish() {

    }

    override fun onFinishTransitionEnd(fragment: Fragment) {

    }

    override fun getFragmentContainer(): Int = 0

}
