// Stand-in for the chat SDK's stored rich link row (table DatabaseRichLink; the SDK's core is not served).
package app.core

data class RichLinkRecord(
    val imageId: String,
    val title: String,
    val url: String,
    val assetUrl: String,
    val mimeType: String,
    val description: String?,
    val name: String,
    val parentEntryId: String,
)
