// Stand-in for the chat SDK's stored attachment row (table DatabaseAttachment; the SDK's core is not served).
package app.core

data class AttachmentRecord(
    val id: String,
    val name: String,
    val mimeType: String,
    val url: String?,
    val parentEntryId: String,
)
