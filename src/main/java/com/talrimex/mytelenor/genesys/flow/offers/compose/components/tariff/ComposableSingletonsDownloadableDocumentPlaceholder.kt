/*
 * Keeps one composable lambda that renders DownloadableDocumentPlaceholder as reusable sample
 * content.
 */
package com.talrimex.mytelenor.genesys.flow.offers.compose.components.tariff

import androidx.compose.runtime.Composable

/** Sample content showing the [DownloadableDocumentPlaceholder] component. */
internal object ComposableSingletonsDownloadableDocumentPlaceholder {
    /**
     * No arguments are passed, so the placeholder shows only its own defaults.
     */
    val downloadableDocumentPlaceholderSample: @Composable () -> Unit = {
        DownloadableDocumentPlaceholder()
    }
}
