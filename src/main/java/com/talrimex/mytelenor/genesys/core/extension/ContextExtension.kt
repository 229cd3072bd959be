/*
 * Context helpers that check whether touch exploration is on, find the nearest LifecycleOwner by
 * unwrapping ContextWrapper layers, and hand PDFs to an external viewer, either as a local file
 * exposed through FileProvider or as a URL. A base64 PDF can be written to the cache first, and
 * the returned File can then be passed to the File overload.
 */
package com.talrimex.mytelenor.genesys.core.extension

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.net.Uri
import android.util.Base64
import android.view.accessibility.AccessibilityManager
import androidx.core.content.FileProvider
import androidx.lifecycle.LifecycleOwner
import timber.log.Timber
import java.io.File

fun Context.isTalkBackEnabled(): Boolean {
    val accessibilityManager = getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
    return accessibilityManager.isTouchExplorationEnabled
}

fun Context.lifecycleOwner(): LifecycleOwner? {
    var curContext: Context = this
    var maxDepth = 20
    // Follows at most 20 baseContext links. It stops early at a context that is not a
    // ContextWrapper, so the result is null when no LifecycleOwner is reached.
    while (maxDepth-- > 0 && curContext !is LifecycleOwner) {
        curContext = (curContext as? ContextWrapper)?.baseContext ?: break
    }
    return if (curContext is LifecycleOwner) {
        curContext
    } else {
        null
    }
}

fun Context.openPdfInExternalApp(pdfFile: File) {
    try {
        // getUriForFile throws IllegalArgumentException when the file lies outside the provider's
        // configured paths; that case and a missing PDF viewer are only logged, and the caller
        // gets no signal.
        val uri = FileProvider.getUriForFile(
            this,
            "${packageName}.fileprovider",
            pdfFile
        )
        val intent = Intent(Intent.ACTION_VIEW).apply {
            setDataAndType(uri, "application/pdf")
            // NEW_TASK allows starting from a non-Activity context, and the read grant lets the
            // viewer open the content URI.
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        Timber.e(e)
    } catch (e: IllegalArgumentException) {
        Timber.e(e)
    }
}

fun Context.openPdfInExternalApp(url: String) {
    try {
        val intent = Intent(Intent.ACTION_VIEW).apply {
            setDataAndType(Uri.parse(url), "application/pdf")
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        Timber.e(e)
    }
}

fun Context.saveBase64PdfToCache(base64Pdf: String): File {
    val pdfBytes = Base64.decode(base64Pdf, Base64.DEFAULT)
    // createTempFile adds a unique part to the name, so repeated calls do not overwrite each
    // other; Base64.decode throws on bad input before any file is created.
    val pdfFile = File.createTempFile("temp", ".pdf", cacheDir)
    pdfFile.writeBytes(pdfBytes)
    return pdfFile
}
