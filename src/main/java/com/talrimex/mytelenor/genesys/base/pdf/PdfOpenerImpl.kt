/*
 * Fetches documents in two ways. loadFromWebView loads a URL in a WebView built here, with
 * cookies, JavaScript and any extra headers from the model. It reports finished pages through the
 * callback and turns any download the page starts into a DownloadManager job. loadPDF skips the
 * WebView and queues the URL directly. Both paths send the cookie store's cookies for the URL and
 * save into the public Downloads directory under a guessed file name. Both show a localized toast
 * once the job is queued.
 */
package com.talrimex.mytelenor.genesys.base.pdf

import android.annotation.SuppressLint
import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.webkit.CookieManager
import android.webkit.MimeTypeMap
import android.webkit.URLUtil
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.core.extension.getLocalizedString
import com.talrimex.mytelenor.genesys.model.WebViewModel
import im.delight.android.webview.AdvancedWebView

class PdfOpenerImpl: PdfOpener {

    @SuppressLint("SetJavaScriptEnabled")
    override fun loadFromWebView(context: Context, theUrl: String, webViewModel: WebViewModel?,
                                 pageCompletionHandler: (Throwable?) -> Unit) {
        // The WebView is created per call and is not added to any view hierarchy in this method.
        val webView = AdvancedWebView(context)
        webView.setCookiesEnabled(true)
        // Each extra header is registered on the view so later requests carry it, besides being
        // passed to the first load below.
        webViewModel?.additionalHttpHeaders?.let { headers ->
            headers.keys.forEach { s ->
                webView.addHttpHeader(s, headers[s])
            }
        }
        webView.settings.javaScriptEnabled = true
        webView.setWebViewClient(object: WebViewClient() {

            override fun onPageFinished(webView: WebView, url: String) {
                // The handler is only ever given null here, once per finished page load.
                pageCompletionHandler(null)
            }
        })
        // This runs when the page starts a download instead of rendering it, for example a PDF
        // response.
        webView.setDownloadListener { url, userAgent, contentDisposition, mimetype, contentLength ->
            val fileName = URLUtil.guessFileName(url, contentDisposition, mimetype)
            val downloadRequest = DownloadManager.Request(Uri.parse(url))
            downloadRequest.setNotificationVisibility(android.app.DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            // DownloadManager makes its own request, so the WebView session cookies and user agent
            // are copied onto it.
            downloadRequest.addRequestHeader("Cookie", CookieManager.getInstance().getCookie(url))
            downloadRequest.addRequestHeader("User-Agent", userAgent)
            downloadRequest.allowScanningByMediaScanner()
            downloadRequest.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)
            val downloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
            downloadManager.enqueue(downloadRequest)
            Toast.makeText(context, getLocalizedString(R.string.loc_pdf_download_start), Toast.LENGTH_SHORT).show()
        }
        webView.loadUrl(theUrl, true, webViewModel?.additionalHttpHeaders)
    }

    override fun loadPDF(context: Context, url: String) {
        // The MIME type comes from the URL extension, e.g. ".../bill.pdf" gives "pdf", then
        // "application/pdf", and guessFileName yields "bill.pdf"; with no extension the type is
        // null and the name comes from the URL alone.
        val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(url))
        val fileName = URLUtil.guessFileName(url, null, mimeType)
        val downloadRequest = DownloadManager.Request(Uri.parse(url))
        downloadRequest.setNotificationVisibility(android.app.DownloadManager.Request.VISIBILITY_VISIBLE)
        downloadRequest.setNotificationVisibility(android.app.DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
        downloadRequest.addRequestHeader("Cookie", CookieManager.getInstance().getCookie(url))
        downloadRequest.allowScanningByMediaScanner()
        downloadRequest.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)
        val downloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        downloadManager.enqueue(downloadRequest)
        Toast.makeText(context, getLocalizedString(R.string.loc_pdf_download_start), Toast.LENGTH_SHORT).show()
    }
}
