/*
 * Loads a URL in a newly built AdvancedWebView set up with the headers and cookies from a
 * WebViewModel. The caller is told of each finished page together with any load error. Files the
 * page offers for download go to the system DownloadManager, which saves them to the Downloads
 * folder. Headers and cookies are all set before the loadUrl call at the end, so the first request
 * already carries them. The view is not attached to any layout here, so the caller learns of
 * progress only through pageCompletionHandler.
 */
package com.talrimex.mytelenor.genesys.base

import android.annotation.SuppressLint
import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.webkit.CookieManager
import android.webkit.URLUtil
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.extension.getLocalizedString
import com.talrimex.mytelenor.genesys.model.WebViewModel
import im.delight.android.webview.AdvancedWebView
import java.net.URI

object PdfOpenHelper {

    @SuppressLint("SetJavaScriptEnabled")
    fun loadFromWebView(
        context: Context,
        theUrl: String,
        webViewModel: WebViewModel,
        pageCompletionHandler: ((Throwable?) -> Unit)
    ) {
        val webView = AdvancedWebView(context).apply {
            setCookiesEnabled(true)
            // Adds each header key with its value; a null header map adds nothing.
            webViewModel.additionalHttpHeaders?.run {
                keys.forEach {
                    addHttpHeader(it, this[it])
                }
            }
            val uri = URI(theUrl)
            webViewModel.cookies?.forEach {
                CookieManager.getInstance().setCookie(
                    uri.host,
                    "${it.name}=${it.value ?: ""}"
                )
            }
            settings.javaScriptEnabled = true
            webViewClient =
                object : WebViewClient() {
                    // Keeps the latest error since the last finished page; clearing it on finish
                    // stops a later page from reporting a stale error.
                    private var loadError: Throwable? = null

                    override fun onReceivedError(
                        view: WebView,
                        errorCode: Int,
                        description: String?,
                        failingUrl: String?
                    ) {
                        // The message takes the form "code: description (url)", and a null
                        // description or URL prints as "null".
                        loadError = Exception("$errorCode: $description ($failingUrl)")
                    }

                    override fun onPageFinished(webView: WebView, url: String) {
                        // Runs on each finished page, with the load error if one was received.
                        val error = loadError
                        loadError = null
                        pageCompletionHandler(error)
                    }
                }

            setDownloadListener { url, userAgent, contentDisposition, mimeType, _ ->
                val request = DownloadManager.Request(Uri.parse(url))
                // Derives the file name from the content disposition, the URL and the MIME type.
                val filename = URLUtil.guessFileName(url, contentDisposition, mimeType)
                request.apply {
                    setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                    // DownloadManager makes its own request, so the web view's cookies for this
                    // URL are copied to give it the same session.
                    addRequestHeader("Cookie", CookieManager.getInstance().getCookie(url))
                    addRequestHeader("User-Agent", userAgent)
                    allowScanningByMediaScanner()
                    setDestinationInExternalPublicDir(
                        Environment.DIRECTORY_DOWNLOADS, filename
                    )
                }    //Setting the file destination to device Download dir
                val dm = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
                dm.enqueue(request)  // start the download
                Toast.makeText(
                    context,
                    R.string.loc_pdf_download_start.getLocalizedString(),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }

        // The headers are also given directly to this first load.
        webView.loadUrl(theUrl, true, webViewModel.additionalHttpHeaders)
    }
}
