/*
 * Shows a caller-owned WebView inside Compose and loads the given url into it, drawing nothing
 * when the view is null; the public function only forwards to the private one.
 */
package com.talrimex.mytelenor.genesys.designsystem.foundation.layout

import android.webkit.WebView
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.talrimex.mytelenor.genesys.designsystem.annotations.InternalDSApi

@Composable
private fun BaseWebView(
    url: String,
    view: WebView?,
    modifier: Modifier = Modifier,
) {
    // The factory hands back the caller's existing instance instead of building a new one.
    view?.let { webView ->
        AndroidView(factory = { webView }, modifier = modifier, update = { webView ->
            webView.loadUrl(url)
        })
    }
}

@InternalDSApi
@Composable
fun WebViewContent(
    url: String,
    view: WebView?,
    modifier: Modifier = Modifier,
) {
    BaseWebView(url, view, modifier = modifier)
}
