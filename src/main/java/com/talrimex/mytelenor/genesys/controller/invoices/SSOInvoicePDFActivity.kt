/*
 * Downloads an SSO invoice PDF, writes it to the app cache and displays it with PdfRendererView.
 * The activity takes the same invoice and transaction ID extras as SSOInvoiceDetailActivity and
 * builds its own SSOInvoiceDetailViewModel from them. setup shows a progress bar, observes the PDF
 * LiveData and then requests the PDF. Each payload that carries data is decoded to a file by
 * createFile and rendered by showPdf. Sharing goes through the view model.
 */
package com.talrimex.mytelenor.genesys.controller.invoices

import android.content.Intent
import android.graphics.Color
import android.util.Base64
import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.fragment.app.Fragment

import com.google.android.material.appbar.AppBarLayout
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.base.FullscreenViewActivity
import com.talrimex.mytelenor.genesys.base.customview.toolbar.ToolbarView
import com.talrimex.mytelenor.genesys.core.model.invoice.InvoicePdf
import com.rajat.pdfviewer.PdfRendererView
import com.talrimex.mytelenor.genesys.core.model.SSOInvoice
import com.talrimex.mytelenor.genesys.databinding.ActivityInvoiceDetailPdfBinding
import com.talrimex.mytelenor.genesys.model.enumeration.BundleKey
import com.talrimex.mytelenor.genesys.view.custom.YtelToolbar
import com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView
import com.talrimex.mytelenor.genesys.viewmodel.SSOInvoiceDetailViewModel

import java.io.File
import java.io.FileOutputStream

class SSOInvoicePDFActivity : FullscreenViewActivity<SSOInvoiceDetailViewModel, ActivityInvoiceDetailPdfBinding>() {

    private lateinit var invoice: SSOInvoice
    private var transactionID = 0L

    override fun addFirstFragment() = Unit

    override fun onInitialTransitionEnd() = Unit

    override fun getAppBar(): AppBarLayout? = null

    override fun getContentView(): Int = R.layout.activity_invoice_detail_pdf

    override fun getExpandedToolbar(): YtelTextView? = null

    /**
     * No fragments and no toolbar are used here: the container id is 0 and getToolbar returns
     * null.
     */
    override fun getFragmentContainer(): Int = 0

    override fun getToolbar(): YtelToolbar? = null

    override fun getToolbarView(): ToolbarView? = null

    override fun onFinish() = Unit

    override fun onFinishTransitionEnd(fragment: Fragment) = Unit

    override fun processIntent(intent: Intent?) {
        invoice = intent?.getParcelableExtra(BundleKey.PARCELABLE.value)!!
        transactionID = intent?.getLongExtra(BundleKey.TRANSACTION_ID.value, 0)!!
    }

    override fun setup() {
        super.setup()
        setTitle(viewModel.getToolbarTitle())
        viewBinding.progressBarPdf.visibility = View.VISIBLE
        // The observer is attached before getSSOInvoicePdf starts the request. A null payload or
        // null data leaves the progress bar visible and shows no message.
        viewModel.getInvoicePdfLiveData().observe(this) { invoicePdf ->
            invoicePdf?.let {
                Log.d("PDF", " $it")
                it.data?.let { data ->
                    try {
                        val fileInvoice = createFile(it, data)
                        showPdf(fileInvoice)
                    } catch (e: IllegalArgumentException) {
                        viewBinding.progressBarPdf.visibility = View.GONE
                        Toast.makeText(this@SSOInvoicePDFActivity, "Error", Toast.LENGTH_LONG).show()
                    }
                }
            }
        }
        viewModel.getSSOInvoicePdf()
    }

    override fun setupToolbar(toolbar: YtelToolbar) {
        setTitle(viewModel.getToolbarTitle())
    }

    // Writes the base64-encoded PDF into the cache directory and remembers its path for sharing
    private fun createFile(invoicePdf: InvoicePdf, data: String): File {
        // Example: filename "INV-1" with fileExtension "PDF" gives cache/INV-1.pdf. A null
        // extension yields the literal suffix ".null" through string templating.
        var file = File(cacheDir, "${invoicePdf.filename}.${invoicePdf.fileExtension?.lowercase()}")
        val baseDir = cacheDir.canonicalFile
        file = file.canonicalFile
        // Canonicalising resolves segments such as ../ in the filename. Appending the separator
        // rejects both the cache directory itself and sibling folders whose path merely starts
        // with the same text, such as cache2.
        if (!file.path.startsWith(baseDir.path + File.separator)) {
            throw IllegalArgumentException("Invalid invoice file name")
        }
        // An older copy with the same name is removed so the new bytes replace it. Otherwise
        // mkdirs makes sure the parent exists, for example when the filename contains a subfolder.
        if (file.exists()) {
            file.delete()
        }else {
            file.parentFile?.mkdirs()
        }
        viewModel.filePathInvoice = file.path
        val fos = FileOutputStream(file)

        fos.write(Base64.decode(data, Base64.NO_WRAP))
        fos.close()
        return file
    }

    private fun showPdf(file: File) {
        viewBinding.progressBarPdf?.visibility = View.GONE
        // The listener is set before initWithFile so that rendering failures show up as a toast.
        // By this point the progress bar is already hidden.
        viewBinding.pdfView.statusListener = object : PdfRendererView.StatusCallBack {
            override fun onError(error: Throwable) {
                Toast.makeText(this@SSOInvoicePDFActivity, "Error", Toast.LENGTH_LONG).show()
            }
        }
        viewBinding.pdfView.initWithFile(file)
    }

    fun onCloseSelected(view: View) {
        finish()
    }

    /**
     * createFile is the only place in this activity that sets viewModel.filePathInvoice, which it
     * does before sharing can use that path.
     */
    fun onFileShareSelected(view: View) {
        viewModel.sharePDfFile(this)
    }

    override fun createViewBinding(): ActivityInvoiceDetailPdfBinding = ActivityInvoiceDetailPdfBinding.inflate(layoutInflater)

    /**
     * Reuses the detail screen's view model type, built from the extras read in processIntent.
     */
    override fun createViewModel(): SSOInvoiceDetailViewModel = SSOInvoiceDetailViewModel(invoice , transactionID)

    companion object {

        // Used by SSOInvoiceDetailActivity.showInvoicePdf; its onActivityResult takes no action
        // for this code.
        const val REQUEST_CODE_INVOICE_PDF_DETAIL = 7
    }
}
