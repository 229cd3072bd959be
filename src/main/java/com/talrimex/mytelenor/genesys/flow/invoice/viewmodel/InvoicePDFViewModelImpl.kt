/*
 * Fetches one invoice's PDF through the SSO invoices repository, writes the returned Base64 data
 * to a file in the app cache, and offers that file to other apps. The expected order is
 * getSSOInvoicePdf, then reading the result from invoicePdfLiveData, then createFile with that
 * data, then sharePDfFile. createFile records the file path in filePathInvoice, and sharePDfFile
 * depends on that path, so sharing does nothing until a file has been written.
 */
package com.talrimex.mytelenor.genesys.flow.invoice.viewmodel

import android.content.Context
import android.content.Intent
import android.util.Base64
import androidx.core.content.FileProvider
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.core.di.DependencyFactory
import com.talrimex.mytelenor.genesys.core.model.SSOInvoice
import com.talrimex.mytelenor.genesys.core.model.SSOInvoicePdfRequest
import com.talrimex.mytelenor.genesys.core.model.invoice.InvoicePdf
import com.talrimex.mytelenor.genesys.core.repository.base.RepositoryFactory
import java.io.File
import java.io.FileOutputStream
import java.util.Locale

class InvoicePDFViewModelImpl(
    override val invoice: SSOInvoice?
) : ViewModel(),
    InvoicePDFViewModel {
    /**
     * Only createFile sets this and only sharePDfFile reads it, so it always points at the most
     * recently written file.
     */
    var filePathInvoice: String? = null

    val toolbarTitle: String = DependencyFactory.localisationManager.getText(R.string.loc_invoice_details)

    /**
     * The LiveData belongs to the repository, which fetchSSOInvoicePDF fills and clearInvoicePDF
     * clears; this class keeps no copy of the result.
     */
    override val invoicePdfLiveData: LiveData<InvoicePdf?> =
        RepositoryFactory.ssoInvoicesRepository.invoicePDFLiveData

    override fun getSSOInvoicePdf() {
        val edhId = invoice?.edhId
        val invoiceNumber = invoice?.invoiceNumber
        // A missing invoice, or a null or empty edhId or invoiceNumber, ends the call without a
        // request, so the LiveData keeps whatever value it already had.
        if (edhId.isNullOrEmpty() || invoiceNumber.isNullOrEmpty()) {
            return
        }
        val sSOInvoicePdfRequest = SSOInvoicePdfRequest(
            edhId = edhId,
            invoiceNumber = invoiceNumber,
        )
        // Nothing comes back from this call; callers read the repository's answer from
        // invoicePdfLiveData.
        RepositoryFactory.ssoInvoicesRepository.fetchSSOInvoicePDF(sSOInvoicePdfRequest)
    }

    override fun clearPDFData() {
        RepositoryFactory.ssoInvoicesRepository.clearInvoicePDF()
    }

    fun createFile(
        context: Context,
        invoicePdf: InvoicePdf,
        data: String
    ): File {
        // For example, filename "inv_42" with fileExtension "PDF" gives "inv_42.pdf".
        val fileName = "${invoicePdf.filename}.${invoicePdf.fileExtension?.lowercase(Locale.ROOT)}"
        val tempFile = File(context.cacheDir, fileName)

        // A file with the same name is deleted first, so fetching the same invoice again
        // overwrites it; otherwise the parent directory is created, and the if's value is
        // discarded.
        if (tempFile.exists())
            tempFile.delete() else {
            tempFile.parentFile?.mkdirs()
            true
        }

        // The path is recorded before any bytes are written, so it is already set if decoding
        // fails below.
        filePathInvoice = tempFile.path
        val outStream = FileOutputStream(tempFile)
        try {
            // Invalid Base64 makes decode throw IllegalArgumentException; finally still closes the
            // stream and the exception propagates, leaving an empty file at filePathInvoice.
            val pdfBytes: ByteArray = Base64.decode(data, Base64.NO_WRAP)

            outStream.write(pdfBytes)
        } finally {
            outStream.close()
        }
        return tempFile
    }

    override fun sharePDfFile(context: Context) {
        // The property is copied to a local so the null check smart-casts it for the code below.
        val filePathInvoice = this.filePathInvoice
        if (filePathInvoice != null) {
            val shareBtnIntent = Intent(Intent.ACTION_SEND)
            val file = File(filePathInvoice)
            if (file.exists()) {
                val fileUri =
                    FileProvider.getUriForFile(
                        context,
                        "${context.applicationContext.packageName}.fileprovider",
                        file
                    )

                if (fileUri != null) {
                    shareBtnIntent.type = "application/pdf"
                    shareBtnIntent.putExtra(Intent.EXTRA_SUBJECT, "Sharing File...")
                    shareBtnIntent.putExtra(Intent.EXTRA_TEXT, "Sharing File...")
                    shareBtnIntent.setDataAndType(fileUri, "application/pdf")
                    // The read grant lets the app picked in the chooser open the content URI.
                    shareBtnIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    shareBtnIntent.putExtra(Intent.EXTRA_STREAM, fileUri)
                }
                context.startActivity(Intent.createChooser(shareBtnIntent, "Share File"))
            }
        }
    }
}
