/*
 * Shows a URL in one remembered WebView, either bare or inside a Scaffold with a titled top bar.
 * While the page history allows it, back navigation goes into that history. canWebViewGoBack is
 * refreshed at each page start and gates both the system BackHandler and the top bar's back
 * button. Once the history is empty, the top bar's button falls through to onBack.
 */
package com.talrimex.mytelenor.genesys.ui

import android.graphics.Bitmap
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext

import com.talrimex.mytelenor.genesys.core.extension.openPdfInExternalApp
import com.talrimex.mytelenor.genesys.designsystem.components.navigation.topappbar.TopAppBar
import com.talrimex.mytelenor.genesys.designsystem.components.navigation.topappbar.TopAppBarProps
import com.talrimex.mytelenor.genesys.designsystem.foundation.layout.WebViewContent
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.extension.localize
import com.talrimex.mytelenor.genesys.ui.custom.topappbar.TopAppBarAccessibilityKey

@Composable
fun AppWebViewContent(
  url: String,
  modifier: Modifier = Modifier,
  title: String? = null,
  onBack: (() -> Unit)? = null,
) {
  val context = LocalContext.current
  // This is updated only in onPageStarted, so it reflects the history as it was when the latest
  // load began.
  var canWebViewGoBack by remember() { mutableStateOf(false) }
  val webViewState = remember { mutableStateOf<WebView?>(null) }
  // The WebView is created once and kept across recompositions, so its history survives them. It
  // uses the context from the first composition.
  val webView = remember {
    WebView(context).apply {
      layoutParams = ViewGroup.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT,
      )

      settings.javaScriptCanOpenWindowsAutomatically = true

      this.settings.javaScriptEnabled = true
      this.settings.domStorageEnabled = true

      // PDF downloads are handed to an external viewer
      this.setDownloadListener { downloadUrl, _, _, mimeType, _ ->
        if (mimeType == "application/pdf") {
          // Only PDF downloads are handled, and any other MIME type is ignored.
          context.openPdfInExternalApp(downloadUrl!!)
        }
      }

      this.webViewClient = object : WebViewClient() {
        override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
          canWebViewGoBack = view.canGoBack()
        }

        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
          // Returning false makes the WebView load every link itself instead of handing it to
          // another app.
          return false
        }
      }
    }
  }

  // This is written on each recomposition, so the callbacks below always reach the same remembered
  // instance.
  webViewState.value = webView

  // The handler is disabled when there is no history, which lets the system back press reach outer
  // handlers.
  BackHandler(canWebViewGoBack) {
    webViewState.value?.goBack()
  }

  // Without a title there is no top bar, so back navigation goes only through BackHandler and
  // onBack is never called.
  if (title == null) {
    WebViewContent(
      url = url,
      view = webViewState.value,
      modifier = modifier,
    )
  } else {
    Scaffold(
      modifier = modifier,
      topBar = {
        TopAppBar(
          props = TopAppBarProps(
            title = title,
            backButtonContentDescription = TopAppBarAccessibilityKey.OLIVIA_BACK_ARROW.localize(),
            onBackClick = {
              if (canWebViewGoBack) {
                webViewState.value?.goBack()
              } else {
                // If onBack is null and the history is empty, the button does nothing.
                onBack?.invoke()
              }
            },
          ),
        )

      },
      containerColor = YettelTheme.colors.background.fullPage,
    ) { paddingValues ->
      WebViewContent(
        url = url,
        view = webViewState.value,
        modifier = Modifier.padding(paddingValues),
      )
    }
  }
}
