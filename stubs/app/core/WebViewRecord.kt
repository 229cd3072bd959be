// Stand-in for the chat SDK's stored web view row (table DatabaseWebView; the SDK's core is not served).
package app.core

import java.net.URL

data class WebViewRecord(
    val id: String,
    val title: String,
    val url: URL?,
    val queryParams: Map<String, String>,
    val pathParams: Map<String, String>,
    val parentEntryId: String,
    val formattedUrl: URL?,
)
