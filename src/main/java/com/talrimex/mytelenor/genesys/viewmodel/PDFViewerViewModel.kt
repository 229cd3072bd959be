/*
 * Obtains a PDF for display from one of three sources and hands it to the caller through a
 * completion callback. loadPdf picks the source in priority order: invoiceSSO first, then
 * document, and otherwise the preset file or uri. The two network sources arrive as Base64 through
 * observed LiveData and are written to the cache directory by createFile, which also records
 * filePathInvoice. sharePDfFile reads only filePathInvoice, so it has nothing to share until a
 * load has set that path.
 */
package com.talrimex.mytelenor.genesys.viewmodel

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Base64

import androidx.core.content.FileProvider
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import com.talrimex.mytelenor.genesys.core.model.Document
import com.talrimex.mytelenor.genesys.core.model.SSOInvoice
import com.talrimex.mytelenor.genesys.core.model.SSOInvoicePdfRequest
import com.talrimex.mytelenor.genesys.core.model.invoice.InvoicePdf
import com.talrimex.mytelenor.genesys.core.repository.base.RepositoryFactory

import java.io.File
import java.io.FileOutputStream
import java.util.Locale

class PDFViewerViewModel : ViewModel() {
    var uri: Uri? = null
    var file: File? = null
    var document: Document? = null
    var invoiceSSO: SSOInvoice? = null
    /**
     * Set by every load path and read by sharePDfFile; null until loadPdf has run.
     */
    var filePathInvoice: String? = null

    companion object {
        /**
         * Base name for the cached file when the source supplies no filename, e.g.
         * "invoice_tmp_name.pdf".
         */
        const val FILE_NAME = "invoice_tmp_name"
    }

    // Writes the Base64 payload to "<name>.<extension>" in the cache directory
    private fun createFile(context: Context, fileBase64: String, fileExtension: String, originalFileBase64: String): File {
        fileExtension.let {
            val newFileExtension = it.lowercase(Locale.getDefault())
            val invoiceFilename = "${originalFileBase64}.${newFileExtension}"
            val invoiceFile = File(context.cacheDir, invoiceFilename)
            val cacheDirPath = context.cacheDir.canonicalPath
            // Canonical paths resolve ".." segments. A name like "../x" fails this check and
            // throws. Appending the separator stops a sibling directory whose path merely starts
            // with the cache path from passing.
            if (!invoiceFile.canonicalPath.startsWith(cacheDirPath + File.separator)) {
                throw SecurityException("Invoice file name resolves outside the cache directory")
            }

            // A file with the same name is removed first, so reloading the same invoice overwrites
            // it. Otherwise parent directories are created in case the name contains
            // subdirectories.
            if (invoiceFile.exists()) {
                invoiceFile.delete()
            } else {
                invoiceFile.parentFile?.mkdirs()
            }
            // The path is stored before decoding. If Base64.decode throws, it points at a file
            // that does not exist, and the exists check in sharePDfFile skips it.
            filePathInvoice = invoiceFile.path

            val decodedPdf = Base64.decode(fileBase64, Base64.NO_WRAP)
            val fos = FileOutputStream(invoiceFile)
            // use closes the stream even if write throws.
            fos.use { it.write(decodedPdf) }
            return invoiceFile
        }
    }

    private fun getDocumentPdf(
        context: Context,
        document: Document,
        lifecycleOwner: LifecycleOwner,
        completion: (File?, Uri?) -> Unit
    ) {
        // A document without an id returns without ever calling completion.
        val documentId = document.documentId ?: return
        // The observer stays registered for the owner's lifecycle. Each emission that carries data
        // rewrites the file and calls completion again.
        RepositoryFactory.insuranceRepository.getInsuranceDocument(documentId).observe(lifecycleOwner) {
            if (it != null) {
                val data = it.data
                if (data != null) {
                    val fileBase64: String = data
                    val fileExtension: String = "pdf"
                    // The file is named after the document id, e.g. id "42" becomes "42.pdf" in
                    // the cache.
                    val originalFileBase64 = document.documentId ?: FILE_NAME
                    val file = createFile(context, fileBase64, fileExtension, originalFileBase64)
                    completion(file, null)
                }
            }
        }
    }

    private fun getSSOInvoicePdf(
        context: Context,
        invoice: SSOInvoicePdfRequest,
        lifecycleOwner: LifecycleOwner,
        completion: (File?, Uri?) -> Unit
    ) {
        val invoicePdfLiveData: LiveData<InvoicePdf?> = RepositoryFactory.ssoInvoicesRepository
            .fetchSSOInvoicePDF(invoice)
        invoicePdfLiveData.observe(lifecycleOwner) { invoicePdf ->
            if (invoicePdf != null) {
                val fileBase64 = invoicePdf.data
                if (fileBase64 != null) {
                    // createFile lowercases the extension. With extension "PDF" and no filename,
                    // this writes "invoice_tmp_name.pdf".
                    val fileExtension = invoicePdf.fileExtension ?: "pdf"
                    val originalFileBase64 = invoicePdf.filename ?: FILE_NAME
                    val file = createFile(context, fileBase64, fileExtension, originalFileBase64)
                    completion(file, null)
                }
            }
        }
    }

    private fun processSSOINvoice(
        context: Context,
        invoice: SSOInvoice,
        lifecycleOwner: LifecycleOwner,
        completion: (File?, Uri?) -> Unit
    ) {
        val edhId = invoice.edhId ?: return
        val invoiceNumber = invoice.invoiceNumber
        // A missing or empty edhId or invoiceNumber ends here silently, and completion is never
        // called.
        if (invoiceNumber != null && edhId.isNotEmpty() && invoiceNumber.isNotEmpty()) {
            getSSOInvoicePdf(context, SSOInvoicePdfRequest(edhId, invoiceNumber), lifecycleOwner, completion)
        }
    }

    fun loadPdf(context: Context, lifecycleOwner: LifecycleOwner, completion: (File?, Uri?) -> Unit) {
        // The early return keeps the document and file branches from also running when an SSO
        // invoice is set.
        invoiceSSO?.let {
            processSSOINvoice(context, it, lifecycleOwner, completion)
            return
        }

        if (document == null) {
            // No download happens here. The path comes from file first, then uri.path, and
            // completion runs synchronously, possibly with both values null.
            filePathInvoice = file?.path ?: uri?.path
            completion(file, uri)
        } else {
            document?.let { getDocumentPdf(context, it, lifecycleOwner, completion) }
        }
    }

    fun sharePDfFile(context: Context) {
        filePathInvoice?.let {
            try {
                var share: Intent = Intent(Intent.ACTION_SEND)
                val invoiceFile = File(it)

                if (invoiceFile.exists()){
                    // The authority must match a provider declared as the package name plus
                    // ".fileprovider". getUriForFile throws IllegalArgumentException for files
                    // outside its configured paths, and the catch below handles it.
                    val contentUri: Uri? = FileProvider.getUriForFile(context, "${context.applicationContext.packageName}.fileprovider", invoiceFile)
                    contentUri?.let {
                        share.apply {
                            type = "application/pdf"
                            putExtra(Intent.EXTRA_SUBJECT, "Sharing File...")
                            putExtra(Intent.EXTRA_TEXT, "Sharing File...")
                            setDataAndType(contentUri, "application/pdf")
                            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                            putExtra(Intent.EXTRA_STREAM, contentUri)
                        }
                    }

                    context.startActivity(Intent.createChooser(share, "Share File"))
                }
            }catch (e: Exception){
                e.printStackTrace()
            }
        }
    }
}
