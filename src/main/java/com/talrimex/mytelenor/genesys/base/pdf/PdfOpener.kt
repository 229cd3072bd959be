/*
 * Declares two ways to fetch a document for a URL: load it in a WebView with optional headers, or
 * download it directly.
 */
package com.talrimex.mytelenor.genesys.base.pdf

import android.content.Context
import com.talrimex.mytelenor.genesys.model.WebViewModel

interface PdfOpener {

    fun loadFromWebView(context: Context, theUrl: String, webViewModel: WebViewModel? = null,
                        pageCompletionHandler: (Throwable?) -> Unit)

    fun loadPDF(context: Context, url: String)
}
