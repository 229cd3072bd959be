// Stand-in for the chat SDK's stored carousel item row (table DatabaseItemWithInteractions; the SDK's core is
// not served).
package app.core

data class ItemRecord(
    val parentEntryId: String,
    val title: String,
    val subTitle: String?,
    val imageId: String,
    val itemId: Long,
)
