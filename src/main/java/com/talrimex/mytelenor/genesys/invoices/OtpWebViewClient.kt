/*
 * Filters the URLs a WebView tries to open. Any URL containing one of the exception fragments is
 * sent to an external viewer through an ACTION_VIEW intent. A URL equal to or containing backUrl,
 * or containing "undefined", fires backUrlLoading. Every other URL loads in the WebView itself.
 */
package com.talrimex.mytelenor.genesys.invoices

import android.content.Intent
import android.net.Uri
import android.util.Log
import android.webkit.WebView
import android.webkit.WebViewClient

class OtpWebViewClient(
    private val backUrl: String,
    private val backUrlLoading: () -> Unit,
) : WebViewClient() {

    companion object {
        private val EXCEPTION_CONTENTS = listOf(
            "Contract/GetDocument",
            "ugyfelszolgalat",
        )
    }

    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        Log.d("TAG", "url : $url")

        // The exception check runs first, so a URL that matches both a fragment and backUrl opens
        // externally instead of firing the callback.
        if(isNewPageContent(url).not()) {
            if (url == (backUrl) || url?.contains(backUrl) == true || url?.contains("undefined") == true) {
                backUrlLoading.invoke()
                return true
            }
            return false
        }

        /* open each url in external browser */
        val intent = Intent().setAction(Intent.ACTION_VIEW)
            .setData(Uri.parse(url))
        view?.context?.startActivity(intent)

        return true
    }

    private fun isNewPageContent(url: String?): Boolean {
        // A null url matches no fragment, so it falls through to the backUrl check and then to
        // normal loading.
        return EXCEPTION_CONTENTS.firstOrNull {url?.contains(it) ==true || url.equals(it, ignoreCase = true)} != null
    }
}
