/*
 * Shows a web page inside a screen with a top bar, and the bar's back action calls onClose.
 */
package com.talrimex.mytelenor.genesys.addresssearch.presentation.ui

import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.talrimex.mytelenor.genesys.designsystem.components.navigation.topappbar.TopAppBar
import com.talrimex.mytelenor.genesys.designsystem.components.navigation.topappbar.TopAppBarProps

/**
 * The factory creates the WebView only once. The update block then calls loadUrl after creation
 * and again whenever it runs with a different url.
 */
@Composable
fun ChatSupportWebView(url: String, onClose: () -> Unit, modifier: Modifier = Modifier) {

    // The Scaffold's contentPadding is applied to the web view so the page sits below the top bar.
    Scaffold (
        topBar = {
            TopAppBar(
                TopAppBarProps(
                    title = "",
                    backButtonContentDescription = "",
                    onBackClick = onClose,
                ),
            )
        },
        modifier = modifier
    ) { contentPadding ->
        AndroidView(
            factory = { context ->
                WebView(context).apply {
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                    // A plain WebViewClient keeps link navigation inside this WebView instead of
                    // passing it to another app.
                    webViewClient = WebViewClient()
                }
            },
            update = { webView ->
                webView.loadUrl(url)
            },
            modifier = Modifier.padding(contentPadding)
        )
    }
}
